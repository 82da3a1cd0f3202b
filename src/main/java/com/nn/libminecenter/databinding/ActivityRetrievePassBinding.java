/*
 * Holds the six views of the password-retrieval layout: four text fields, a ProgBotton and a
 * TextView. It offers static inflate and bind factories for R.layout.activity_retrieve_pass.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), then delegate to
 * the deprecated overloads that take an Object component. ActivityRetrievePassBindingImpl fills
 * the fields.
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

public abstract class ActivityRetrievePassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPass;

  @NonNull
  public final android.widget.EditText etPass2;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etVer;

  /**
   * Typed as the custom ProgBotton widget. The Impl casts slot 6 (R.id.ok) to it.
   */
  @NonNull
  public final com.nn.common.widget.ProgBotton ok;

  @NonNull
  public final android.widget.TextView tvGetVer;

  /**
   * The views come in declaration order. The Impl passes slots 4, 5, 1, 2, 6 and 3 to keep that
   * order.
   */
  protected ActivityRetrievePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPass,
      android.widget.EditText etPass2,
      android.widget.EditText etPhone,
      android.widget.EditText etVer,
      com.nn.common.widget.ProgBotton ok,
      android.widget.TextView tvGetVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPass = etPass;
    this.etPass2 = etPass2;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.ok = ok;
    this.tvGetVer = tvGetVer;
  }

  @NonNull
  public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the new tree is added to root.
    return ViewDataBinding.<ActivityRetrievePassBinding>inflateInternal(inflater, R.layout.activity_retrieve_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityRetrievePassBinding>inflateInternal(inflater, R.layout.activity_retrieve_pass, null, false, component);
  }

  public static ActivityRetrievePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrievePassBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general bind result to this layout's binding type.
    return (ActivityRetrievePassBinding)bind(component, view, R.layout.activity_retrieve_pass);
  }
}
