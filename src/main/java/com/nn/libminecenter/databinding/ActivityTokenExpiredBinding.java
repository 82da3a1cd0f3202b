/*
 * Exposes three TextViews of the token-expired layout. It also offers the inflate and bind
 * factories for R.layout.activity_token_expired. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The subclass
 * ActivityTokenExpiredBindingImpl fills the fields.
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

public abstract class ActivityTokenExpiredBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView expiredTip;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvGoLogin;

  /**
   * The Impl passes slots 1, 2 and 3 (expired_tip, tv_cancel, tv_go_login), in that order.
   */
  protected ActivityTokenExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView expiredTip,
      android.widget.TextView tvCancel,
      android.widget.TextView tvGoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredTip = expiredTip;
    this.tvCancel = tvCancel;
    this.tvGoLogin = tvGoLogin;
  }

  @NonNull
  public static ActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot with a parent that is not null adds the inflated tree to that parent.
    return ViewDataBinding.<ActivityTokenExpiredBinding>inflateInternal(inflater, R.layout.activity_token_expired, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is detached.
    return ViewDataBinding.<ActivityTokenExpiredBinding>inflateInternal(inflater, R.layout.activity_token_expired, null, false, component);
  }

  public static ActivityTokenExpiredBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTokenExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base class to this type.
    return (ActivityTokenExpiredBinding)bind(component, view, R.layout.activity_token_expired);
  }
}
