/*
 * Typed binding for the announcement screen layout that exposes its recycler view and toolbar as
 * fields. Every inflate overload ends in inflateInternal with activity_announcement_message, and
 * bind casts the superclass result for an existing view. The overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class ActivityAnnouncementMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnnouncementMessage;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * Passes the component, root and count of observed fields to the superclass and stores the two
   * views as given.
   */
  protected ActivityAnnouncementMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvAnnouncementMessage,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnnouncementMessage = rvAnnouncementMessage;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAnnouncementMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnouncementMessageBinding>inflateInternal(inflater, R.layout.activity_announcement_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<ActivityAnnouncementMessageBinding>inflateInternal(inflater, R.layout.activity_announcement_message, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityAnnouncementMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnnouncementMessageBinding)bind(component, view, R.layout.activity_announcement_message);
  }
}
