/*
 * Exposes the item_tab layout's TextView as tvTab, along with inflate and bind factories. The
 * short overloads use DataBindingUtil's default component and forward to deprecated variants.
 * Those pass R.layout.item_tab to ViewDataBinding, which creates the concrete binding.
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

public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTab;

  /**
   * tvTab is assigned once after the base class has been set up.
   */
  protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component replaces the explicit one in the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is attached to only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout parameters from the root element are not applied.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, null, false, component);
  }

  public static ItemTabBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_tab layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for item_tab.
    return (ItemTabBinding)bind(component, view, R.layout.item_tab);
  }
}
