/*
 * Abstract binding for the dialog_select_head_icon layout that exposes two views as final fields:
 * recyclerView, a RecyclerView, and sure, typed as com.nn.common.widget.ProgBotton. The protected
 * constructor stores the views a subclass has already found and cast. Instances come from
 * inflating R.layout.dialog_select_head_icon through an inflate overload, or from binding an
 * existing view. The short overloads supply DataBindingUtil's default component to the deprecated
 * ones, which do the work.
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

public abstract class DialogSelectHeadIconBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.nn.common.widget.ProgBotton sure;

  /**
   * Views arrive already cast; DialogSelectHeadIconBindingImpl passes 0 local fields, slot 1 as
   * recyclerView and slot 2 as sure.
   */
  protected DialogSelectHeadIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.nn.common.widget.ProgBotton sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sure = sure;
  }

  @NonNull
  public static DialogSelectHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view joins root; otherwise it is
    // returned detached.
    return ViewDataBinding.<DialogSelectHeadIconBinding>inflateInternal(inflater, R.layout.dialog_select_head_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<DialogSelectHeadIconBinding>inflateInternal(inflater, R.layout.dialog_select_head_icon, null, false, component);
  }

  public static DialogSelectHeadIconBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectHeadIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to DialogSelectHeadIconBinding, so a view inflated from another
    // layout makes this cast fail.
    return (DialogSelectHeadIconBinding)bind(component, view, R.layout.dialog_select_head_icon);
  }
}
