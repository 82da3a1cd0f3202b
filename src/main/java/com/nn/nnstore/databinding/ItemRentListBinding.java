/*
 * Gives typed access to the item_rent_list layout by exposing seven of its views: district, icon,
 * price, title (a TagTextView), tvHotValue, tvTag1 and tvTag2. There are no variables, so nothing
 * is bound automatically, and values have to be set on these views directly. Static inflate and
 * bind methods create or attach the binding for item_rent_list, and the overloads without a
 * component use DataBindingUtil's default one.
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

public abstract class ItemRentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView district;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView price;

  /**
   * Typed as the app's TagTextView, so the subclass casts the mapped view to that class; a
   * different view class under this id would fail that cast.
   */
  @NonNull
  public final com.nn.nnstore.widget.TagTextView title;

  @NonNull
  public final android.widget.TextView tvHotValue;

  @NonNull
  public final android.widget.TextView tvTag1;

  @NonNull
  public final android.widget.TextView tvTag2;

  /**
   * The subclass passes views picked from its mapped array by index, so which view lands in which
   * field is decided by the index each argument is read from.
   */
  protected ItemRentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView district,
      android.widget.ImageView icon,
      android.widget.TextView price,
      com.nn.nnstore.widget.TagTextView title,
      android.widget.TextView tvHotValue,
      android.widget.TextView tvTag1,
      android.widget.TextView tvTag2) {
    // The local field count is 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.district = district;
    this.icon = icon;
    this.price = price;
    this.title = title;
    this.tvHotValue = tvHotValue;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @NonNull
  public static ItemRentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rent_list through ViewDataBinding, adding it to root when attachToRoot is
    // true.
    return ViewDataBinding.<ItemRentListBinding>inflateInternal(inflater, R.layout.item_rent_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return the inflated row without a parent.
    return ViewDataBinding.<ItemRentListBinding>inflateInternal(inflater, R.layout.item_rent_list, null, false, component);
  }

  public static ItemRentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the item_rent_list id, and the cast only holds for views of that
    // layout.
    return (ItemRentListBinding)bind(component, view, R.layout.item_rent_list);
  }
}
