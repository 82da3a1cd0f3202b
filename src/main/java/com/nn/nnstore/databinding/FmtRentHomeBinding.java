/*
 * Exposes the rent home fragment's views as public final fields: a search button, an app bar, a
 * service icon, a banner, a custom coordinator, a pull-to-refresh container, a tab strip and a
 * pager. Static factories build the binding for fmt_rent_home by inflating it, with or without a
 * parent, or by wrapping an existing root view. The overloads without a component argument fill in
 * DataBindingUtil's default component before forwarding. The concrete subclass passes the views to
 * the protected constructor, which stores them.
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

public abstract class FmtRentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnSearch;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout fragRentHomeAppbar;

  @NonNull
  public final android.widget.ImageView icService;

  @NonNull
  public final com.youth.banner.Banner rentHomeBanner;

  @NonNull
  public final com.nn.nnstore.widget.RentHomeCoordinatorLayout rentHomeCoordinator;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rentSwipeRefreshLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlGame;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpGame;

  /**
   * Views arrive in the alphabetical order of the field names, from btnSearch to vpGame. A
   * subclass must pass them in this order, whatever slots it maps them to.
   */
  protected FmtRentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout btnSearch,
      com.google.android.material.appbar.AppBarLayout fragRentHomeAppbar,
      android.widget.ImageView icService,
      com.youth.banner.Banner rentHomeBanner,
      com.nn.nnstore.widget.RentHomeCoordinatorLayout rentHomeCoordinator,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout rentSwipeRefreshLayout,
      com.google.android.material.tabs.TabLayout tlGame,
      androidx.viewpager2.widget.ViewPager2 vpGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.fragRentHomeAppbar = fragRentHomeAppbar;
    this.icService = icService;
    this.rentHomeBanner = rentHomeBanner;
    this.rentHomeCoordinator = rentHomeCoordinator;
    this.rentSwipeRefreshLayout = rentSwipeRefreshLayout;
    this.tlGame = tlGame;
    this.vpGame = vpGame;
  }

  @NonNull
  public static FmtRentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fmt_rent_home under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<FmtRentHomeBinding>inflateInternal(inflater, R.layout.fmt_rent_home, root, attachToRoot, component);
  }

  @NonNull
  public static FmtRentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtRentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the fragment must attach or return the view itself.
    return ViewDataBinding.<FmtRentHomeBinding>inflateInternal(inflater, R.layout.fmt_rent_home, null, false, component);
  }

  public static FmtRentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtRentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for view under fmt_rent_home. The cast assumes
    // view is that layout's root.
    return (FmtRentHomeBinding)bind(component, view, R.layout.fmt_rent_home);
  }
}
