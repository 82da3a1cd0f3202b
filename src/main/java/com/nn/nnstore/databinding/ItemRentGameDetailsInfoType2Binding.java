/*
 * Binds the item_rent_game_details_info_type2 layout, exposing its root LinearLayout as ll
 * together with the key and value text views. Callers get an instance by inflating the layout or
 * by attaching to an existing view from it. Each short overload forwards with
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which hands the layout id to
 * ViewDataBinding. All three view fields are final and set only by the subclass constructor, where
 * ll is the same view as the binding's root.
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

public abstract class ItemRentGameDetailsInfoType2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.widget.TextView tvKey;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * The order is ll, tvKey, tvValue; tvKey and tvValue share a type, so a swap would not be caught
   * at compile time.
   */
  protected ItemRentGameDetailsInfoType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout ll,
      android.widget.TextView tvKey,
      android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemRentGameDetailsInfoType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetailsInfoType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the view that parent's layout parameters
    // without adding it.
    return ViewDataBinding.<ItemRentGameDetailsInfoType2Binding>inflateInternal(inflater, R.layout.item_rent_game_details_info_type2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameDetailsInfoType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetailsInfoType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<ItemRentGameDetailsInfoType2Binding>inflateInternal(inflater, R.layout.item_rent_game_details_info_type2, null, false, component);
  }

  public static ItemRentGameDetailsInfoType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameDetailsInfoType2Binding bind(@NonNull View view, @Nullable Object component) {
    // This only works for a view inflated from this layout; the result is cast to this type.
    return (ItemRentGameDetailsInfoType2Binding)bind(component, view, R.layout.item_rent_game_details_info_type2);
  }
}
