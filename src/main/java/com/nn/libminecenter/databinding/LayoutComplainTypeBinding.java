/*
 * Gives typed access to the RecyclerView in layout_complain_type, by inflating the layout or by
 * attaching to a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call ViewDataBinding's helpers with this layout's ID. The RecyclerView reference is final and is
 * set once from the subclass constructor.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class LayoutComplainTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Receives the RecyclerView the subclass has already found; the local field count goes to
   * ViewDataBinding as is.
   */
  protected LayoutComplainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutComplainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComplainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainTypeBinding>inflateInternal(inflater, R.layout.layout_complain_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComplainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComplainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view is returned detached, and the caller attaches it.
    return ViewDataBinding.<LayoutComplainTypeBinding>inflateInternal(inflater, R.layout.layout_complain_type, null, false, component);
  }

  public static LayoutComplainTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplainTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_complain_type, whose ID is passed here.
    return (LayoutComplainTypeBinding)bind(component, view, R.layout.layout_complain_type);
  }
}
