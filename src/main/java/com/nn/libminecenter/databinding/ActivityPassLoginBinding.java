/*
 * Exposes the account and password inputs, the login control and two text links of
 * activity_pass_login as final fields, and offers static factories to obtain them. The
 * three-argument and one-argument inflate overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads that name the layout id. bind attaches to a view that has
 * already been inflated and casts the base result to this type. No bindable variables are
 * declared, so callers work with the views directly.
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

public abstract class ActivityPassLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etPass;

  @NonNull
  public final com.nn.common.widget.ProgBotton login;

  @NonNull
  public final android.widget.TextView tvForget;

  @NonNull
  public final android.widget.TextView tvSmsLogin;

  protected ActivityPassLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAccount,
      android.widget.EditText etPass,
      com.nn.common.widget.ProgBotton login,
      android.widget.TextView tvForget,
      android.widget.TextView tvSmsLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPass = etPass;
    this.login = login;
    this.tvForget = tvForget;
    this.tvSmsLogin = tvSmsLogin;
  }

  @NonNull
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<ActivityPassLoginBinding>inflateInternal(inflater, R.layout.activity_pass_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassLoginBinding>inflateInternal(inflater, R.layout.activity_pass_login, null, false, component);
  }

  public static ActivityPassLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.activity_pass_login as the layout id to look up, then narrows the
    // ViewDataBinding result to this type.
    return (ActivityPassLoginBinding)bind(component, view, R.layout.activity_pass_login);
  }
}
