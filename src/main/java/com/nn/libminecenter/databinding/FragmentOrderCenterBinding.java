/*
 * Exposes the views of fragment_order_center (a calendar image, a material TabLayout and a
 * ViewPager2). It also holds a nullable Boolean hasFilters value that the subclass turns into the
 * calendar image's selected state. inflate and bind pass R.layout.fragment_order_center to the
 * runtime, which creates FragmentOrderCenterBindingImpl.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class FragmentOrderCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCalendar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * A boxed Boolean, so it can be null before setHasFilters is called; the subclass unboxes null
   * as false.
   */
  @Bindable
  protected java.lang.Boolean mHasFilters;

  protected FragmentOrderCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCalendar,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which marks the value dirty and schedules a rebind rather than
   * updating the image at once.
   */
  public abstract void setHasFilters(@Nullable java.lang.Boolean hasFilters);

  @Nullable
  public java.lang.Boolean getHasFilters() {
    return mHasFilters;
  }

  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCenterBinding>inflateInternal(inflater, R.layout.fragment_order_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCenterBinding>inflateInternal(inflater, R.layout.fragment_order_center, null, false, component);
  }

  public static FragmentOrderCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for the root of a fragment_order_center layout.
   */
  @Deprecated
  public static FragmentOrderCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderCenterBinding)bind(component, view, R.layout.fragment_order_center);
  }
}
