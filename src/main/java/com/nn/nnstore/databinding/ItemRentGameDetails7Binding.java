/*
 * Declares the typed binding for item_rent_game_details7, which has no variables and exposes one
 * RecyclerView through a final field. The static inflate overloads build the layout, and bind
 * wraps a root that was inflated elsewhere. Each overload without a component argument supplies
 * the default one and delegates to the deprecated form.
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

public abstract class ItemRentGameDetails7Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemRentGameDetails7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned only here, from the view the subclass found in the hierarchy.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemRentGameDetails7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<ItemRentGameDetails7Binding>inflateInternal(inflater, R.layout.item_rent_game_details7, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameDetails7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are not applied as layout
    // parameters.
    return ViewDataBinding.<ItemRentGameDetails7Binding>inflateInternal(inflater, R.layout.item_rent_game_details7, null, false, component);
  }

  public static ItemRentGameDetails7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameDetails7Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rent_game_details7 hierarchy, or the cast
    // fails.
    return (ItemRentGameDetails7Binding)bind(component, view, R.layout.item_rent_game_details7);
  }
}
