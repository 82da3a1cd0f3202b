/*
 * Declares the typed binding for item_rent_game_details5, which exposes neither variables nor
 * child views, so it mainly gives a typed handle whose getRoot returns the inflated root. Static
 * inflate overloads create the layout and bind wraps a root that already exists. Each
 * non-deprecated overload forwards to its deprecated twin with the default component.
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

public abstract class ItemRentGameDetails5Binding extends ViewDataBinding {
  protected ItemRentGameDetails5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the set of observable fields the binding watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRentGameDetails5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemRentGameDetails5Binding>inflateInternal(inflater, R.layout.item_rent_game_details5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameDetails5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the root element are not applied as layout
    // parameters.
    return ViewDataBinding.<ItemRentGameDetails5Binding>inflateInternal(inflater, R.layout.item_rent_game_details5, null, false, component);
  }

  public static ItemRentGameDetails5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameDetails5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rent_game_details5 hierarchy for the cast to
    // hold.
    return (ItemRentGameDetails5Binding)bind(component, view, R.layout.item_rent_game_details5);
  }
}
