/*
 * Binds the item_rent_hot_goods layout and exposes eight final view fields. Seven are the image
 * and text views inside the layout, and rentGoodsRoot is the custom RentGoodsItemViewGroup root.
 * Callers obtain a binding by inflating the layout or by attaching to an existing view from it.
 * The short overloads forward with DataBindingUtil.getDefaultComponent() to deprecated ones that
 * pass this layout id to ViewDataBinding. All fields are set once, in the constructor, from the
 * arguments the subclass supplies.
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

public abstract class ItemRentHotGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.nn.nnstore.widget.RentGoodsItemViewGroup rentGoodsRoot;

  @NonNull
  public final android.widget.TextView tvBrief;

  @NonNull
  public final android.widget.TextView tvDeposit;

  @NonNull
  public final android.widget.TextView tvHotNum;

  @NonNull
  public final android.widget.TextView tvLeast;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvZone;

  /**
   * Six of the eight parameters are TextViews, so the subclass must pass them in exactly this
   * order; a swap compiles silently and sends text to the wrong view.
   */
  protected ItemRentHotGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      com.nn.nnstore.widget.RentGoodsItemViewGroup rentGoodsRoot,
      android.widget.TextView tvBrief,
      android.widget.TextView tvDeposit,
      android.widget.TextView tvHotNum,
      android.widget.TextView tvLeast,
      android.widget.TextView tvPrice,
      android.widget.TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rentGoodsRoot = rentGoodsRoot;
    this.tvBrief = tvBrief;
    this.tvDeposit = tvDeposit;
    this.tvHotNum = tvHotNum;
    this.tvLeast = tvLeast;
    this.tvPrice = tvPrice;
    this.tvZone = tvZone;
  }

  @NonNull
  public static ItemRentHotGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentHotGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false supplies layout parameters without attaching the view.
    return ViewDataBinding.<ItemRentHotGoodsBinding>inflateInternal(inflater, R.layout.item_rent_hot_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentHotGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and must be attached by the caller.
    return ViewDataBinding.<ItemRentHotGoodsBinding>inflateInternal(inflater, R.layout.item_rent_hot_goods, null, false, component);
  }

  public static ItemRentHotGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentHotGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this layout; the result is cast to this type.
    return (ItemRentHotGoodsBinding)bind(component, view, R.layout.item_rent_hot_goods);
  }
}
