/*
 * Abstract binding for the item_img_and_text layout that exposes a title TextView and a bindable
 * RentSearchItem data variable. Every inflate and bind overload passes the item_img_and_text id to
 * ViewDataBinding and falls back to DataBindingUtil.getDefaultComponent() when no component is
 * given. The concrete subclass implements setData, which stores mData and schedules the title
 * refresh from it. getData returns the last item set, possibly null.
 */
package com.nn.nnstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.nnstore.R;

public abstract class ItemImgAndTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.nn.common.bean.RentSearchItem mData;

  protected ItemImgAndTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implemented by the subclass to store the item and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable com.nn.common.bean.RentSearchItem data);

  @Nullable
  public com.nn.common.bean.RentSearchItem getData() {
    return mData;
  }

  @NonNull
  public static ItemImgAndTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgAndTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemImgAndTextBinding>inflateInternal(inflater, R.layout.item_img_and_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgAndTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemImgAndTextBinding>inflateInternal(inflater, R.layout.item_img_and_text, null, false, component);
  }

  public static ItemImgAndTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgAndTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_img_and_text view and casts the generic result to this type.
    return (ItemImgAndTextBinding)bind(component, view, R.layout.item_img_and_text);
  }
}
