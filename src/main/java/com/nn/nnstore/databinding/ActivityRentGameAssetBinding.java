/*
 * Exposes a TabLayout, a Toolbar and a ViewPager2 from the activity_rent_game_asset layout as
 * final fields, with static factories to inflate that layout or wrap an existing tree. Every path
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the non-deprecated
 * overloads fill in the default binding component. Nothing here links the TabLayout to the
 * ViewPager2.
 */
package com.nn.nnstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nn.nnstore.R;

public abstract class ActivityRentGameAssetBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the three views, which arrive in alphabetical field order: tabLayout, toolBar,
   * viewPager.
   */
  protected ActivityRentGameAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, Toolbar toolBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  /**
   * Adds the new tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRentGameAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentGameAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentGameAssetBinding>inflateInternal(inflater, R.layout.activity_rent_game_asset, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, the same as passing root null and attachToRoot false.
   */
  @NonNull
  public static ActivityRentGameAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentGameAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRentGameAssetBinding>inflateInternal(inflater, R.layout.activity_rent_game_asset, null, false, component);
  }

  /**
   * Wraps an existing activity_rent_game_asset tree rather than inflating a new one.
   */
  public static ActivityRentGameAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentGameAssetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRentGameAssetBinding)bind(component, view, R.layout.activity_rent_game_asset);
  }
}
