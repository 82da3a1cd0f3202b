/*
 * Gives typed access to layout_net_error_view: the root LinearLayout errorView and the TextView
 * errorAction inside it, held in final fields set once by the constructor. With no bindable
 * variables, the class adds only the static factories. The inflate overloads inflate
 * R.layout.layout_net_error_view and return its binding, and bind wraps a view already inflated
 * from that layout. The short overloads pass DataBindingUtil's default component to the deprecated
 * ones.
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

public abstract class LayoutNetErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorAction;

  @NonNull
  public final android.widget.LinearLayout errorView;

  protected LayoutNetErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorAction,
      android.widget.LinearLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorAction = errorAction;
    this.errorView = errorView;
  }

  @NonNull
  public static LayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetErrorViewBinding>inflateInternal(inflater, R.layout.layout_net_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetErrorViewBinding>inflateInternal(inflater, R.layout.layout_net_error_view, null, false, component);
  }

  public static LayoutNetErrorViewBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload that does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNetErrorViewBinding)bind(component, view, R.layout.layout_net_error_view);
  }
}
