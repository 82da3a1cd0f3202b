/*
 * Exposes the four views of the phone binding layout as public final fields and offers static
 * factories that produce a binding for that layout. Each inflate overload ends in inflateInternal
 * with R.layout.activity_bind_phone. Forms without a parent pass null and false, and forms without
 * a component fall back to DataBindingUtil's default component. The bind methods attach to a view
 * that was already inflated from the same layout.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.nn.common.widget.ProgBotton bind;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etVer;

  @NonNull
  public final android.widget.TextView tvGetVer;

  /**
   * Only subclasses call this, and they must pass the views in parameter order; etPhone and etVer
   * are both EditText, so swapping them would still compile.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.common.widget.ProgBotton bind,
      android.widget.EditText etPhone,
      android.widget.EditText etVer,
      android.widget.TextView tvGetVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bind = bind;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.tvGetVer = tvGetVer;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type, which relies on the view having been
   * inflated from R.layout.activity_bind_phone.
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
