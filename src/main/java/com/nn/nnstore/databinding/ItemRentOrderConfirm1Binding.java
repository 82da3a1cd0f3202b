/*
 * Declares four view fields for an order-confirm row, an image and three text views, and the
 * static ways to get a binding for that layout. A caller can inflate fresh views, with or without
 * a parent, or wrap a view tree that already exists. Each path passes this layout's id to the base
 * class. The forms without an explicit component use the library's default one.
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

public abstract class ItemRentOrderConfirm1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvDistrict;

  @NonNull
  public final android.widget.TextView tvRole;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Takes the views in the order icon, district, role, title. Subclasses must pass their looked-up
   * views in exactly this order.
   */
  protected ItemRentOrderConfirm1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView tvDistrict,
      android.widget.TextView tvRole,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvDistrict = tvDistrict;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRentOrderConfirm1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both produce the same
    // binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentOrderConfirm1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRentOrderConfirm1Binding>inflateInternal(inflater, R.layout.item_rent_order_confirm1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentOrderConfirm1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentOrderConfirm1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRentOrderConfirm1Binding>inflateInternal(inflater, R.layout.item_rent_order_confirm1, null, false, component);
  }

  /**
   * Binds an already inflated view tree. The cast in the next overload fails if the view came from
   * another layout.
   */
  public static ItemRentOrderConfirm1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentOrderConfirm1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRentOrderConfirm1Binding)bind(component, view, R.layout.item_rent_order_confirm1);
  }
}
