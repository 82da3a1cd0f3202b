/*
 * Gives typed access to layout_empty_view_no_action, whose only referenced view is the root
 * LinearLayout emptyView. Unlike layout_empty_view, it has no action view and no bindable
 * variables. The static inflate overloads create a binding by inflating
 * R.layout.layout_empty_view_no_action, and bind wraps a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component on.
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

public abstract class LayoutEmptyViewNoActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout emptyView;

  protected LayoutEmptyViewNoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout emptyView) {
    // Passes the local field count through; LayoutEmptyViewNoActionBindingImpl gives 0 since
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static LayoutEmptyViewNoActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyViewNoActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches it, typed as this
    // class.
    return ViewDataBinding.<LayoutEmptyViewNoActionBinding>inflateInternal(inflater, R.layout.layout_empty_view_no_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyViewNoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyViewNoActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewNoActionBinding>inflateInternal(inflater, R.layout.layout_empty_view_no_action, null, false, component);
  }

  public static LayoutEmptyViewNoActionBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload performs the lookup for
    // R.layout.layout_empty_view_no_action.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyViewNoActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyViewNoActionBinding)bind(component, view, R.layout.layout_empty_view_no_action);
  }
}
