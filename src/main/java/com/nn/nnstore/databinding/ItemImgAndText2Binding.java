/*
 * Abstract binding for the item_img_and_text2 layout that exposes a title TextView and a bindable
 * RentSearchItem2 data variable. Callers create it through the inflate or bind overloads, which
 * pass the item_img_and_text2 id to ViewDataBinding and use the default component when none is
 * given. The concrete subclass implements setData, which fills mData and schedules the title to be
 * refreshed from it. getData returns whatever was last set, possibly null.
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

public abstract class ItemImgAndText2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.nn.common.bean.RentSearchItem2 mData;

  protected ItemImgAndText2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implemented by the subclass to store the item and schedule the title update; null is accepted.
   */
  public abstract void setData(@Nullable com.nn.common.bean.RentSearchItem2 data);

  @Nullable
  public com.nn.common.bean.RentSearchItem2 getData() {
    return mData;
  }

  @NonNull
  public static ItemImgAndText2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgAndText2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemImgAndText2Binding>inflateInternal(inflater, R.layout.item_img_and_text2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgAndText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgAndText2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemImgAndText2Binding>inflateInternal(inflater, R.layout.item_img_and_text2, null, false, component);
  }

  public static ItemImgAndText2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgAndText2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_img_and_text2 view and casts the generic result to this type.
    return (ItemImgAndText2Binding)bind(component, view, R.layout.item_img_and_text2);
  }
}
