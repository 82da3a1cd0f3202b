/*
 * Declares the typed view handles for the phone-register layout and the static ways to obtain a
 * binding for it. The inflate overloads inflate R.layout.activity_phone_register and return the
 * binding for the new tree. The bind overloads attach to a view tree that is already inflated. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setClickGetVer and the rebind logic that moves the stored listener onto a view.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityPhoneRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPass;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etVer;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.nn.common.widget.ProgBotton register;

  @NonNull
  public final android.widget.TextView toLogin;

  @NonNull
  public final android.widget.TextView tvGetVer;

  @Bindable
  protected android.view.View.OnClickListener mClickGetVer;

  /**
   * Each view field is final and assigned only here, from views the subclass has already pulled
   * out of the mapped array.
   */
  protected ActivityPhoneRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPass,
      android.widget.EditText etPhone,
      android.widget.EditText etVer,
      android.widget.ImageView ivIcon,
      com.nn.common.widget.ProgBotton register,
      android.widget.TextView toLogin,
      android.widget.TextView tvGetVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.ivIcon = ivIcon;
    this.register = register;
    this.toLogin = toLogin;
    this.tvGetVer = tvGetVer;
  }

  /**
   * An implementation must store the listener in mClickGetVer and schedule a rebind; the getter
   * below only returns that stored value.
   */
  public abstract void setClickGetVer(@Nullable android.view.View.OnClickListener clickGetVer);

  @Nullable
  public android.view.View.OnClickListener getClickGetVer() {
    return mClickGetVer;
  }

  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the new tree is not added to root, but root
    // still supplies its layout params.
    return ViewDataBinding.<ActivityPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_phone_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is inflated without parent layout params and is left
    // unattached.
    return ViewDataBinding.<ActivityPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_phone_register, null, false, component);
  }

  public static ActivityPhoneRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_phone_register.
    return (ActivityPhoneRegisterBinding)bind(component, view, R.layout.activity_phone_register);
  }
}
