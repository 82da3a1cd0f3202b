/*
 * Declares the binding type for the dialog_fast_duration_recharge layout. It gives typed access to
 * a RecyclerView and a ProgBotton, with no bindable variables. The protected constructor stores
 * the two views its subclass maps. The static factories inflate the layout, or attach to an
 * existing view, through ViewDataBinding with this layout id.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

public abstract class DialogFastDurationRechargeBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 even though it is the first view parameter.
   */
  @NonNull
  public final com.nn.common.widget.ProgBotton buyNow;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * buyNow comes before recyclerView here, the reverse of their slots (2 and 1). A subclass must
   * keep this parameter order.
   */
  protected DialogFastDurationRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.common.widget.ProgBotton buyNow,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogFastDurationRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFastDurationRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root argument only supplies layout parameters.
    return ViewDataBinding.<DialogFastDurationRechargeBinding>inflateInternal(inflater, R.layout.dialog_fast_duration_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFastDurationRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFastDurationRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root LinearLayout gets no parent layout parameters.
    return ViewDataBinding.<DialogFastDurationRechargeBinding>inflateInternal(inflater, R.layout.dialog_fast_duration_recharge, null, false, component);
  }

  public static DialogFastDurationRechargeBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFastDurationRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFastDurationRechargeBinding)bind(component, view, R.layout.dialog_fast_duration_recharge);
  }
}
