/*
 * Exposes the rent-goods fragment's list view and its included empty-state binding, together with
 * static factories for the fmt_rent_goods layout. The constructor registers the included binding
 * as a child of this one, so the two are invalidated and bound together. The inflate overloads
 * cover the cases with or without a parent and with or without an explicit component. The bind
 * overloads wrap a view that was already inflated.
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

public abstract class FmtRentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.nn.common.databinding.LayoutEmptyViewBinding layoutEmptyView;

  @NonNull
  public final com.nn.nnstore.widget.RentGoodsRecyclerView recyclerView;

  /**
   * Parameters follow the alphabetical order of the field names. The included layout arrives as
   * its own binding object, not as a view.
   */
  protected FmtRentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.common.databinding.LayoutEmptyViewBinding layoutEmptyView,
      com.nn.nnstore.widget.RentGoodsRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyView = layoutEmptyView;
    // Makes this binding the container of the included one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.layoutEmptyView);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FmtRentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fmt_rent_goods under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FmtRentGoodsBinding>inflateInternal(inflater, R.layout.fmt_rent_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FmtRentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<FmtRentGoodsBinding>inflateInternal(inflater, R.layout.fmt_rent_goods, null, false, component);
  }

  public static FmtRentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtRentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fmt_rent_goods.
    return (FmtRentGoodsBinding)bind(component, view, R.layout.fmt_rent_goods);
  }
}
