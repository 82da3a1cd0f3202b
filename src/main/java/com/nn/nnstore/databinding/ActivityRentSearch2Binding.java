/*
 * Base binding for activity_rent_search2, which has no binding variables. It holds four final view
 * fields set once in the constructor, the same as activity_rent_search1 minus the progress bar,
 * plus static inflate and bind methods that use this layout.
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

public abstract class ActivityRentSearch2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout empty;

  @NonNull
  public final com.nn.nnstore.widget.ClearEditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Views arrive already cast, in alphabetical order of their field names.
   */
  protected ActivityRentSearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout empty,
      com.nn.nnstore.widget.ClearEditText etSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  /**
   * Passes the default DataBindingComponent to the deprecated overload.
   */
  @NonNull
  public static ActivityRentSearch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentSearch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_rent_search2 and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityRentSearch2Binding>inflateInternal(inflater, R.layout.activity_rent_search2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentSearch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentSearch2Binding>inflateInternal(inflater, R.layout.activity_rent_search2, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_rent_search2, with the default component.
   */
  public static ActivityRentSearch2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentSearch2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRentSearch2Binding)bind(component, view, R.layout.activity_rent_search2);
  }
}
