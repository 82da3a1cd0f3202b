/*
 * Gives typed access to the two text views of the item_rent_game_details_asset_type2 layout, and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. That twin hands this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. tvKey and tvValue are final, so the subclass constructor fixes them once
 * for the life of the binding.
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

public abstract class ItemRentGameDetailsAssetType2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvKey;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Subclasses must pass the views in this parameter order; both are TextViews, so a swapped pair
   * still compiles but puts each value into the wrong field.
   */
  protected ItemRentGameDetailsAssetType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvKey,
      android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemRentGameDetailsAssetType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetailsAssetType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is not added to root.
    return ViewDataBinding.<ItemRentGameDetailsAssetType2Binding>inflateInternal(inflater, R.layout.item_rent_game_details_asset_type2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameDetailsAssetType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetailsAssetType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view stays detached until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ItemRentGameDetailsAssetType2Binding>inflateInternal(inflater, R.layout.item_rent_game_details_asset_type2, null, false, component);
  }

  public static ItemRentGameDetailsAssetType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameDetailsAssetType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from, and the cast narrows
    // the base-class result to this type.
    return (ItemRentGameDetailsAssetType2Binding)bind(component, view, R.layout.item_rent_game_details_asset_type2);
  }
}
