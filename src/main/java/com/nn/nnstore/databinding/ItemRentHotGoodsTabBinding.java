/*
 * Gives typed access to the item_rent_hot_goods_tab layout through static inflate and bind entry
 * points, with no view fields or variables. Each overload without a component argument forwards to
 * its component overload, passing DataBindingUtil's default component, so both paths end in the
 * same ViewDataBinding call.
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

/**
 * Subclasses supply the root view and a local field count of 0, because nothing in this layout is
 * observed.
 */
public abstract class ItemRentHotGoodsTabBinding extends ViewDataBinding {
  protected ItemRentHotGoodsTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRentHotGoodsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentHotGoodsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and builds the binding for its root; with attachToRoot
    // true the view is also added to root.
    return ViewDataBinding.<ItemRentHotGoodsTabBinding>inflateInternal(inflater, R.layout.item_rent_hot_goods_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentHotGoodsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentHotGoodsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a detached view whose layout params are not derived from
    // any parent.
    return ViewDataBinding.<ItemRentHotGoodsTabBinding>inflateInternal(inflater, R.layout.item_rent_hot_goods_tab, null, false, component);
  }

  public static ItemRentHotGoodsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentHotGoodsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the layout id, so the cast only holds for a view inflated from
    // item_rent_hot_goods_tab.
    return (ItemRentHotGoodsTabBinding)bind(component, view, R.layout.item_rent_hot_goods_tab);
  }
}
