/*
 * Exposes the views of the activity_order_success layout as public final fields. Static factories
 * either inflate that layout or wrap a tree that is already inflated. The constructor only stores
 * the view references it is handed, so each field is set once and never reassigned. Every inflate
 * and bind overload ends in a ViewDataBinding helper called with the same layout id, and the
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.nn.nnstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.widget.CustomTextClock2;
import com.nn.nnstore.R;

/**
 * Callers work only with the view fields, and ActivityOrderSuccessBindingImpl extends this class
 * to find and supply those views.
 */
public abstract class ActivityOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAccountCopy;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountPassword;

  @NonNull
  public final TextView tvDownTimeName;

  /**
   * tvDownTimeValue is the one field typed as CustomTextClock2 rather than a platform or appcompat
   * widget, so its own API is reachable without a cast.
   */
  @NonNull
  public final CustomTextClock2 tvDownTimeValue;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTimeName;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGoodsGame;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final TextView tvGoodsRoleName;

  @NonNull
  public final TextView tvGoodsServerName;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvPukCode;

  @NonNull
  public final TextView tvPukCopy;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTimeName;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Parameters follow
   * the field names in alphabetical order, not their place in the layout. Many share the TextView
   * type, so passing two in swapped order still compiles and silently points fields at the wrong
   * views.
   */
  protected ActivityOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsIcon, ImageView ivMid, LinearLayout llBottom, RelativeLayout rlRight,
      Toolbar toolBar, TextView tvAccountCopy, TextView tvAccountNumber,
      TextView tvAccountPassword, TextView tvDownTimeName, CustomTextClock2 tvDownTimeValue,
      TextView tvEndDate, TextView tvEndTimeName, TextView tvEndTimeValue, TextView tvGame,
      TextView tvGoodsGame, TextView tvGoodsModel, TextView tvGoodsRoleName,
      TextView tvGoodsServerName, TextView tvGoodsTitle, TextView tvLeft, TextView tvOrderCode,
      TextView tvOrderDetails, TextView tvPukCode, TextView tvPukCopy, TextView tvStartDate,
      TextView tvStartTimeName, TextView tvStartTimeValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivMid = ivMid;
    this.llBottom = llBottom;
    this.rlRight = rlRight;
    this.toolBar = toolBar;
    this.tvAccountCopy = tvAccountCopy;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountPassword = tvAccountPassword;
    this.tvDownTimeName = tvDownTimeName;
    this.tvDownTimeValue = tvDownTimeValue;
    this.tvEndDate = tvEndDate;
    this.tvEndTimeName = tvEndTimeName;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvGame = tvGame;
    this.tvGoodsGame = tvGoodsGame;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsRoleName = tvGoodsRoleName;
    this.tvGoodsServerName = tvGoodsServerName;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLeft = tvLeft;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPukCode = tvPukCode;
    this.tvPukCopy = tvPukCopy;
    this.tvStartDate = tvStartDate;
    this.tvStartTimeName = tvStartTimeName;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the new tree to root only when attachToRoot is true; otherwise a non-null root only
   * supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with root null and attachToRoot false.
    return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating one, so the view passed in must be the top of an
   * activity_order_success tree.
   */
  public static ActivityOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base helper returns a general ViewDataBinding.
    return (ActivityOrderSuccessBinding)bind(component, view, R.layout.activity_order_success);
  }
}
