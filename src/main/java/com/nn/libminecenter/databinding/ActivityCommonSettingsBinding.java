/*
 * Declares the typed view handle for the common settings screen layout, with one final field for
 * each view that has an id; a subclass constructor fills these fields. Static factories either
 * inflate the layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the activity_common_settings layout id, so the
 * data binding library chooses the concrete class.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.widget.CircleSwitchButton;
import com.nn.libminecenter.R;

/**
 * Callers hold this abstract type, while the generated implementation adds dirty tracking and the
 * binding pass.
 */
public abstract class ActivityCommonSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionChangeSkin;

  @NonNull
  public final ConstraintLayout actionCleanCaches;

  @NonNull
  public final AppCompatImageView ivCleanCacheArrowRight;

  @NonNull
  public final AppCompatImageView ivSkinArrowRight;

  @NonNull
  public final CircleSwitchButton switchCompatAnimation;

  @NonNull
  public final CircleSwitchButton switchCompatAutoLaunchGame;

  @NonNull
  public final CircleSwitchButton switchCompatDualChannel;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLabelCleanCache;

  @NonNull
  public final TextView tvLabelToggleDualChannel;

  /**
   * Outermost container of the layout; the implementation passes the root view into this field.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
   * tells the base class how many observable fields to watch.
   */
  protected ActivityCommonSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionChangeSkin, ConstraintLayout actionCleanCaches,
      AppCompatImageView ivCleanCacheArrowRight, AppCompatImageView ivSkinArrowRight,
      CircleSwitchButton switchCompatAnimation, CircleSwitchButton switchCompatAutoLaunchGame,
      CircleSwitchButton switchCompatDualChannel, Toolbar toolBar, TextView tvCache,
      TextView tvLabelCleanCache, TextView tvLabelToggleDualChannel, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionChangeSkin = actionChangeSkin;
    this.actionCleanCaches = actionCleanCaches;
    this.ivCleanCacheArrowRight = ivCleanCacheArrowRight;
    this.ivSkinArrowRight = ivSkinArrowRight;
    this.switchCompatAnimation = switchCompatAnimation;
    this.switchCompatAutoLaunchGame = switchCompatAutoLaunchGame;
    this.switchCompatDualChannel = switchCompatDualChannel;
    this.toolBar = toolBar;
    this.tvCache = tvCache;
    this.tvLabelCleanCache = tvLabelCleanCache;
    this.tvLabelToggleDualChannel = tvLabelToggleDualChannel;
    this.viewRoot = viewRoot;
  }

  /**
   * Inflates with no parent, using the default binding component set on DataBindingUtil, which may
   * be null.
   */
  @NonNull
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonSettingsBinding>inflateInternal(inflater, R.layout.activity_common_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonSettingsBinding>inflateInternal(inflater, R.layout.activity_common_settings, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityCommonSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_common_settings.
   */
  @Deprecated
  public static ActivityCommonSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonSettingsBinding)bind(component, view, R.layout.activity_common_settings);
  }
}
