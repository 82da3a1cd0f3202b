/*
 * Exposes the views of the fmt_account layout: clickable rows for changing phone and password and
 * for the qq, wb and wx bindings, plus the text views beside them. The static inflate and bind
 * methods hand R.layout.fmt_account to the data binding runtime, which creates
 * FmtAccountBindingImpl. That subclass finds each view by id and passes it to the constructor
 * here.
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

public abstract class FmtAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionBindQq;

  @NonNull
  public final android.widget.LinearLayout actionBindWb;

  @NonNull
  public final android.widget.LinearLayout actionBindWx;

  @NonNull
  public final android.widget.LinearLayout actionChangePassword;

  @NonNull
  public final android.widget.LinearLayout actionChangePhone;

  @NonNull
  public final android.widget.TextView tvBindQq;

  @NonNull
  public final android.widget.TextView tvBindWb;

  @NonNull
  public final android.widget.TextView tvBindWx;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * Receives views already located by FmtAccountBindingImpl in the order of this parameter list,
   * not in the order of their array slots. Swapping two arguments of the same type would still
   * compile and would bind the wrong row to a field.
   */
  protected FmtAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actionBindQq,
      android.widget.LinearLayout actionBindWb,
      android.widget.LinearLayout actionBindWx,
      android.widget.LinearLayout actionChangePassword,
      android.widget.LinearLayout actionChangePhone,
      android.widget.TextView tvBindQq,
      android.widget.TextView tvBindWb,
      android.widget.TextView tvBindWx,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBindQq = actionBindQq;
    this.actionBindWb = actionBindWb;
    this.actionBindWx = actionBindWx;
    this.actionChangePassword = actionChangePassword;
    this.actionChangePhone = actionChangePhone;
    this.tvBindQq = tvBindQq;
    this.tvBindWb = tvBindWb;
    this.tvBindWx = tvBindWx;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FmtAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed on as the DataBindingComponent that provides binding adapters.
   * inflateInternal inflates fmt_account into root as attachToRoot directs and returns the binding
   * of the new root view.
   */
  @Deprecated
  @NonNull
  public static FmtAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmtAccountBinding>inflateInternal(inflater, R.layout.fmt_account, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot set to false, using the default
   * component.
   */
  @NonNull
  public static FmtAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FmtAccountBinding>inflateInternal(inflater, R.layout.fmt_account, null, false, component);
  }

  public static FmtAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an fmt_account layout, because the runtime
   * selects the binding class by the layout id given here.
   */
  @Deprecated
  public static FmtAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmtAccountBinding)bind(component, view, R.layout.fmt_account);
  }
}
