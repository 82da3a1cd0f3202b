/*
 * Declares the binding type for the dialog_group_prohibit_speak layout. It exposes a RadioGroup
 * and two TextViews, with no bindable variables. The protected constructor stores the three views
 * its subclass maps. The static factories route through DataBindingUtil's default component into
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

public abstract class DialogGroupProhibitSpeakBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it always refers to the same view.
   */
  @NonNull
  public final android.widget.RadioGroup rg;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * The order rg, tvLeft, tvRight fixes the order in which a subclass must pass its mapped views.
   * tvLeft and tvRight share a type, so a swap would still compile.
   */
  protected DialogGroupProhibitSpeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup rg,
      android.widget.TextView tvLeft,
      android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rg = rg;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogGroupProhibitSpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupProhibitSpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<DialogGroupProhibitSpeakBinding>inflateInternal(inflater, R.layout.dialog_group_prohibit_speak, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupProhibitSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupProhibitSpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the inflated view gets no parent layout parameters.
    return ViewDataBinding.<DialogGroupProhibitSpeakBinding>inflateInternal(inflater, R.layout.dialog_group_prohibit_speak, null, false, component);
  }

  public static DialogGroupProhibitSpeakBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupProhibitSpeakBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupProhibitSpeakBinding)bind(component, view, R.layout.dialog_group_prohibit_speak);
  }
}
