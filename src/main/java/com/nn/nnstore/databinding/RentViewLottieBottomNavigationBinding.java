/*
 * Declares the binding for the bottom navigation's merge layout and exposes the Lottie views my
 * and rent plus the red hint view. Its inflate overloads pass the caller's root and attachToRoot
 * straight through to inflateInternal. bind wraps views that are already in the tree.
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

public abstract class RentViewLottieBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final com.nn.libminecenter.widget.CustomLottie my;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView rent;

  @NonNull
  public final android.view.View vRedHint;

  protected RentViewLottieBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.libminecenter.widget.CustomLottie my,
      com.airbnb.lottie.LottieAnimationView rent,
      android.view.View vRedHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.my = my;
    this.rent = rent;
    this.vRedHint = vRedHint;
  }

  // <merge> root: the views are added to `root`, so attachToRoot must be true.
  @NonNull
  public static RentViewLottieBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The four-argument form below does the work; this one only adds DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentViewLottieBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentViewLottieBottomNavigationBinding>inflateInternal(inflater, R.layout.rent_view_lottie_bottom_navigation, root, attachToRoot, component);
  }

  public static RentViewLottieBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentViewLottieBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id to this type.
    return (RentViewLottieBottomNavigationBinding)bind(component, view, R.layout.rent_view_lottie_bottom_navigation);
  }
}
