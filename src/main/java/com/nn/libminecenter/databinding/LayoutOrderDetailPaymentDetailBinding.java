/*
 * Data-binding base for layout_order_detail_payment_detail. It holds seven views: a FrameLayout
 * and three label and value pairs of text views, for goods amount, goods amount total and goods
 * deposit. Its only bindable variable is an OrderDetail; unlike the login-type and order-state
 * bindings it has no status variable. All inflate and bind overloads pass this layout id to
 * ViewDataBinding, which returns the generated subclass that implements setOrderDetailInfo.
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

public abstract class LayoutOrderDetailPaymentDetailBinding extends ViewDataBinding {
  /**
   * Exposed as a plain FrameLayout, so callers can add or remove children in it directly.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoodsAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoodsAmountTotal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoodsDeposit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelGoodsAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelGoodsAmountTotal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelGoodsDeposit;

  /**
   * The only variable of this binding; null until set.
   */
  @Bindable
  protected com.nn.common.bean.OrderDetail mOrderDetailInfo;

  /**
   * The view arguments must arrive in the same order as the fields above. They are all
   * AppCompatTextView after the first, so swapping two of them would still compile.
   */
  protected LayoutOrderDetailPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      androidx.appcompat.widget.AppCompatTextView tvGoodsAmount,
      androidx.appcompat.widget.AppCompatTextView tvGoodsAmountTotal,
      androidx.appcompat.widget.AppCompatTextView tvGoodsDeposit,
      androidx.appcompat.widget.AppCompatTextView tvLabelGoodsAmount,
      androidx.appcompat.widget.AppCompatTextView tvLabelGoodsAmountTotal,
      androidx.appcompat.widget.AppCompatTextView tvLabelGoodsDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsAmountTotal = tvGoodsAmountTotal;
    this.tvGoodsDeposit = tvGoodsDeposit;
    this.tvLabelGoodsAmount = tvLabelGoodsAmount;
    this.tvLabelGoodsAmountTotal = tvLabelGoodsAmountTotal;
    this.tvLabelGoodsDeposit = tvLabelGoodsDeposit;
  }

  /**
   * Implemented by the generated subclass, which re-evaluates the expressions that read the order
   * on its next pass.
   */
  public abstract void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail orderDetailInfo);

  @Nullable
  public com.nn.common.bean.OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  @NonNull
  public static LayoutOrderDetailPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Variant that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated only because it takes an explicit component; inflation is otherwise the same as
    // the three-argument overload.
    return ViewDataBinding.<LayoutOrderDetailPaymentDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the layout's root layout params are dropped until the view is
    // attached.
    return ViewDataBinding.<LayoutOrderDetailPaymentDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_payment_detail, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from this layout.
   */
  public static LayoutOrderDetailPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderDetailPaymentDetailBinding)bind(component, view, R.layout.layout_order_detail_payment_detail);
  }
}
