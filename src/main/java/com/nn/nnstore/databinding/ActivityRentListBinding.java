/*
 * Holds typed references to views of the activity_rent_list layout: a RecyclerView, a toolbar and
 * tvTitle, a filter LinearLayout with four TextViews, and a LinearLayout named empty. It builds
 * instances by inflating that layout or wrapping an existing tree. The constructor only records
 * the references. Every factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, and the non-deprecated overloads add the default binding component.
 */
package com.nn.nnstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.nnstore.R;

public abstract class ActivityRentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterDistrict;

  @NonNull
  public final TextView filterGame;

  @NonNull
  public final TextView filterMore;

  @NonNull
  public final TextView filterSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, from empty to tvTitle. Five are TextViews and two
   * are LinearLayouts, so a subclass that swaps two of the same type still compiles and wires the
   * wrong views.
   */
  protected ActivityRentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, LinearLayout filter, TextView filterDistrict, TextView filterGame,
      TextView filterMore, TextView filterSort, RecyclerView recyclerView, Toolbar toolBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.filter = filter;
    this.filterDistrict = filterDistrict;
    this.filterGame = filterGame;
    this.filterMore = filterMore;
    this.filterSort = filterSort;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root may be null.
   */
  @NonNull
  public static ActivityRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentListBinding>inflateInternal(inflater, R.layout.activity_rent_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing root null and attachToRoot false creates the view detached.
    return ViewDataBinding.<ActivityRentListBinding>inflateInternal(inflater, R.layout.activity_rent_list, null, false, component);
  }

  public static ActivityRentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding the helper returns to this type.
    return (ActivityRentListBinding)bind(component, view, R.layout.activity_rent_list);
  }
}
