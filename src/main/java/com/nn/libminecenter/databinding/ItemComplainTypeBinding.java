/*
 * Gives typed access to the item_complain_type layout, whose only exposed view is the
 * tvComplainType TextView held in a final field. The concrete subclass finds that view and passes
 * it to the constructor. Callers get an instance by inflating the layout through the inflate
 * overloads or by wrapping an existing view with bind. The overloads without a component forward
 * DataBindingUtil's default component.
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

public abstract class ItemComplainTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvComplainType;

  /**
   * tvComplainType arrives already found; in this layout it is the root view itself.
   */
  protected ItemComplainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvComplainType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplainType = tvComplainType;
  }

  @NonNull
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemComplainTypeBinding>inflateInternal(inflater, R.layout.item_complain_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is inflated detached.
    return ViewDataBinding.<ItemComplainTypeBinding>inflateInternal(inflater, R.layout.item_complain_type, null, false, component);
  }

  public static ItemComplainTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build around the view.
    return (ItemComplainTypeBinding)bind(component, view, R.layout.item_complain_type);
  }
}
