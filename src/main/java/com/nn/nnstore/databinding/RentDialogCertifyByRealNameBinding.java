/*
 * Declares the binding for the real-name dialog layout and exposes the submit button, the identity
 * and name inputs and the cancel text as typed fields. Every static inflate and bind overload
 * routes to ViewDataBinding with R.layout.rent_dialog_certify_by_real_name, so callers never look
 * these views up by id.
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

public abstract class RentDialogCertifyByRealNameBinding extends ViewDataBinding {
  @NonNull
  public final com.nn.common.widget.ProgBotton btnCommit;

  @NonNull
  public final android.widget.EditText etIdentity;

  @NonNull
  public final android.widget.EditText etRealName;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Subclasses must pass the views in this exact order: btnCommit, etIdentity, etRealName,
   * tvCancel.
   */
  protected RentDialogCertifyByRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.common.widget.ProgBotton btnCommit,
      android.widget.EditText etIdentity,
      android.widget.EditText etRealName,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etIdentity = etIdentity;
    this.etRealName = etRealName;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static RentDialogCertifyByRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentDialogCertifyByRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentDialogCertifyByRealNameBinding>inflateInternal(inflater, R.layout.rent_dialog_certify_by_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static RentDialogCertifyByRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. CertifyByRealNameDialog uses this form and
    // then hands the root to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentDialogCertifyByRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentDialogCertifyByRealNameBinding>inflateInternal(inflater, R.layout.rent_dialog_certify_by_real_name, null, false, component);
  }

  public static RentDialogCertifyByRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentDialogCertifyByRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Callers that give no component get DataBindingUtil.getDefaultComponent() through the public
    // one-argument forms.
    return (RentDialogCertifyByRealNameBinding)bind(component, view, R.layout.rent_dialog_certify_by_real_name);
  }
}
