/*
 * Gives typed access to the item_search3 layout: a FlowLayout, an ImageView ivDel, and one
 * bindable variable, the click listener for ivDel. Callers set the listener through
 * setClickDelete, which the concrete subclass implements to store it, mark it dirty and request a
 * rebind. getClickDelete returns whatever was last set, or null before any call. The static
 * inflate and bind overloads create or attach a binding for R.layout.item_search3, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

public abstract class ItemSearch3Binding extends ViewDataBinding {
  @NonNull
  public final com.nn.common.widget.FlowLayout flowLayout;

  @NonNull
  public final android.widget.ImageView ivDel;

  /**
   * Written only by setClickDelete in the subclass. The binding pass hands it to
   * ivDel.setOnClickListener, so null leaves ivDel with no listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickDelete;

  protected ItemSearch3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.common.widget.FlowLayout flowLayout,
      android.widget.ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivDel = ivDel;
  }

  /**
   * Abstract so the subclass can pair storing the value with dirty-flag marking and a change
   * notification.
   */
  public abstract void setClickDelete(@Nullable android.view.View.OnClickListener clickDelete);

  @Nullable
  public android.view.View.OnClickListener getClickDelete() {
    return mClickDelete;
  }

  @NonNull
  public static ItemSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearch3Binding>inflateInternal(inflater, R.layout.item_search3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearch3Binding>inflateInternal(inflater, R.layout.item_search3, null, false, component);
  }

  public static ItemSearch3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearch3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearch3Binding)bind(component, view, R.layout.item_search3);
  }
}
