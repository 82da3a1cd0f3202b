/*
 * Exposes the banner, a com.youth.banner.Banner, and the tvHotValue TextView of
 * R.layout.item_rent_game_details1, along with static helpers for inflating the layout or binding
 * an existing view. Each helper without a component adds DataBindingUtil.getDefaultComponent() and
 * calls the deprecated variant, which delegates to ViewDataBinding and casts the result. No
 * bindable values are declared, so callers configure both views themselves.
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

public abstract class ItemRentGameDetails1Binding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.TextView tvHotValue;

  protected ItemRentGameDetails1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.TextView tvHotValue) {
    // Assigns both views after the superclass is set up; the fields are final, so they stay the
    // same for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvHotValue = tvHotValue;
  }

  @NonNull
  public static ItemRentGameDetails1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRentGameDetails1Binding>inflateInternal(inflater, R.layout.item_rent_game_details1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the views with no parent and without attaching, leaving the caller to place the
    // root.
    return ViewDataBinding.<ItemRentGameDetails1Binding>inflateInternal(inflater, R.layout.item_rent_game_details1, null, false, component);
  }

  public static ItemRentGameDetails1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameDetails1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRentGameDetails1Binding)bind(component, view, R.layout.item_rent_game_details1);
  }
}
