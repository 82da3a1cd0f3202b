/*
 * Gives typed access to the item_order_list_rent layout: three action TextViews, a CustomTextClock
 * countdown, and one bindable OrderDetail variable. The variable is set through the abstract
 * setOrderDetailInfo, whose subclass form stores it in mOrderDetailInfo, marks the binding dirty
 * and schedules a rebind. getOrderDetailInfo reads that same field back. Instances come from the
 * inflate overloads or from bind on an inflated view, and the overloads without a component
 * forward DataBindingUtil's default component.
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

public abstract class ItemOrderListRentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionBuyOneMore;

  @NonNull
  public final android.widget.TextView actionComplain;

  @NonNull
  public final android.widget.TextView actionOrderDetail;

  @NonNull
  public final com.nn.common.widget.CustomTextClock orderCountdownTime;

  @Bindable
  protected com.nn.common.bean.OrderDetail mOrderDetailInfo;

  /**
   * The subclass finds the views and passes them in; the three action views get no bound
   * expressions and are exposed only so callers can reach them.
   */
  protected ItemOrderListRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionBuyOneMore,
      android.widget.TextView actionComplain,
      android.widget.TextView actionOrderDetail,
      com.nn.common.widget.CustomTextClock orderCountdownTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuyOneMore = actionBuyOneMore;
    this.actionComplain = actionComplain;
    this.actionOrderDetail = actionOrderDetail;
    this.orderCountdownTime = orderCountdownTime;
  }

  /**
   * Implementations must store the value and request a rebind; null is allowed and clears the
   * bound texts and hides the countdown.
   */
  public abstract void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail orderDetailInfo);

  @Nullable
  public com.nn.common.bean.OrderDetail getOrderDetailInfo() {
    // Returns the last value set, or null before any set.
    return mOrderDetailInfo;
  }

  @NonNull
  public static ItemOrderListRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemOrderListRentBinding>inflateInternal(inflater, R.layout.item_order_list_rent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemOrderListRentBinding>inflateInternal(inflater, R.layout.item_order_list_rent, null, false, component);
  }

  public static ItemOrderListRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListRentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built around the view.
    return (ItemOrderListRentBinding)bind(component, view, R.layout.item_order_list_rent);
  }
}
