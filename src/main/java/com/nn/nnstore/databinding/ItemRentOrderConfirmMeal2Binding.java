/*
 * Declares a second meal row for order confirmation, with its root linear layout exposed as cl
 * beside three text views. It also gives static methods to inflate or bind that layout. Every
 * inflate form reaches inflateInternal with this layout's id, and every bind form reaches the base
 * bind. The forms without a component fill in the default one first.
 */
package com.nn.nnstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.nnstore.R;

public abstract class ItemRentOrderConfirmMeal2Binding extends ViewDataBinding {
  /**
   * The layout's root view, exposed so callers can style or listen on the whole row.
   */
  @NonNull
  public final android.widget.LinearLayout cl;

  @NonNull
  public final android.widget.TextView tvSubtitle1;

  @NonNull
  public final android.widget.TextView tvSubtitle2;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The order is root layout, subtitle1, subtitle2, title. A subclass passing them in another
   * order would mix up the fields.
   */
  protected ItemRentOrderConfirmMeal2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cl,
      android.widget.TextView tvSubtitle1,
      android.widget.TextView tvSubtitle2,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under a parent. With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemRentOrderConfirmMeal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentOrderConfirmMeal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRentOrderConfirmMeal2Binding>inflateInternal(inflater, R.layout.item_rent_order_confirm_meal2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching. The caller must add the returned root.
   */
  @NonNull
  public static ItemRentOrderConfirmMeal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentOrderConfirmMeal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRentOrderConfirmMeal2Binding>inflateInternal(inflater, R.layout.item_rent_order_confirm_meal2, null, false, component);
  }

  /**
   * Wraps an existing view of this layout. A view from any other layout fails the cast below.
   */
  public static ItemRentOrderConfirmMeal2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentOrderConfirmMeal2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRentOrderConfirmMeal2Binding)bind(component, view, R.layout.item_rent_order_confirm_meal2);
  }
}
