/*
 * Declares three views of an order-confirm row and three bindable values: a price package, a
 * deposit string and a short-lease string. Callers change the values through abstract setters,
 * which the subclass implements to also mark the matching part of the layout for rebinding. The
 * getters return the stored fields directly. Static inflate and bind methods tie this type to its
 * layout, using the default component unless one is given.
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

public abstract class ItemRentOrderConfirm3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivJia;

  @NonNull
  public final android.widget.ImageView ivJiang;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Held here and read by the subclass when it rebinds. Writes go through setData, so the change
   * is noticed.
   */
  @Bindable
  protected com.nn.common.bean.PricePkg mData;

  /**
   * The deposit amount as text, or null. The subclass turns it into the label on one text view.
   */
  @Bindable
  protected java.lang.String mDeposit;

  /**
   * Text shown as-is in the time view. Null leaves that view with no text.
   */
  @Bindable
  protected java.lang.String mShortLease;

  /**
   * Takes the two image views and the time view in this order. The subclass must match it.
   */
  protected ItemRentOrderConfirm3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivJia,
      android.widget.ImageView ivJiang,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJia = ivJia;
    this.ivJiang = ivJiang;
    this.tvTime = tvTime;
  }

  /**
   * Implemented in the subclass to store the value and flag it dirty. Assigning mData directly
   * would skip the rebind.
   */
  public abstract void setData(@Nullable com.nn.common.bean.PricePkg data);

  /**
   * Returns the last value given to setData, or null if none was set.
   */
  @Nullable
  public com.nn.common.bean.PricePkg getData() {
    return mData;
  }

  public abstract void setDeposit(@Nullable java.lang.String deposit);

  @Nullable
  public java.lang.String getDeposit() {
    return mDeposit;
  }

  public abstract void setShortLease(@Nullable java.lang.String shortLease);

  @Nullable
  public java.lang.String getShortLease() {
    return mShortLease;
  }

  /**
   * Inflates under a parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemRentOrderConfirm3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentOrderConfirm3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRentOrderConfirm3Binding>inflateInternal(inflater, R.layout.item_rent_order_confirm3, root, attachToRoot, component);
  }

  /**
   * No parent and no attach. The caller adds the root view.
   */
  @NonNull
  public static ItemRentOrderConfirm3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentOrderConfirm3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRentOrderConfirm3Binding>inflateInternal(inflater, R.layout.item_rent_order_confirm3, null, false, component);
  }

  /**
   * Wraps an inflated view. Any view from another layout fails the cast below.
   */
  public static ItemRentOrderConfirm3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentOrderConfirm3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRentOrderConfirm3Binding)bind(component, view, R.layout.item_rent_order_confirm3);
  }
}
