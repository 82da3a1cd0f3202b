/*
 * Exposes the license dialog's three text views and offers static factories for the dialog_license
 * layout. The inflate overloads differ in whether a parent is given and whether the default
 * component is filled in. The bind overloads wrap a root view inflated earlier from the same
 * layout. The concrete subclass hands the views to the protected constructor, which stores them in
 * the final fields.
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

public abstract class DialogLicenseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDisagree;

  /**
   * Views arrive in alphabetical order of the field names: agree, content, disagree. A subclass
   * must pass them in that order, whatever slots they come from.
   */
  protected DialogLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAgree,
      android.widget.TextView tvContent,
      android.widget.TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_license under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<DialogLicenseBinding>inflateInternal(inflater, R.layout.dialog_license, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the dialog code must place the returned view itself.
    return ViewDataBinding.<DialogLicenseBinding>inflateInternal(inflater, R.layout.dialog_license, null, false, component);
  }

  public static DialogLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. view is expected to be the root of dialog_license.
    return (DialogLicenseBinding)bind(component, view, R.layout.dialog_license);
  }
}
