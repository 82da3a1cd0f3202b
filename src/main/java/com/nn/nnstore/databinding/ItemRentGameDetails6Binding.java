/*
 * Declares the typed binding for item_rent_game_details6, which exposes one RecyclerView as a
 * final field for callers to configure; the layout declares no variables. Inflate overloads create
 * the layout and bind wraps an inflated root. Each non-deprecated overload passes the default
 * component to its deprecated twin.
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

public abstract class ItemRentGameDetails6Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemRentGameDetails6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass mapped out of the hierarchy and never reassigned.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemRentGameDetails6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root contributes only layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ItemRentGameDetails6Binding>inflateInternal(inflater, R.layout.item_rent_game_details6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameDetails6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes become no layout
    // parameters.
    return ViewDataBinding.<ItemRentGameDetails6Binding>inflateInternal(inflater, R.layout.item_rent_game_details6, null, false, component);
  }

  public static ItemRentGameDetails6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameDetails6Binding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated item_rent_game_details6 hierarchy for the cast to
    // succeed.
    return (ItemRentGameDetails6Binding)bind(component, view, R.layout.item_rent_game_details6);
  }
}
