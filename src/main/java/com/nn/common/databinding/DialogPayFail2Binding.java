/*
 * Abstract binding for the dialog_pay_fail2 layout with no view fields, only ViewDataBinding
 * state. Instances come from inflating R.layout.dialog_pay_fail2 or from binding a view already
 * inflated from it. Each short overload supplies DataBindingUtil's default component and delegates
 * to a deprecated overload that takes the component explicitly.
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

public abstract class DialogPayFail2Binding extends ViewDataBinding {
  /**
   * A subclass passes its observable field count; DialogPayFail2BindingImpl passes 0.
   */
  protected DialogPayFail2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPayFail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayFail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; with a null root it
    // is returned detached.
    return ViewDataBinding.<DialogPayFail2Binding>inflateInternal(inflater, R.layout.dialog_pay_fail2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayFail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayFail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<DialogPayFail2Binding>inflateInternal(inflater, R.layout.dialog_pay_fail2, null, false, component);
  }

  public static DialogPayFail2Binding bind(@NonNull View view) {
    // Supplies the default component, which may be null, and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayFail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to DialogPayFail2Binding, so a view inflated from another
    // layout would make the cast fail.
    return (DialogPayFail2Binding)bind(component, view, R.layout.dialog_pay_fail2);
  }
}
