/*
 * Abstract binding for the dialog_pay_fail layout that exposes two views as final fields:
 * tvCancel, a TextView, and tvCollection, which is typed as a RelativeLayout. The protected
 * constructor stores the views a subclass has already found and cast. Callers reach it through the
 * inflate overloads, which inflate R.layout.dialog_pay_fail, or through bind on an existing view.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones.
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

public abstract class DialogPayFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.RelativeLayout tvCollection;

  /**
   * Arguments are stored as given; DialogPayFailBindingImpl passes 0 local fields, slot 2 as
   * tvCancel and slot 1 as tvCollection.
   */
  protected DialogPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.RelativeLayout tvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCollection = tvCollection;
  }

  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; a null root leaves it
    // detached.
    return ViewDataBinding.<DialogPayFailBinding>inflateInternal(inflater, R.layout.dialog_pay_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached, with its root layout params
    // unresolved.
    return ViewDataBinding.<DialogPayFailBinding>inflateInternal(inflater, R.layout.dialog_pay_fail, null, false, component);
  }

  public static DialogPayFailBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to DialogPayFailBinding, so a view from another layout would
    // fail at this cast.
    return (DialogPayFailBinding)bind(component, view, R.layout.dialog_pay_fail);
  }
}
