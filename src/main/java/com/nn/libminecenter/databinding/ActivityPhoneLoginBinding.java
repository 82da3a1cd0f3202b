/*
 * Gives typed access to the views of activity_phone_login: two inputs, an icon, the login control
 * and nine text views. It also carries three click listeners as bindable variables. Each listener
 * has an abstract setter and a concrete getter that returns the protected field, so this class
 * only reads the values and leaves storing and applying them to a subclass. Static inflate and
 * bind methods obtain an instance the same way as the other layout bindings: overloads without a
 * component use DataBindingUtil's default and route the layout id through inflateInternal or the
 * base bind.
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

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etVer;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.nn.common.widget.ProgBotton login;

  @NonNull
  public final android.widget.TextView oneLogin;

  @NonNull
  public final android.widget.TextView qq;

  @NonNull
  public final android.widget.TextView titleCenter;

  @NonNull
  public final android.widget.TextView titleRight;

  @NonNull
  public final android.widget.TextView tvGetVer;

  @NonNull
  public final android.widget.TextView tvStatement1;

  @NonNull
  public final android.widget.TextView tvStatement2;

  @NonNull
  public final android.widget.TextView weixin;

  @NonNull
  public final android.widget.TextView xinlang;

  @Bindable
  protected android.view.View.OnClickListener mClickGetVer;

  @Bindable
  protected android.view.View.OnClickListener mClickOneLogin;

  @Bindable
  protected android.view.View.OnClickListener mClickPassLogin;

  /**
   * Parameters follow the field order, which is alphabetical by name. A subclass must pass the
   * views in exactly this order, because parameters of the same type, such as the nine TextViews,
   * would accept a swapped view without any compile error.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPhone,
      android.widget.EditText etVer,
      android.widget.ImageView ivIcon,
      com.nn.common.widget.ProgBotton login,
      android.widget.TextView oneLogin,
      android.widget.TextView qq,
      android.widget.TextView titleCenter,
      android.widget.TextView titleRight,
      android.widget.TextView tvGetVer,
      android.widget.TextView tvStatement1,
      android.widget.TextView tvStatement2,
      android.widget.TextView weixin,
      android.widget.TextView xinlang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.ivIcon = ivIcon;
    this.login = login;
    this.oneLogin = oneLogin;
    this.qq = qq;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.tvGetVer = tvGetVer;
    this.tvStatement1 = tvStatement1;
    this.tvStatement2 = tvStatement2;
    this.weixin = weixin;
    this.xinlang = xinlang;
  }

  /**
   * The setter is left to the subclass. getClickGetVer reads mClickGetVer directly, so it returns
   * whatever that setter has stored there; the other two listeners follow the same split.
   */
  public abstract void setClickGetVer(@Nullable android.view.View.OnClickListener clickGetVer);

  @Nullable
  public android.view.View.OnClickListener getClickGetVer() {
    return mClickGetVer;
  }

  public abstract void setClickOneLogin(@Nullable android.view.View.OnClickListener clickOneLogin);

  @Nullable
  public android.view.View.OnClickListener getClickOneLogin() {
    return mClickOneLogin;
  }

  public abstract void setClickPassLogin(@Nullable android.view.View.OnClickListener clickPassLogin);

  @Nullable
  public android.view.View.OnClickListener getClickPassLogin() {
    return mClickPassLogin;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the layout without a parent and without attaching it, so the caller must place the
    // returned root in the view hierarchy itself.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
