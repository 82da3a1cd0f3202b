/*
 * Abstract binding for the item_asset_skin layout that exposes an icon ImageView, a nested
 * RecyclerView and a title TextView. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the item_asset_skin id, and the bind overloads reach
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * used. The concrete subclass locates the three views and passes them through the protected
 * constructor in the order icon, recyclerView, title.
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

public abstract class ItemAssetSkinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameter order here fixes the order the subclass must pass views in, which differs from
   * their slot order in the bindings array.
   */
  protected ItemAssetSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ItemAssetSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssetSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemAssetSkinBinding>inflateInternal(inflater, R.layout.item_asset_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssetSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, returning a standalone view.
    return ViewDataBinding.<ItemAssetSkinBinding>inflateInternal(inflater, R.layout.item_asset_skin, null, false, component);
  }

  public static ItemAssetSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as an already-inflated item_asset_skin layout and casts the generic result to
    // this type.
    return (ItemAssetSkinBinding)bind(component, view, R.layout.item_asset_skin);
  }
}
