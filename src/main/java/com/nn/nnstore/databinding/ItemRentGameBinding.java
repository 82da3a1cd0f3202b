/*
 * Exposes the imageView and textView of R.layout.item_rent_game, with static helpers to inflate
 * that layout or bind an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast to this type. With no bindable
 * values, callers fill both views directly.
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

public abstract class ItemRentGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView;

  protected ItemRentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.TextView textView) {
    // The superclass gets the component, root and field count first; both view fields are then
    // fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemRentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRentGameBinding>inflateInternal(inflater, R.layout.item_rent_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ItemRentGameBinding>inflateInternal(inflater, R.layout.item_rent_game, null, false, component);
  }

  public static ItemRentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRentGameBinding)bind(component, view, R.layout.item_rent_game);
  }
}
