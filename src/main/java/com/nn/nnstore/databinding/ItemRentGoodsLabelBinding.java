/*
 * Wraps the item_rent_goods_label layout, whose binding declares no view fields, so callers reach
 * its content only through the root view. Instances come from inflating the layout, with or
 * without a parent, or from attaching to an already inflated view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass this layout
 * id to ViewDataBinding.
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

public abstract class ItemRentGoodsLabelBinding extends ViewDataBinding {
  /**
   * The constructor takes no view arguments, because no child view is exposed.
   */
  protected ItemRentGoodsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRentGoodsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGoodsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ItemRentGoodsLabelBinding>inflateInternal(inflater, R.layout.item_rent_goods_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGoodsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGoodsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and stays detached.
    return ViewDataBinding.<ItemRentGoodsLabelBinding>inflateInternal(inflater, R.layout.item_rent_goods_label, null, false, component);
  }

  public static ItemRentGoodsLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGoodsLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this type to hold.
    return (ItemRentGoodsLabelBinding)bind(component, view, R.layout.item_rent_goods_label);
  }
}
