/*
 * Gives typed access to the item_order_list_trans layout, which exposes no views but holds one
 * bindable Record variable. The subclass implements the abstract setRecord to store the record and
 * schedule a rebind, and getRecord returns that same stored field. Instances come from the inflate
 * overloads or from bind on an existing view. Overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ItemOrderListTransBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field; it is null until a record is set.
   */
  @Bindable
  protected com.nn.common.bean.Record mRecord;

  /**
   * No views are passed, because the layout exposes none as fields.
   */
  protected ItemOrderListTransBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and leaves every bound text empty.
   */
  public abstract void setRecord(@Nullable com.nn.common.bean.Record record);

  @Nullable
  public com.nn.common.bean.Record getRecord() {
    // Returns the stored record, or null before any set.
    return mRecord;
  }

  @NonNull
  public static ItemOrderListTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemOrderListTransBinding>inflateInternal(inflater, R.layout.item_order_list_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemOrderListTransBinding>inflateInternal(inflater, R.layout.item_order_list_trans, null, false, component);
  }

  public static ItemOrderListTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built around the view.
    return (ItemOrderListTransBinding)bind(component, view, R.layout.item_order_list_trans);
  }
}
