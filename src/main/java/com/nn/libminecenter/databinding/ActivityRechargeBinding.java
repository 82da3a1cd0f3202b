/*
 * Declares typed handles for the recharge layout and the static ways to inflate or bind it. The
 * handles cover user info (icon, name, account, coin count), a choice between recharging for self
 * or another account with an input for the other account, payment method radio buttons, a protocol
 * checkbox, and the amount and pay action text. The class declares no @Bindable variables, so
 * callers read and drive these views directly. The inflate and bind overloads resolve
 * R.layout.activity_recharge, and the forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  /**
   * The agreement checkbox is a plain field. Any check of it before paying must be done by the
   * caller through this reference.
   */
  @NonNull
  public final android.widget.CheckBox cbRechargeAgreeProtocol;

  /**
   * CircularImageView is a widget class from com.nn.common, not an Android framework view.
   */
  @NonNull
  public final com.nn.common.widget.CircularImageView civRechargeUserIcon;

  /**
   * This input sits beside rbRechargeForOther; the layout itself contains no logic that links the
   * two.
   */
  @NonNull
  public final android.widget.EditText etRechargeInputOtherNnAccount;

  @NonNull
  public final android.widget.ImageView ivRechargeNnAccountHint;

  /**
   * rbRechargeForOther and rbRechargeForSelf are expected to belong to one RadioGroup, which makes
   * them mutually exclusive. The layout decides which group holds them.
   */
  @NonNull
  public final android.widget.RadioButton rbRechargeForOther;

  @NonNull
  public final android.widget.RadioButton rbRechargeForSelf;

  @NonNull
  public final android.widget.RadioButton rbRechargePaymentAlipay;

  @NonNull
  public final android.widget.RadioButton rbRechargePaymentWeixin;

  /**
   * Two RadioGroup fields are exposed, so selection changes can be observed per group rather than
   * per button.
   */
  @NonNull
  public final android.widget.RadioGroup rgRechargeInfo;

  @NonNull
  public final android.widget.RadioGroup rgRechargePayment;

  /**
   * toolBar is the androidx AppCompat Toolbar, not the framework one.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * These TextView fields are set by the caller; with no variables, nothing here updates them
   * automatically.
   */
  @NonNull
  public final android.widget.TextView tvRechargeAmountPayable;

  @NonNull
  public final android.widget.TextView tvRechargeExchangeRateToNCoin;

  @NonNull
  public final android.widget.TextView tvRechargeNnAccountHint;

  @NonNull
  public final android.widget.TextView tvRechargePayImmediately;

  @NonNull
  public final android.widget.TextView tvRechargeProtocol;

  @NonNull
  public final android.widget.TextView tvRechargeUserNCoinCount;

  @NonNull
  public final android.widget.TextView tvRechargeUserName;

  @NonNull
  public final android.widget.TextView tvRechargeUserNnAccount;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * All twenty fields are final and assigned once, in this parameter order. A subclass must pass
   * its views in exactly this order, since many share the TextView or RadioButton type and a
   * mix-up would still compile.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbRechargeAgreeProtocol,
      com.nn.common.widget.CircularImageView civRechargeUserIcon,
      android.widget.EditText etRechargeInputOtherNnAccount,
      android.widget.ImageView ivRechargeNnAccountHint,
      android.widget.RadioButton rbRechargeForOther,
      android.widget.RadioButton rbRechargeForSelf,
      android.widget.RadioButton rbRechargePaymentAlipay,
      android.widget.RadioButton rbRechargePaymentWeixin,
      android.widget.RadioGroup rgRechargeInfo,
      android.widget.RadioGroup rgRechargePayment,
      androidx.appcompat.widget.Toolbar toolBar,
      android.widget.TextView tvRechargeAmountPayable,
      android.widget.TextView tvRechargeExchangeRateToNCoin,
      android.widget.TextView tvRechargeNnAccountHint,
      android.widget.TextView tvRechargePayImmediately,
      android.widget.TextView tvRechargeProtocol,
      android.widget.TextView tvRechargeUserNCoinCount,
      android.widget.TextView tvRechargeUserName,
      android.widget.TextView tvRechargeUserNnAccount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRechargeAgreeProtocol = cbRechargeAgreeProtocol;
    this.civRechargeUserIcon = civRechargeUserIcon;
    this.etRechargeInputOtherNnAccount = etRechargeInputOtherNnAccount;
    this.ivRechargeNnAccountHint = ivRechargeNnAccountHint;
    this.rbRechargeForOther = rbRechargeForOther;
    this.rbRechargeForSelf = rbRechargeForSelf;
    this.rbRechargePaymentAlipay = rbRechargePaymentAlipay;
    this.rbRechargePaymentWeixin = rbRechargePaymentWeixin;
    this.rgRechargeInfo = rgRechargeInfo;
    this.rgRechargePayment = rgRechargePayment;
    this.toolBar = toolBar;
    this.tvRechargeAmountPayable = tvRechargeAmountPayable;
    this.tvRechargeExchangeRateToNCoin = tvRechargeExchangeRateToNCoin;
    this.tvRechargeNnAccountHint = tvRechargeNnAccountHint;
    this.tvRechargePayImmediately = tvRechargePayImmediately;
    this.tvRechargeProtocol = tvRechargeProtocol;
    this.tvRechargeUserNCoinCount = tvRechargeUserNCoinCount;
    this.tvRechargeUserName = tvRechargeUserName;
    this.tvRechargeUserNnAccount = tvRechargeUserNnAccount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params are applied, and the caller must attach the
    // returned root.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_recharge tree. The binding found or made
    // for it must be of this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
