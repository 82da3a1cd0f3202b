/*
 * Declares the binding for the rent_activity_main layout and exposes the bottom navigation view
 * and the fragment host frame as public fields. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.rent_activity_main. That call returns the
 * concrete binding for that layout id, which is cast to this type.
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

public abstract class RentActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.nn.nnstore.widget.LottieBottomNavigationView lottieBottomNavigation;

  @NonNull
  public final android.widget.FrameLayout navHostFragment;

  /**
   * Subclasses pass the views they located in this parameter order; _localFieldCount is the number
   * of observable fields the binding watches.
   */
  protected RentActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.nnstore.widget.LottieBottomNavigationView lottieBottomNavigation,
      android.widget.FrameLayout navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieBottomNavigation = lottieBottomNavigation;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static RentActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and then
    // delegate to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentActivityMainBinding>inflateInternal(inflater, R.layout.rent_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static RentActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<RentActivityMainBinding>inflateInternal(inflater, R.layout.rent_activity_main, null, false, component);
  }

  public static RentActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from rent_activity_main instead of inflating a new one.
    return (RentActivityMainBinding)bind(component, view, R.layout.rent_activity_main);
  }
}
