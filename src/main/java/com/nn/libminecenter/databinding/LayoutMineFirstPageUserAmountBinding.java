/*
 * Gives typed access to the recharge button and the two text views of
 * layout_mine_first_page_user_amount, by inflating that layout or by binding a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads pass this layout's ID to
 * ViewDataBinding's inflate or bind helper. All three fields are final and set once by the
 * subclass constructor. The binding declares no variables, so callers write the amount text
 * themselves.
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

public abstract class LayoutMineFirstPageUserAmountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRecharge;

  @NonNull
  public final android.widget.TextView tvLableUserAmount;

  @NonNull
  public final android.widget.TextView tvUserAmount;

  /**
   * Argument order is button, label, amount text, which differs from the slot order 3, 1, 2 the
   * subclass maps them in.
   */
  protected LayoutMineFirstPageUserAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRecharge,
      android.widget.TextView tvLableUserAmount,
      android.widget.TextView tvUserAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.tvLableUserAmount = tvLableUserAmount;
    this.tvUserAmount = tvUserAmount;
  }

  @NonNull
  public static LayoutMineFirstPageUserAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineFirstPageUserAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineFirstPageUserAmountBinding>inflateInternal(inflater, R.layout.layout_mine_first_page_user_amount, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineFirstPageUserAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineFirstPageUserAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutMineFirstPageUserAmountBinding>inflateInternal(inflater, R.layout.layout_mine_first_page_user_amount, null, false, component);
  }

  public static LayoutMineFirstPageUserAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineFirstPageUserAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Only correct for a view inflated from layout_mine_first_page_user_amount, whose ID selects
    // the binding class.
    return (LayoutMineFirstPageUserAmountBinding)bind(component, view, R.layout.layout_mine_first_page_user_amount);
  }
}
