/*
 * Exposes the game TextView and a bindable text value for R.layout.item_popup_filer_game_sort,
 * plus static ways to inflate that layout or wrap a view that is already inflated. The short
 * overloads add DataBindingUtil.getDefaultComponent() and defer to the deprecated ones that take a
 * component, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result. The subclass implements setText; getText just returns mText.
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

public abstract class ItemPopupFilerGameSortBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView game;

  @Bindable
  protected java.lang.String mText;

  protected ItemPopupFilerGameSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView game) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass found, so game is never reassigned afterwards.
    this.game = game;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static ItemPopupFilerGameSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupFilerGameSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupFilerGameSortBinding>inflateInternal(inflater, R.layout.item_popup_filer_game_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupFilerGameSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupFilerGameSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupFilerGameSortBinding>inflateInternal(inflater, R.layout.item_popup_filer_game_sort, null, false, component);
  }

  public static ItemPopupFilerGameSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupFilerGameSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the item_popup_filer_game_sort layout;
    // ViewDataBinding.bind chooses the binding class by the layout id given.
    return (ItemPopupFilerGameSortBinding)bind(component, view, R.layout.item_popup_filer_game_sort);
  }
}
