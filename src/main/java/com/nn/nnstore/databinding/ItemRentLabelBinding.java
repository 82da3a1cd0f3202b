/*
 * Gives typed access to the item_rent_label layout: its TextView is exposed as title, and one
 * bindable String, text, is held here while the concrete class implements its setter. Static
 * inflate and bind methods create or attach the binding for item_rent_label, and the overloads
 * without a component pass DataBindingUtil's default component.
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

public abstract class ItemRentLabelBinding extends ViewDataBinding {
  /**
   * The subclass passes this view in from its mapped array, and its executeBindings writes the
   * text value into it.
   */
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected java.lang.String mText;

  protected ItemRentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind instead of writing
   * to title at once.
   */
  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static ItemRentLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rent_label through ViewDataBinding, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemRentLabelBinding>inflateInternal(inflater, R.layout.item_rent_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false attach, the view is returned unattached.
    return ViewDataBinding.<ItemRentLabelBinding>inflateInternal(inflater, R.layout.item_rent_label, null, false, component);
  }

  public static ItemRentLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_rent_label id; a view from another layout fails the
    // cast.
    return (ItemRentLabelBinding)bind(component, view, R.layout.item_rent_label);
  }
}
