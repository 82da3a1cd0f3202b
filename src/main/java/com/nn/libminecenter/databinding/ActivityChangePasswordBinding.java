/*
 * Declares the ten views of the change-password layout as public final fields and the static
 * factories that produce a binding for it. The fields mix three EditTexts, three TextViews, two
 * ProgBotton buttons, a ViewFlipper and a Toolbar, so callers reach each view directly from the
 * binding. Every inflate overload passes R.layout.activity_change_password to inflateInternal,
 * with DataBindingUtil's default component unless a deprecated form supplies one. The bind methods
 * wrap a view already inflated from that layout.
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

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText modifyPwdStep1Confirm;

  @NonNull
  public final android.widget.EditText modifyPwdStep1New;

  @NonNull
  public final com.nn.common.widget.ProgBotton modifyPwdStep1Next;

  @NonNull
  public final android.widget.TextView modifyPwdStep1NotSame;

  @NonNull
  public final android.widget.TextView modifyPwdStep1Phone;

  @NonNull
  public final android.widget.EditText modifyPwdStep1Vc;

  @NonNull
  public final android.widget.TextView modifyPwdStep1VcBtn;

  @NonNull
  public final com.nn.common.widget.ProgBotton modifyPwdStep2Ok;

  @NonNull
  public final android.widget.ViewFlipper modifyPwdViewFlipper;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * Parameters arrive in alphabetical field order, not layout order. Several share a type, so the
   * subclass must pass its slots in exactly this order, or views get swapped without a compile
   * error.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText modifyPwdStep1Confirm,
      android.widget.EditText modifyPwdStep1New,
      com.nn.common.widget.ProgBotton modifyPwdStep1Next,
      android.widget.TextView modifyPwdStep1NotSame,
      android.widget.TextView modifyPwdStep1Phone,
      android.widget.EditText modifyPwdStep1Vc,
      android.widget.TextView modifyPwdStep1VcBtn,
      com.nn.common.widget.ProgBotton modifyPwdStep2Ok,
      android.widget.ViewFlipper modifyPwdViewFlipper,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyPwdStep1Confirm = modifyPwdStep1Confirm;
    this.modifyPwdStep1New = modifyPwdStep1New;
    this.modifyPwdStep1Next = modifyPwdStep1Next;
    this.modifyPwdStep1NotSame = modifyPwdStep1NotSame;
    this.modifyPwdStep1Phone = modifyPwdStep1Phone;
    this.modifyPwdStep1Vc = modifyPwdStep1Vc;
    this.modifyPwdStep1VcBtn = modifyPwdStep1VcBtn;
    this.modifyPwdStep2Ok = modifyPwdStep2Ok;
    this.modifyPwdViewFlipper = modifyPwdViewFlipper;
    this.toolBar = toolBar;
  }

  /**
   * Uses the default component; the new root is attached to the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is left detached for the caller to place.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, so the view must come from R.layout.activity_change_password.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
