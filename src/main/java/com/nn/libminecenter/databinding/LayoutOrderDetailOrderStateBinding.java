/*
 * Data-binding base for layout_order_detail_order_state. It exposes three views: tvOrderId,
 * tvOrderStateTitle and tvOrderStateCountdown, the last typed as CustomTextClock. Like the
 * login-type bindings, it carries an OrderDetail and an Integer status through abstract setters
 * that the generated subclass implements. All inflate and bind overloads route to ViewDataBinding
 * with this layout id.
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

public abstract class LayoutOrderDetailOrderStateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderId;

  /**
   * Typed as CustomTextClock rather than a plain text view, so callers reach that widget's own API
   * without casting.
   */
  @NonNull
  public final com.nn.common.widget.CustomTextClock tvOrderStateCountdown;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderStateTitle;

  @Bindable
  protected com.nn.common.bean.OrderDetail mOrderDetailInfo;

  /**
   * Nullable boxed status; getOrderStatus returns null before any value is set.
   */
  @Bindable
  protected java.lang.Integer mOrderStatus;

  /**
   * _localFieldCount comes from the generated subclass and counts the observable fields it
   * watches.
   */
  protected LayoutOrderDetailOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvOrderId,
      com.nn.common.widget.CustomTextClock tvOrderStateCountdown,
      androidx.appcompat.widget.AppCompatTextView tvOrderStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderId = tvOrderId;
    this.tvOrderStateCountdown = tvOrderStateCountdown;
    this.tvOrderStateTitle = tvOrderStateTitle;
  }

  public abstract void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail orderDetailInfo);

  @Nullable
  public com.nn.common.bean.OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  /**
   * The generated subclass stores the value and requests a rebind.
   */
  public abstract void setOrderStatus(@Nullable java.lang.Integer orderStatus);

  @Nullable
  public java.lang.Integer getOrderStatus() {
    return mOrderStatus;
  }

  @NonNull
  public static LayoutOrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already a child of root.
    return ViewDataBinding.<LayoutOrderDetailOrderStateBinding>inflateInternal(inflater, R.layout.layout_order_detail_order_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailOrderStateBinding>inflateInternal(inflater, R.layout.layout_order_detail_order_state, null, false, component);
  }

  /**
   * Binds a view previously inflated from this layout, using the default component.
   */
  public static LayoutOrderDetailOrderStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailOrderStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderDetailOrderStateBinding)bind(component, view, R.layout.layout_order_detail_order_state);
  }
}
