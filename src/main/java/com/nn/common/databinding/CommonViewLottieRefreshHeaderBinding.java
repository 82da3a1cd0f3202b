/*
 * Declares the binding type for the common_view_lottie_refresh_header layout, which exposes no
 * variables and no named child views. Its static methods only inflate or attach. The short
 * overloads hand DataBindingUtil's default component to the deprecated long ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

public abstract class CommonViewLottieRefreshHeaderBinding extends ViewDataBinding {
  protected CommonViewLottieRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the subclass, which decides how many observables it tracks;
    // the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonViewLottieRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonViewLottieRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated header is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<CommonViewLottieRefreshHeaderBinding>inflateInternal(inflater, R.layout.common_view_lottie_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonViewLottieRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonViewLottieRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<CommonViewLottieRefreshHeaderBinding>inflateInternal(inflater, R.layout.common_view_lottie_refresh_header, null, false, component);
  }

  public static CommonViewLottieRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewLottieRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of creating a new one.
    return (CommonViewLottieRefreshHeaderBinding)bind(component, view, R.layout.common_view_lottie_refresh_header);
  }
}
