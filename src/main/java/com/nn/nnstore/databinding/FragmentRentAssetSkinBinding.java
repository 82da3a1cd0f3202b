/*
 * Abstract binding for the fragment_rent_asset_skin layout that exposes its search LinearLayout
 * and RecyclerView as public final fields. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is passed, DataBindingUtil.getDefaultComponent() is used. A concrete subclass finds the views
 * and passes them in through the protected constructor.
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

public abstract class FragmentRentAssetSkinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass tracks, which its Impl passes as 0.
   */
  protected FragmentRentAssetSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRentAssetSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentAssetSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null only when
    // nothing is to be attached.
    return ViewDataBinding.<FragmentRentAssetSkinBinding>inflateInternal(inflater, R.layout.fragment_rent_asset_skin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentAssetSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentAssetSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is returned unattached.
    return ViewDataBinding.<FragmentRentAssetSkinBinding>inflateInternal(inflater, R.layout.fragment_rent_asset_skin, null, false, component);
  }

  public static FragmentRentAssetSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentAssetSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as this layout and casts the generic ViewDataBinding result to this
    // type.
    return (FragmentRentAssetSkinBinding)bind(component, view, R.layout.fragment_rent_asset_skin);
  }
}
