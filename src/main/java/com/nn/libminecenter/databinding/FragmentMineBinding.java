/*
 * Exposes the views of fragment_mine, which embeds layout_mine_head_view as its own binding beside
 * a MineTabLayout and a ViewPager2. It also holds a user value that the subclass pushes into the
 * head view. The static inflate and bind methods pass R.layout.fragment_mine to the runtime, which
 * builds FragmentMineBindingImpl. setUser is left abstract so the subclass can mark the value
 * dirty and schedule a rebind.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final com.nn.libminecenter.databinding.LayoutMineHeadViewBinding layoutMineHeadView;

  @NonNull
  public final com.nn.libminecenter.widget.MineTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.nn.common.db.table.UserBean mUser;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.libminecenter.databinding.LayoutMineHeadViewBinding layoutMineHeadView,
      com.nn.libminecenter.widget.MineTabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMineHeadView = layoutMineHeadView;
    // Links the included head binding to this one, so its rebind requests are routed through this
    // binding and both refresh together.
    setContainedBinding(this.layoutMineHeadView);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setUser(@Nullable com.nn.common.db.table.UserBean user);

  @Nullable
  public com.nn.common.db.table.UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when view is the root of a fragment_mine layout.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
