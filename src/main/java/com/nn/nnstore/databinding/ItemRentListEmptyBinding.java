/*
 * Gives typed access to the item_rent_list_empty layout, with no view fields and no variables.
 * Static inflate and bind methods create or attach the binding for that layout, and each overload
 * without a component passes DataBindingUtil's default component.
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

public abstract class ItemRentListEmptyBinding extends ViewDataBinding {
  /**
   * The local field count is 0, as nothing in the layout is observed.
   */
  protected ItemRentListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRentListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_rent_list_empty and binds its root, adding it to root when
    // attachToRoot is true.
    return ViewDataBinding.<ItemRentListEmptyBinding>inflateInternal(inflater, R.layout.item_rent_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false returns a detached view.
    return ViewDataBinding.<ItemRentListEmptyBinding>inflateInternal(inflater, R.layout.item_rent_list_empty, null, false, component);
  }

  public static ItemRentListEmptyBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the item_rent_list_empty id, and the cast holds only for views of
    // that layout.
    return (ItemRentListEmptyBinding)bind(component, view, R.layout.item_rent_list_empty);
  }
}
