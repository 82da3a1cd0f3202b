/*
 * Exposes two RecyclerViews from the popup_filter_game layout, gameCategory and gameList, along
 * with factory methods for the binding. Inflation can target a parent or none. bind wraps a view
 * that is already inflated. The short overloads take DataBindingUtil's default component and call
 * deprecated ones, which hand R.layout.popup_filter_game to ViewDataBinding.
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

public abstract class PopupFilterGameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gameCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gameList;

  /**
   * The two lists arrive from the subclass already cast and are stored once.
   */
  protected PopupFilterGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView gameCategory,
      androidx.recyclerview.widget.RecyclerView gameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameCategory = gameCategory;
    this.gameList = gameList;
  }

  @NonNull
  public static PopupFilterGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFilterGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<PopupFilterGameBinding>inflateInternal(inflater, R.layout.popup_filter_game, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFilterGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, root-level layout attributes are not applied.
    return ViewDataBinding.<PopupFilterGameBinding>inflateInternal(inflater, R.layout.popup_filter_game, null, false, component);
  }

  public static PopupFilterGameBinding bind(@NonNull View view) {
    // The view should be the root of a popup_filter_game layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this layout id.
    return (PopupFilterGameBinding)bind(component, view, R.layout.popup_filter_game);
  }
}
