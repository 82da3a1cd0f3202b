/*
 * Declares the typed view handle for the order detail screen. Besides two buttons and a toolbar,
 * its layout nests eleven included sub-layouts, and each one is exposed as its own binding. Two
 * bindable values, an OrderDetail and an Integer status, are read through getters here, while
 * their setters are left abstract for the generated subclass. The static factories inflate or bind
 * the activity_order_detail layout through ViewDataBinding.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nn.common.bean.OrderDetail;
import com.nn.common.databinding.LayoutNetErrorViewBinding;
import com.nn.libminecenter.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBuyOneMore;

  @NonNull
  public final MaterialButton actionLaunchGame;

  /**
   * Binding of an included layout; its views are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final LayoutNetErrorViewBinding layoutNetErrorView;

  @NonNull
  public final LayoutOrderDetailComplainDetailBinding layoutOrderDetailComplainDetail;

  @NonNull
  public final LayoutOrderDetailGoodsDetailBinding layoutOrderDetailGoodsDetail;

  @NonNull
  public final LayoutOrderDetailLoginTypeAccountPwdBinding layoutOrderDetailLoginTypeAccountPwd;

  @NonNull
  public final LayoutOrderDetailLoginTypeMobileGameBinding layoutOrderDetailLoginTypeMobileGame;

  @NonNull
  public final LayoutOrderDetailLoginTypePlatformBinding layoutOrderDetailLoginTypePlatform;

  @NonNull
  public final LayoutOrderDetailLoginTypeSignerBinding layoutOrderDetailLoginTypeSigner;

  @NonNull
  public final LayoutOrderDetailOrderStateBinding layoutOrderDetailOrderState;

  @NonNull
  public final LayoutOrderDetailPaymentDetailBinding layoutOrderDetailPaymentDetail;

  @NonNull
  public final LayoutOrderDetailTimeBinding layoutOrderDetailTime;

  @NonNull
  public final LayoutOrderDetailTipsBinding layoutOrderDetailTips;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Holds the order detail that a subclass setter records; it is null until one is set.
   */
  @Bindable
  protected OrderDetail mOrderDetailInfo;

  /**
   * A boxed Integer, so it stays null until a status is set instead of reading as 0.
   */
  @Bindable
  protected Integer mOrderStatus;

  /**
   * Stores the views and included bindings in the order given, so the subclass must pass its
   * arguments in exactly this order.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionBuyOneMore, MaterialButton actionLaunchGame,
      LayoutNetErrorViewBinding layoutNetErrorView,
      LayoutOrderDetailComplainDetailBinding layoutOrderDetailComplainDetail,
      LayoutOrderDetailGoodsDetailBinding layoutOrderDetailGoodsDetail,
      LayoutOrderDetailLoginTypeAccountPwdBinding layoutOrderDetailLoginTypeAccountPwd,
      LayoutOrderDetailLoginTypeMobileGameBinding layoutOrderDetailLoginTypeMobileGame,
      LayoutOrderDetailLoginTypePlatformBinding layoutOrderDetailLoginTypePlatform,
      LayoutOrderDetailLoginTypeSignerBinding layoutOrderDetailLoginTypeSigner,
      LayoutOrderDetailOrderStateBinding layoutOrderDetailOrderState,
      LayoutOrderDetailPaymentDetailBinding layoutOrderDetailPaymentDetail,
      LayoutOrderDetailTimeBinding layoutOrderDetailTime,
      LayoutOrderDetailTipsBinding layoutOrderDetailTips, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuyOneMore = actionBuyOneMore;
    this.actionLaunchGame = actionLaunchGame;
    this.layoutNetErrorView = layoutNetErrorView;
    // setContainedBinding links the included binding to this one, so rebind requests from the
    // included layout go through this parent.
    setContainedBinding(this.layoutNetErrorView);
    this.layoutOrderDetailComplainDetail = layoutOrderDetailComplainDetail;
    setContainedBinding(this.layoutOrderDetailComplainDetail);
    this.layoutOrderDetailGoodsDetail = layoutOrderDetailGoodsDetail;
    setContainedBinding(this.layoutOrderDetailGoodsDetail);
    this.layoutOrderDetailLoginTypeAccountPwd = layoutOrderDetailLoginTypeAccountPwd;
    setContainedBinding(this.layoutOrderDetailLoginTypeAccountPwd);
    this.layoutOrderDetailLoginTypeMobileGame = layoutOrderDetailLoginTypeMobileGame;
    setContainedBinding(this.layoutOrderDetailLoginTypeMobileGame);
    this.layoutOrderDetailLoginTypePlatform = layoutOrderDetailLoginTypePlatform;
    setContainedBinding(this.layoutOrderDetailLoginTypePlatform);
    this.layoutOrderDetailLoginTypeSigner = layoutOrderDetailLoginTypeSigner;
    setContainedBinding(this.layoutOrderDetailLoginTypeSigner);
    this.layoutOrderDetailOrderState = layoutOrderDetailOrderState;
    setContainedBinding(this.layoutOrderDetailOrderState);
    this.layoutOrderDetailPaymentDetail = layoutOrderDetailPaymentDetail;
    setContainedBinding(this.layoutOrderDetailPaymentDetail);
    this.layoutOrderDetailTime = layoutOrderDetailTime;
    setContainedBinding(this.layoutOrderDetailTime);
    this.layoutOrderDetailTips = layoutOrderDetailTips;
    setContainedBinding(this.layoutOrderDetailTips);
    // The toolbar is a plain view, so it needs no containment call.
    this.toolBar = toolBar;
  }

  /**
   * Abstract here, and the getter below only reads mOrderDetailInfo, so it returns whatever a
   * subclass setter stored, or null.
   */
  public abstract void setOrderDetailInfo(@Nullable OrderDetail orderDetailInfo);

  @Nullable
  public OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  public abstract void setOrderStatus(@Nullable Integer orderStatus);

  /**
   * Returns null when no status has been set, so a caller that unboxes it into an int must check
   * it first.
   */
  @Nullable
  public Integer getOrderStatus() {
    return mOrderStatus;
  }

  /**
   * Inflates the layout and all its includes with no parent, using the default binding component.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the binding class registered
    // for this layout id.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_order_detail, using the default binding
   * component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
