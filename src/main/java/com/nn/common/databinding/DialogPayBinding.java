/*
 * Abstract binding for the dialog_pay layout that exposes six views: a RadioGroup, two
 * RadioButtons and three TextViews. The protected constructor takes these views already cast by a
 * subclass and stores them in final fields, so they stay fixed for the life of the binding.
 * Instances come from the inflate overloads, which inflate R.layout.dialog_pay, or from bind on an
 * existing view. The short overloads forward DataBindingUtil's default component to the deprecated
 * ones, and those do the work.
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

public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton rbAlipay;

  @NonNull
  public final android.widget.RadioButton rbWeixin;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirmPayment;

  @NonNull
  public final android.widget.TextView tvPayMoney;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass;
   * DialogPayBindingImpl passes 0. The six view arguments are stored as given, with no null check
   * here.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup radioGroup,
      android.widget.RadioButton rbAlipay,
      android.widget.RadioButton rbWeixin,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirmPayment,
      android.widget.TextView tvPayMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbAlipay = rbAlipay;
    this.rbWeixin = rbWeixin;
    this.tvCancel = tvCancel;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvPayMoney = tvPayMoney;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise it is
    // returned detached.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to DialogPayBinding, so a view inflated from another layout
    // makes this cast fail.
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
