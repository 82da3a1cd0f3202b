/*
 * Abstract binding for the item_popup_filer_game_category layout that exposes a category TextView
 * and holds a bindable String, mText. Each inflate overload calls ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload calls ViewDataBinding.bind. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used. A concrete subclass supplies the category
 * view through the protected constructor and implements setText to store the string and schedule
 * the view update.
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

public abstract class ItemPopupFilerGameCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView category;

  @Bindable
  protected java.lang.String mText;

  /**
   * The subclass passes the located category TextView along with its count of tracked observable
   * fields.
   */
  protected ItemPopupFilerGameCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView category) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
  }

  /**
   * Implemented by the subclass; null is allowed, and getText returns whatever was last stored.
   */
  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static ItemPopupFilerGameCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupFilerGameCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; with a null root nothing can
    // be attached.
    return ViewDataBinding.<ItemPopupFilerGameCategoryBinding>inflateInternal(inflater, R.layout.item_popup_filer_game_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupFilerGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupFilerGameCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, returning a standalone view.
    return ViewDataBinding.<ItemPopupFilerGameCategoryBinding>inflateInternal(inflater, R.layout.item_popup_filer_game_category, null, false, component);
  }

  public static ItemPopupFilerGameCategoryBinding bind(@NonNull View view) {
    // Uses the default component for binding a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupFilerGameCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as an item_popup_filer_game_category layout and casts the generic result to this
    // type.
    return (ItemPopupFilerGameCategoryBinding)bind(component, view, R.layout.item_popup_filer_game_category);
  }
}
