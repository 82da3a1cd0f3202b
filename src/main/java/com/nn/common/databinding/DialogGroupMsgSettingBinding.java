/*
 * Declares the binding type for the dialog_group_msg_setting layout. It exposes a RadioGroup and
 * three RadioButtons, with no bindable variables. The subclass supplies the four views once
 * through the protected constructor. Callers obtain the binding from the inflate or bind
 * factories, which pass the layout id to ViewDataBinding.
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

public abstract class DialogGroupMsgSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton rb1;

  @NonNull
  public final android.widget.RadioButton rb2;

  @NonNull
  public final android.widget.RadioButton rb3;

  /**
   * The subclass fills this from slot 0, the root view, so rg is the same view as the binding
   * root.
   */
  @NonNull
  public final android.widget.RadioGroup rg;

  /**
   * The order rb1, rb2, rb3, rg matches slots 1, 2, 3 and then 0. A subclass must pass the root
   * last.
   */
  protected DialogGroupMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton rb1,
      android.widget.RadioButton rb2,
      android.widget.RadioButton rb3,
      android.widget.RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
  }

  @NonNull
  public static DialogGroupMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the RadioGroup is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogGroupMsgSettingBinding>inflateInternal(inflater, R.layout.dialog_group_msg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the RadioGroup gets no parent layout parameters.
    return ViewDataBinding.<DialogGroupMsgSettingBinding>inflateInternal(inflater, R.layout.dialog_group_msg_setting, null, false, component);
  }

  public static DialogGroupMsgSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupMsgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupMsgSettingBinding)bind(component, view, R.layout.dialog_group_msg_setting);
  }
}
