/*
 * Data-binding base for layout_order_detail_time. It holds four text views (startDate, startTime,
 * endDate and endTime) and a single OrderDetail variable. The generated subclass implements
 * setOrderDetailInfo, and the getter returns the stored field. Inflate and bind overloads route to
 * ViewDataBinding with this layout id.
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

public abstract class LayoutOrderDetailTimeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView endDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView endTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startTime;

  /**
   * Null until setOrderDetailInfo is called.
   */
  @Bindable
  protected com.nn.common.bean.OrderDetail mOrderDetailInfo;

  /**
   * The parameter order is endDate, endTime, startDate, startTime, and all four share one type.
   * Mixing up the arguments would compile and wire the wrong views.
   */
  protected LayoutOrderDetailTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView endDate,
      androidx.appcompat.widget.AppCompatTextView endTime,
      androidx.appcompat.widget.AppCompatTextView startDate,
      androidx.appcompat.widget.AppCompatTextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.endTime = endTime;
    this.startDate = startDate;
    this.startTime = startTime;
  }

  public abstract void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail orderDetailInfo);

  @Nullable
  public com.nn.common.bean.OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  @NonNull
  public static LayoutOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutOrderDetailTimeBinding>inflateInternal(inflater, R.layout.layout_order_detail_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params wait until the caller attaches the view.
    return ViewDataBinding.<LayoutOrderDetailTimeBinding>inflateInternal(inflater, R.layout.layout_order_detail_time, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static LayoutOrderDetailTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderDetailTimeBinding)bind(component, view, R.layout.layout_order_detail_time);
  }
}
