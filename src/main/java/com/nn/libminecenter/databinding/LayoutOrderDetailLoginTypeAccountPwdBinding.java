/*
 * Abstract binding for the layout_order_detail_login_type_account_pwd layout. It holds eight views
 * found in the inflated hierarchy: a copy-password button, three platform icons, and the account
 * and password labels with their values. It also declares two bindable variables, an order detail
 * and an order status, whose setters are left abstract for a subclass. Instances come from the
 * inflate overloads, which fetch DataBindingUtil's default component when none is given and pass
 * the layout id to ViewDataBinding, or from bind on a view that is already inflated.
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

public abstract class LayoutOrderDetailLoginTypeAccountPwdBinding extends ViewDataBinding {
  /**
   * The public view fields are assigned once in the constructor from views the subclass locates,
   * and they are not reassigned afterward.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton actionCopyPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAndroid;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIos;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWindows;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPassword;

  /**
   * Holds whatever was last given to setOrderDetailInfo; it is null until then.
   */
  @Bindable
  protected com.nn.common.bean.OrderDetail mOrderDetailInfo;

  /**
   * Boxed, so the status can stay null until a value is set.
   */
  @Bindable
  protected java.lang.Integer mOrderStatus;

  /**
   * The eight views arrive in the same order as the fields that store them, and the assignments
   * below keep that pairing.
   */
  protected LayoutOrderDetailLoginTypeAccountPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton actionCopyPassword,
      androidx.appcompat.widget.AppCompatImageView ivAndroid,
      androidx.appcompat.widget.AppCompatImageView ivIos,
      androidx.appcompat.widget.AppCompatImageView ivWindows,
      androidx.appcompat.widget.AppCompatTextView tvAccount,
      androidx.appcompat.widget.AppCompatTextView tvLabelAccount,
      androidx.appcompat.widget.AppCompatTextView tvLabelPassword,
      androidx.appcompat.widget.AppCompatTextView tvPassword) {
    // The super call must come first; it wires up the root and the field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCopyPassword = actionCopyPassword;
    this.ivAndroid = ivAndroid;
    this.ivIos = ivIos;
    this.ivWindows = ivWindows;
    this.tvAccount = tvAccount;
    this.tvLabelAccount = tvLabelAccount;
    this.tvLabelPassword = tvLabelPassword;
    this.tvPassword = tvPassword;
  }

  /**
   * Abstract; the concrete class decides how the order detail reaches the views.
   */
  public abstract void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail orderDetailInfo);

  @Nullable
  public com.nn.common.bean.OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  /**
   * Abstract as well; a null status is allowed by the annotation.
   */
  public abstract void setOrderStatus(@Nullable java.lang.Integer orderStatus);

  @Nullable
  public java.lang.Integer getOrderStatus() {
    return mOrderStatus;
  }

  @NonNull
  public static LayoutOrderDetailLoginTypeAccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailLoginTypeAccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which chooses the concrete binding class for that
    // layout.
    return ViewDataBinding.<LayoutOrderDetailLoginTypeAccountPwdBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_account_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailLoginTypeAccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailLoginTypeAccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<LayoutOrderDetailLoginTypeAccountPwdBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_account_pwd, null, false, component);
  }

  public static LayoutOrderDetailLoginTypeAccountPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailLoginTypeAccountPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_order_detail_login_type_account_pwd.
    return (LayoutOrderDetailLoginTypeAccountPwdBinding)bind(component, view, R.layout.layout_order_detail_login_type_account_pwd);
  }
}
