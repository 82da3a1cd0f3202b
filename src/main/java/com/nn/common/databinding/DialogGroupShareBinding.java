/*
 * Abstract binding for the dialog_group_share layout that holds no view fields, only the state
 * kept by ViewDataBinding. Callers get an instance in one of two ways: by inflating
 * R.layout.dialog_group_share through an inflate overload, or by attaching to an already inflated
 * view with bind. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones, and those do the actual inflating or binding.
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

public abstract class DialogGroupShareBinding extends ViewDataBinding {
  protected DialogGroupShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGroupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; with a null root
    // nothing is attached.
    return ViewDataBinding.<DialogGroupShareBinding>inflateInternal(inflater, R.layout.dialog_group_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<DialogGroupShareBinding>inflateInternal(inflater, R.layout.dialog_group_share, null, false, component);
  }

  public static DialogGroupShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so a view inflated from another layout would make
    // the cast fail.
    return (DialogGroupShareBinding)bind(component, view, R.layout.dialog_group_share);
  }
}
