/*
 * Abstract binding for the dialog_pay_by_n_coin layout that exposes two Buttons and a TextView as
 * final fields. Subclasses find and cast those views, then hand them to the protected constructor,
 * which stores them unchanged. Callers obtain an instance by inflating
 * R.layout.dialog_pay_by_n_coin through an inflate overload, or by binding a view that was already
 * inflated. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones.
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

public abstract class DialogPayByNCoinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The views arrive already cast; DialogPayByNCoinBindingImpl passes 0 local fields, btnCancel
   * from slot 2, btnOk from slot 3 and tvContent from slot 1.
   */
  protected DialogPayByNCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnOk,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogPayByNCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayByNCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root; a null root leaves it
    // detached.
    return ViewDataBinding.<DialogPayByNCoinBinding>inflateInternal(inflater, R.layout.dialog_pay_by_n_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayByNCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayByNCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the view comes back detached, with unresolved root layout params.
    return ViewDataBinding.<DialogPayByNCoinBinding>inflateInternal(inflater, R.layout.dialog_pay_by_n_coin, null, false, component);
  }

  public static DialogPayByNCoinBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayByNCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to DialogPayByNCoinBinding, so binding a view from another layout fails
    // at this cast.
    return (DialogPayByNCoinBinding)bind(component, view, R.layout.dialog_pay_by_n_coin);
  }
}
