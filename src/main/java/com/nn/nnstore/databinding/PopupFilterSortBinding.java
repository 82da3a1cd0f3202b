/*
 * Exposes the RecyclerView named list from the popup_filter_sort layout, along with inflate and
 * bind factories. The short overloads supply DataBindingUtil's default component and call
 * deprecated counterparts. Those pass R.layout.popup_filter_sort to ViewDataBinding to get the
 * concrete binding.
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

public abstract class PopupFilterSortBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * The one view field is set once, after the base class has been initialised.
   */
  protected PopupFilterSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static PopupFilterSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFilterSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent receives the view only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<PopupFilterSortBinding>inflateInternal(inflater, R.layout.popup_filter_sort, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFilterSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, root layout attributes are not turned into LayoutParams.
    return ViewDataBinding.<PopupFilterSortBinding>inflateInternal(inflater, R.layout.popup_filter_sort, null, false, component);
  }

  public static PopupFilterSortBinding bind(@NonNull View view) {
    // The view should be the root of a popup_filter_sort layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for R.layout.popup_filter_sort.
    return (PopupFilterSortBinding)bind(component, view, R.layout.popup_filter_sort);
  }
}
