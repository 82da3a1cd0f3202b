/*
 * Holds the views of the phone-change layout: a back ImageView, three step and three tip
 * TextViews, a ViewFlipper, and the inputs and buttons whose names carry a step number. There are
 * seventeen in all. Static inflate and bind factories target R.layout.activity_update_phone.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that take an Object component. ActivityUpdatePhoneBindingImpl fills the
 * fields.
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

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvStep1;

  @NonNull
  public final android.widget.TextView tvStep2;

  @NonNull
  public final android.widget.TextView tvStep3;

  @NonNull
  public final android.widget.TextView tvTip1;

  @NonNull
  public final android.widget.TextView tvTip2;

  @NonNull
  public final android.widget.TextView tvTip3;

  /**
   * Cast from slot 8 (vf_change_phone) in the Impl.
   */
  @NonNull
  public final android.widget.ViewFlipper vfChangePhone;

  /**
   * Typed as the custom ProgBotton. Slots 12, 16 and 17 supply vfStep1Next, vfStep2Next and
   * vfStep3Ok.
   */
  @NonNull
  public final com.nn.common.widget.ProgBotton vfStep1Next;

  @NonNull
  public final android.widget.TextView vfStep1TvPhone;

  /**
   * A Material TextInputEditText. The vfStep1Vc, vfStep2Phone and vfStep2Vc fields all use this
   * type.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText vfStep1Vc;

  @NonNull
  public final android.widget.TextView vfStep1VcBtn;

  @NonNull
  public final com.nn.common.widget.ProgBotton vfStep2Next;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText vfStep2Phone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText vfStep2Vc;

  @NonNull
  public final android.widget.TextView vfStep2VcBtn;

  @NonNull
  public final com.nn.common.widget.ProgBotton vfStep3Ok;

  /**
   * The parameter order groups steps and then tips. The IDs were registered step, tip, step, tip,
   * so the Impl passes slots 2, 4, 6 for the steps, then 3, 5, 7 for the tips.
   */
  protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvStep1,
      android.widget.TextView tvStep2,
      android.widget.TextView tvStep3,
      android.widget.TextView tvTip1,
      android.widget.TextView tvTip2,
      android.widget.TextView tvTip3,
      android.widget.ViewFlipper vfChangePhone,
      com.nn.common.widget.ProgBotton vfStep1Next,
      android.widget.TextView vfStep1TvPhone,
      com.google.android.material.textfield.TextInputEditText vfStep1Vc,
      android.widget.TextView vfStep1VcBtn,
      com.nn.common.widget.ProgBotton vfStep2Next,
      com.google.android.material.textfield.TextInputEditText vfStep2Phone,
      com.google.android.material.textfield.TextInputEditText vfStep2Vc,
      android.widget.TextView vfStep2VcBtn,
      com.nn.common.widget.ProgBotton vfStep3Ok) {
    // The Impl passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.vfChangePhone = vfChangePhone;
    this.vfStep1Next = vfStep1Next;
    this.vfStep1TvPhone = vfStep1TvPhone;
    this.vfStep1Vc = vfStep1Vc;
    this.vfStep1VcBtn = vfStep1VcBtn;
    this.vfStep2Next = vfStep2Next;
    this.vfStep2Phone = vfStep2Phone;
    this.vfStep2Vc = vfStep2Vc;
    this.vfStep2VcBtn = vfStep2VcBtn;
    this.vfStep3Ok = vfStep3Ok;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a root that is not null, the inflated tree is added to root.
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot().
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
  }

  public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general bind result to ActivityUpdatePhoneBinding.
    return (ActivityUpdatePhoneBinding)bind(component, view, R.layout.activity_update_phone);
  }
}
