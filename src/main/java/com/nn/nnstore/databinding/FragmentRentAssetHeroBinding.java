/*
 * Exposes the rent asset hero fragment's search row, list and side index bar as public final
 * fields. Static factories build the binding for fragment_rent_asset_hero. The inflate overloads
 * either attach to a parent or inflate with none, and the bind overloads wrap a root view inflated
 * earlier. Overloads without a component argument forward with DataBindingUtil's default
 * component.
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

public abstract class FragmentRentAssetHeroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.nn.common.widget.SideBar sideBar;

  /**
   * Views are passed in the alphabetical order of the field names: llSearch, recyclerView,
   * sideBar.
   */
  protected FragmentRentAssetHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.nn.common.widget.SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  @NonNull
  public static FragmentRentAssetHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentAssetHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rent_asset_hero under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentRentAssetHeroBinding>inflateInternal(inflater, R.layout.fragment_rent_asset_hero, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentAssetHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentAssetHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentRentAssetHeroBinding>inflateInternal(inflater, R.layout.fragment_rent_asset_hero, null, false, component);
  }

  public static FragmentRentAssetHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentAssetHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. view is expected to be the root of fragment_rent_asset_hero.
    return (FragmentRentAssetHeroBinding)bind(component, view, R.layout.fragment_rent_asset_hero);
  }
}
