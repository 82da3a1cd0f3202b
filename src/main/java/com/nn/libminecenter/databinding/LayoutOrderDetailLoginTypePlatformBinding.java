/*
 * Data-binding base for layout_order_detail_login_type_platform. It keeps final references to six
 * views with ids in that layout, plus two bindable variables: an OrderDetail and an Integer
 * status. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and that call returns the generated subclass for the
 * layout. The subclass implements the two abstract setters and writes the values into the
 * protected fields, which the getters read back.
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

public abstract class LayoutOrderDetailLoginTypePlatformBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton actionCopyUnlockCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAndroid;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIos;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWindows;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabelUnlockCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUnlockCode;

  /**
   * Holds the last value passed to setOrderDetailInfo, and is null until one is set.
   */
  @Bindable
  protected com.nn.common.bean.OrderDetail mOrderDetailInfo;

  @Bindable
  protected java.lang.Integer mOrderStatus;

  /**
   * Only the generated subclass calls this, passing the views it located in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected LayoutOrderDetailLoginTypePlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton actionCopyUnlockCode,
      androidx.appcompat.widget.AppCompatImageView ivAndroid,
      androidx.appcompat.widget.AppCompatImageView ivIos,
      androidx.appcompat.widget.AppCompatImageView ivWindows,
      androidx.appcompat.widget.AppCompatTextView tvLabelUnlockCode,
      androidx.appcompat.widget.AppCompatTextView tvUnlockCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCopyUnlockCode = actionCopyUnlockCode;
    this.ivAndroid = ivAndroid;
    this.ivIos = ivIos;
    this.ivWindows = ivWindows;
    this.tvLabelUnlockCode = tvLabelUnlockCode;
    this.tvUnlockCode = tvUnlockCode;
  }

  /**
   * The generated subclass implements this: it stores the order and schedules a rebind of the
   * expressions that read it.
   */
  public abstract void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail orderDetailInfo);

  @Nullable
  public com.nn.common.bean.OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  public abstract void setOrderStatus(@Nullable java.lang.Integer orderStatus);

  @Nullable
  public java.lang.Integer getOrderStatus() {
    return mOrderStatus;
  }

  @NonNull
  public static LayoutOrderDetailLoginTypePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is the normal entry point for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailLoginTypePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutOrderDetailLoginTypePlatformBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_platform, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailLoginTypePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailLoginTypePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root layout params are not applied until the caller adds
    // the view to a parent.
    return ViewDataBinding.<LayoutOrderDetailLoginTypePlatformBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_platform, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutOrderDetailLoginTypePlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailLoginTypePlatformBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderDetailLoginTypePlatformBinding)bind(component, view, R.layout.layout_order_detail_login_type_platform);
  }
}
