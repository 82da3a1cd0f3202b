/*
 * Exposes a RecyclerView and two TextViews, reset and sure, from the popup_filter_more layout,
 * along with the factory methods. The short inflate and bind overloads get DataBindingUtil's
 * default component and forward to deprecated overloads. Those pass R.layout.popup_filter_more to
 * ViewDataBinding, which returns the concrete binding.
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

public abstract class PopupFilterMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView reset;

  @NonNull
  public final android.widget.TextView sure;

  /**
   * Stores the views handed in by the subclass, in recyclerView, reset, sure order.
   */
  protected PopupFilterMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView reset,
      android.widget.TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.sure = sure;
  }

  @NonNull
  public static PopupFilterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFilterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is added to only when it is non-null and attachToRoot is true.
    return ViewDataBinding.<PopupFilterMoreBinding>inflateInternal(inflater, R.layout.popup_filter_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so placing the view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFilterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout_* attributes are not applied.
    return ViewDataBinding.<PopupFilterMoreBinding>inflateInternal(inflater, R.layout.popup_filter_more, null, false, component);
  }

  public static PopupFilterMoreBinding bind(@NonNull View view) {
    // Expects the root view of a popup_filter_more layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the layout id.
    return (PopupFilterMoreBinding)bind(component, view, R.layout.popup_filter_more);
  }
}
