/*
 * Declares the typed holder for fragment_order_list_trans, with the same fields and factories as
 * FragmentOrderListRentBinding but for its own layout. The empty-state and network-error child
 * bindings are registered as contained, while the RecyclerView and SmartRefreshLayout are kept as
 * plain references. The static inflate and bind methods resolve the concrete binding for this
 * layout through the data binding library. There are no bindable variables.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.databinding.LayoutEmptyViewBinding;
import com.nn.common.databinding.LayoutNetErrorViewBinding;
import com.nn.libminecenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderListTransBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyViewBinding layoutEmptyView;

  @NonNull
  public final LayoutNetErrorViewBinding layoutNetErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentOrderListTransBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyViewBinding layoutEmptyView,
      LayoutNetErrorViewBinding layoutNetErrorView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyView = layoutEmptyView;
    // Registers the child under this binding so the child rebinds as part of this binding's
    // passes.
    setContainedBinding(this.layoutEmptyView);
    this.layoutNetErrorView = layoutNetErrorView;
    setContainedBinding(this.layoutNetErrorView);
    this.recyclerView = recyclerView;
    // The list and refresh views are not bindings, so they are only stored.
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderListTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment to any container.
    return ViewDataBinding.<FragmentOrderListTransBinding>inflateInternal(inflater, R.layout.fragment_order_list_trans, null, false, component);
  }

  @NonNull
  public static FragmentOrderListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentOrderListTransBinding>inflateInternal(inflater, R.layout.fragment_order_list_trans, root, attachToRoot, component);
  }

  public static FragmentOrderListTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListTransBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts the result to this type.
    return (FragmentOrderListTransBinding)bind(component, view, R.layout.fragment_order_list_trans);
  }
}
