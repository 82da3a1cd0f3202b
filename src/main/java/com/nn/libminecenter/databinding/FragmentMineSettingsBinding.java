/*
 * Exposes the views of the fragment_mine_settings layout: eight clickable rows, a logout text
 * view, and a plain View named as the update check hint. The static methods pass
 * R.layout.fragment_mine_settings to the runtime, which creates FragmentMineSettingsBindingImpl.
 * That subclass finds each view through its id table and hands it to the constructor here, where
 * it is kept in a final field.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class FragmentMineSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionAccelerateLog;

  @NonNull
  public final android.widget.LinearLayout actionAnnouncementMessage;

  @NonNull
  public final android.widget.LinearLayout actionCheckForUpdates;

  @NonNull
  public final android.widget.LinearLayout actionCommonSettings;

  @NonNull
  public final android.widget.LinearLayout actionContactCustomerService;

  @NonNull
  public final android.widget.LinearLayout actionHelpFeedback;

  @NonNull
  public final android.widget.LinearLayout actionPrivacyPolicy;

  @NonNull
  public final android.widget.LinearLayout actionProfile;

  @NonNull
  public final android.widget.TextView btnLogout;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final android.view.View vCheckForUpdatesHint;

  /**
   * The subclass passes slots out of numeric order to match this parameter list; for example, the
   * accelerate log row in slot 9 is the first view argument.
   */
  protected FragmentMineSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actionAccelerateLog,
      android.widget.LinearLayout actionAnnouncementMessage,
      android.widget.LinearLayout actionCheckForUpdates,
      android.widget.LinearLayout actionCommonSettings,
      android.widget.LinearLayout actionContactCustomerService,
      android.widget.LinearLayout actionHelpFeedback,
      android.widget.LinearLayout actionPrivacyPolicy,
      android.widget.LinearLayout actionProfile,
      android.widget.TextView btnLogout,
      android.view.View vCheckForUpdatesHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAccelerateLog = actionAccelerateLog;
    this.actionAnnouncementMessage = actionAnnouncementMessage;
    this.actionCheckForUpdates = actionCheckForUpdates;
    this.actionCommonSettings = actionCommonSettings;
    this.actionContactCustomerService = actionContactCustomerService;
    this.actionHelpFeedback = actionHelpFeedback;
    this.actionPrivacyPolicy = actionPrivacyPolicy;
    this.actionProfile = actionProfile;
    this.btnLogout = btnLogout;
    this.vCheckForUpdatesHint = vCheckForUpdatesHint;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root or
   * whether root only provides layout parameters.
   */
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component supplies binding adapters to the runtime in place of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSettingsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSettingsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings, null, false, component);
  }

  /**
   * view must already be the root of fragment_mine_settings for the cast in the two-argument form
   * to hold.
   */
  public static FragmentMineSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineSettingsBinding)bind(component, view, R.layout.fragment_mine_settings);
  }
}
