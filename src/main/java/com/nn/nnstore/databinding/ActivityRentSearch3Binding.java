/*
 * Exposes the views of the filtered rent-search screen as public final fields and offers static
 * factories that build the binding. Each inflate overload either attaches the layout to a supplied
 * parent or inflates it with no parent. The two-argument and one-argument forms fill in
 * DataBindingUtil's default component. Both bind overloads wrap a view that was already inflated
 * from the same layout. The concrete subclass supplies the views through the protected
 * constructor, in the order of its parameters.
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

public abstract class ActivityRentSearch3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout empty;

  @NonNull
  public final com.nn.nnstore.widget.ClearEditText etSearch;

  @NonNull
  public final android.widget.LinearLayout filter;

  @NonNull
  public final android.widget.TextView filterDistrict;

  @NonNull
  public final android.widget.TextView filterGame;

  @NonNull
  public final android.widget.TextView filterMore;

  @NonNull
  public final android.widget.TextView filterSort;

  @NonNull
  public final android.widget.ProgressBar pbWaiting;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass the views
   * in this order whatever slots they occupy. _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected ActivityRentSearch3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout empty,
      com.nn.nnstore.widget.ClearEditText etSearch,
      android.widget.LinearLayout filter,
      android.widget.TextView filterDistrict,
      android.widget.TextView filterGame,
      android.widget.TextView filterMore,
      android.widget.TextView filterSort,
      android.widget.ProgressBar pbWaiting,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etSearch = etSearch;
    this.filter = filter;
    this.filterDistrict = filterDistrict;
    this.filterGame = filterGame;
    this.filterMore = filterMore;
    this.filterSort = filterSort;
    this.pbWaiting = pbWaiting;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityRentSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rent_search3 with root as parent. The new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRentSearch3Binding>inflateInternal(inflater, R.layout.activity_rent_search3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityRentSearch3Binding>inflateInternal(inflater, R.layout.activity_rent_search3, null, false, component);
  }

  public static ActivityRentSearch3Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentSearch3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for view under the activity_rent_search3
    // layout id. The cast assumes view is that layout's root.
    return (ActivityRentSearch3Binding)bind(component, view, R.layout.activity_rent_search3);
  }
}
