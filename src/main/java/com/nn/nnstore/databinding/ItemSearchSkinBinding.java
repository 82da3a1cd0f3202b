/*
 * Holds typed handles to an ImageView, a RecyclerView and a TextView from the item_search_skin
 * layout, plus static factories for the binding. Inflate overloads either take a parent and attach
 * choice or inflate with no parent. The bind overloads wrap a view that is already inflated. Each
 * short form fills in DataBindingUtil's default component and calls the deprecated form, which
 * hands the layout id to ViewDataBinding.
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

public abstract class ItemSearchSkinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The concrete subclass passes the three views in icon, recyclerView, title order, and they are
   * stored unchanged.
   */
  protected ItemSearchSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ItemSearchSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding picks the concrete class from R.layout.item_search_skin, inflates the layout
    // and returns its binding.
    return ViewDataBinding.<ItemSearchSkinBinding>inflateInternal(inflater, R.layout.item_search_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the caller must add the view and root-level layout
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the returned view belongs to no hierarchy.
    return ViewDataBinding.<ItemSearchSkinBinding>inflateInternal(inflater, R.layout.item_search_skin, null, false, component);
  }

  public static ItemSearchSkinBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_search_skin layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts the result to this type.
    return (ItemSearchSkinBinding)bind(component, view, R.layout.item_search_skin);
  }
}
