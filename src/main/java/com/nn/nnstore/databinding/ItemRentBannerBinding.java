/*
 * Holds the imageView of R.layout.item_rent_banner and static helpers that produce the binding.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout and cast the result. No bindable values are declared, so the image has to be set
 * through imageView directly.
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

public abstract class ItemRentBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  protected ItemRentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; the subclass passes the view it found at index 0 of the bindings array.
    this.imageView = imageView;
  }

  @NonNull
  public static ItemRentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRentBannerBinding>inflateInternal(inflater, R.layout.item_rent_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached: the parent is null and attachToRoot is false, so the caller adds the
    // root view where it is needed.
    return ViewDataBinding.<ItemRentBannerBinding>inflateInternal(inflater, R.layout.item_rent_banner, null, false, component);
  }

  public static ItemRentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRentBannerBinding)bind(component, view, R.layout.item_rent_banner);
  }
}
