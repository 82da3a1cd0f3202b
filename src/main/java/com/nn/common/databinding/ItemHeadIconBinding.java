/*
 * Gives typed access to the views of the item_head_icon layout, a FrameLayout fl and an ImageView
 * icon, both assigned once in the constructor. The static inflate overloads inflate
 * R.layout.item_head_icon and return the binding built for it, and bind wraps a view already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take an Object component.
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

public abstract class ItemHeadIconBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fl;

  @NonNull
  public final android.widget.ImageView icon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemHeadIconBindingImpl passes 0.
   */
  protected ItemHeadIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fl,
      android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.icon = icon;
  }

  @NonNull
  public static ItemHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadIconBinding>inflateInternal(inflater, R.layout.item_head_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ItemHeadIconBinding>inflateInternal(inflater, R.layout.item_head_icon, null, false, component);
  }

  public static ItemHeadIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeadIconBinding)bind(component, view, R.layout.item_head_icon);
  }
}
