/*
 * Abstract binding for the layout_order_detail_goods_detail layout, with no public view fields and
 * one bindable order detail variable. Callers obtain an instance through inflate or bind. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding. Callers then call
 * setOrderDetailInfo, whose subclass implementation stores the value and schedules the views to
 * refresh.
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

public abstract class LayoutOrderDetailGoodsDetailBinding extends ViewDataBinding {
  /**
   * Last value given to setOrderDetailInfo. It may be null, and then every bound view is cleared.
   */
  @Bindable
  protected com.nn.common.bean.OrderDetail mOrderDetailInfo;

  /**
   * The subclass passes zero for _localFieldCount. The order detail is not observed for field
   * changes, so edits inside it show only after setOrderDetailInfo is called again.
   */
  protected LayoutOrderDetailGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail orderDetailInfo);

  @Nullable
  public com.nn.common.bean.OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  @NonNull
  public static LayoutOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailGoodsDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller must attach the returned root.
    return ViewDataBinding.<LayoutOrderDetailGoodsDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_goods_detail, null, false, component);
  }

  public static LayoutOrderDetailGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_order_detail_goods_detail.
    return (LayoutOrderDetailGoodsDetailBinding)bind(component, view, R.layout.layout_order_detail_goods_detail);
  }
}
