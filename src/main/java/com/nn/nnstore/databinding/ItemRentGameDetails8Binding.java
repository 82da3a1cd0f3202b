/*
 * Declares the typed binding for item_rent_game_details8, which has no variables and exposes a
 * single TextView, description, for callers to fill. Static inflate overloads create the layout
 * and bind attaches to an existing root. Each non-deprecated overload forwards to its deprecated
 * twin with the default component.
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

public abstract class ItemRentGameDetails8Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  protected ItemRentGameDetails8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here from the view the subclass mapped; its text is never written by the
    // binding itself.
    this.description = description;
  }

  @NonNull
  public static ItemRentGameDetails8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<ItemRentGameDetails8Binding>inflateInternal(inflater, R.layout.item_rent_game_details8, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameDetails8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so layout_ attributes on the root element produce no layout parameters.
    return ViewDataBinding.<ItemRentGameDetails8Binding>inflateInternal(inflater, R.layout.item_rent_game_details8, null, false, component);
  }

  public static ItemRentGameDetails8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameDetails8Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rent_game_details8 hierarchy for the cast to
    // hold.
    return (ItemRentGameDetails8Binding)bind(component, view, R.layout.item_rent_game_details8);
  }
}
