/*
 * Abstract binding for the item_img_and_text3 layout that exposes an icon ImageView and a title
 * TextView but declares no variables. The inflate overloads call ViewDataBinding.inflateInternal
 * with the item_img_and_text3 id, and the bind overloads call ViewDataBinding.bind. Either way
 * DataBindingUtil.getDefaultComponent() is used when no component is supplied. The concrete
 * subclass finds the two views and passes them through the protected constructor.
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

public abstract class ItemImgAndText3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Receives the icon and title already located by the subclass, in that order.
   */
  protected ItemImgAndText3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemImgAndText3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgAndText3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemImgAndText3Binding>inflateInternal(inflater, R.layout.item_img_and_text3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgAndText3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgAndText3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<ItemImgAndText3Binding>inflateInternal(inflater, R.layout.item_img_and_text3, null, false, component);
  }

  public static ItemImgAndText3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgAndText3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_img_and_text3 view and casts the generic result to this type.
    return (ItemImgAndText3Binding)bind(component, view, R.layout.item_img_and_text3);
  }
}
