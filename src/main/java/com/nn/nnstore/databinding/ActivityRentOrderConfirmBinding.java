/*
 * Base binding for the rent order confirmation layout. It holds one final field per view with an
 * id, the two bindable values data (RentGoodsDetail) and pricePkg (PricePkg), and static inflate
 * and bind entry points. The view fields are set once in the constructor. The setters are
 * abstract: ActivityRentOrderConfirmBindingImpl stores the value and schedules a rebind, while the
 * getters here just return the stored field.
 */
package com.nn.nnstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.nnstore.R;

public abstract class ActivityRentOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cb;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView ivJia;

  @NonNull
  public final android.widget.ImageView ivJiang;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView rent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  @NonNull
  public final android.widget.TextView tvDistrict;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRentMoney;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Written by the subclass setter and read in executeBindings to fill the goods texts.
   */
  @Bindable
  protected com.nn.common.bean.RentGoodsDetail mData;

  /**
   * Written by the subclass setter; decides whether one section is visible.
   */
  @Bindable
  protected com.nn.common.bean.PricePkg mPricePkg;

  /**
   * Views arrive already cast, in alphabetical order of their field names.
   */
  protected ActivityRentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cb,
      android.widget.ImageView icon,
      android.widget.ImageView ivJia,
      android.widget.ImageView ivJiang,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView rent,
      androidx.appcompat.widget.Toolbar toolBar,
      android.widget.TextView tvDistrict,
      android.widget.TextView tvPrice,
      android.widget.TextView tvRentMoney,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.icon = icon;
    this.ivJia = ivJia;
    this.ivJiang = ivJiang;
    this.recyclerView = recyclerView;
    this.rent = rent;
    this.toolBar = toolBar;
    this.tvDistrict = tvDistrict;
    this.tvPrice = tvPrice;
    this.tvRentMoney = tvRentMoney;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable com.nn.common.bean.RentGoodsDetail data);

  @Nullable
  public com.nn.common.bean.RentGoodsDetail getData() {
    return mData;
  }

  public abstract void setPricePkg(@Nullable com.nn.common.bean.PricePkg pricePkg);

  @Nullable
  public com.nn.common.bean.PricePkg getPricePkg() {
    return mPricePkg;
  }

  /**
   * Passes the default DataBindingComponent to the deprecated overload.
   */
  @NonNull
  public static ActivityRentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_rent_order_confirm and returns its binding, cast to this
    // type.
    return ViewDataBinding.<ActivityRentOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_rent_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_rent_order_confirm, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_rent_order_confirm, using the default component.
   */
  public static ActivityRentOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRentOrderConfirmBinding)bind(component, view, R.layout.activity_rent_order_confirm);
  }
}
