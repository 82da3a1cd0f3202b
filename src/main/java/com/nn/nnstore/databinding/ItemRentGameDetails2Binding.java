/*
 * Exposes the price and title TextViews of R.layout.item_rent_game_details2 and static helpers
 * that inflate that layout or wrap a view that is already inflated. Short overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take a component,
 * which forward to ViewDataBinding and cast the result. There are no bindable values, so text is
 * set on price and title directly.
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

public abstract class ItemRentGameDetails2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameter order is price, then title; the subclass relies on it when passing bindings[2]
   * and bindings[1].
   */
  protected ItemRentGameDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView price,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ItemRentGameDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRentGameDetails2Binding>inflateInternal(inflater, R.layout.item_rent_game_details2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is unattached.
    return ViewDataBinding.<ItemRentGameDetails2Binding>inflateInternal(inflater, R.layout.item_rent_game_details2, null, false, component);
  }

  public static ItemRentGameDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using this layout id and casts it to this type.
    return (ItemRentGameDetails2Binding)bind(component, view, R.layout.item_rent_game_details2);
  }
}
