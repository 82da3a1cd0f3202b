/*
 * Wraps the item_rent_hot_divider layout, whose binding exposes no child views, so callers use
 * only its root. Instances are made by inflating the layout or by attaching to a view already
 * inflated from it. The short overloads supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated forms, which pass this layout id on to ViewDataBinding.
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

public abstract class ItemRentHotDividerBinding extends ViewDataBinding {
  /**
   * The constructor takes no view arguments, because no child is exposed.
   */
  protected ItemRentHotDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRentHotDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentHotDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ItemRentHotDividerBinding>inflateInternal(inflater, R.layout.item_rent_hot_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentHotDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentHotDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<ItemRentHotDividerBinding>inflateInternal(inflater, R.layout.item_rent_hot_divider, null, false, component);
  }

  public static ItemRentHotDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentHotDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ItemRentHotDividerBinding)bind(component, view, R.layout.item_rent_hot_divider);
  }
}
