/*
 * Gives typed access to the image view and text view of the item_rent_hot layout and provides the
 * entry points that create or attach its binding. The plain inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * ViewDataBinding with this layout id. Both view fields are final and are assigned once, by the
 * subclass constructor.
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

public abstract class ItemRentHotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * The views arrive as an ImageView followed by a TextView; their differing types make a swapped
   * order fail to compile.
   */
  protected ItemRentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemRentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends its layout parameters without adding the view
    // to it.
    return ViewDataBinding.<ItemRentHotBinding>inflateInternal(inflater, R.layout.item_rent_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and must be added by the caller.
    return ViewDataBinding.<ItemRentHotBinding>inflateInternal(inflater, R.layout.item_rent_hot, null, false, component);
  }

  public static ItemRentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the lookup to views from this layout, and the result is cast to this
    // type.
    return (ItemRentHotBinding)bind(component, view, R.layout.item_rent_hot);
  }
}
