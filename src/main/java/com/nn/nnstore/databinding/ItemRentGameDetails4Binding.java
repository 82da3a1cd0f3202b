/*
 * Declares the typed binding for item_rent_game_details4, which exposes four child views as final
 * fields: a RecyclerView, a LinearLayout named tvConditionValue, and two TextViews. The layout
 * declares no variables, so the binding gives only direct view references and callers fill those
 * views themselves. Static inflate overloads create the layout and bind attaches to an existing
 * root, with each non-deprecated form passing the default component to its deprecated counterpart.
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

public abstract class ItemRentGameDetails4Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout tvConditionValue;

  @NonNull
  public final android.widget.TextView tvDistrictValue;

  @NonNull
  public final android.widget.TextView tvRegistrationMethodValue;

  protected ItemRentGameDetails4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout tvConditionValue,
      android.widget.TextView tvDistrictValue,
      android.widget.TextView tvRegistrationMethodValue) {
    // The subclass passes views already pulled from the inflated hierarchy; each field is final
    // and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvConditionValue = tvConditionValue;
    this.tvDistrictValue = tvDistrictValue;
    this.tvRegistrationMethodValue = tvRegistrationMethodValue;
  }

  @NonNull
  public static ItemRentGameDetails4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRentGameDetails4Binding>inflateInternal(inflater, R.layout.item_rent_game_details4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentGameDetails4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentGameDetails4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the root element are not turned into
    // layout parameters.
    return ViewDataBinding.<ItemRentGameDetails4Binding>inflateInternal(inflater, R.layout.item_rent_game_details4, null, false, component);
  }

  public static ItemRentGameDetails4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentGameDetails4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rent_game_details4 hierarchy for the cast to
    // hold.
    return (ItemRentGameDetails4Binding)bind(component, view, R.layout.item_rent_game_details4);
  }
}
