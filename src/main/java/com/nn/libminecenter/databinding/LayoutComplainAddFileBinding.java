/*
 * Gives typed access to the image view and text view of layout_complain_add_file, either by
 * inflating that layout or by attaching to a view already inflated from it. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload passes this layout's ID to ViewDataBinding's inflate or bind
 * helper. Both view fields are final and set once by the subclass constructor.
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

public abstract class LayoutComplainAddFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivComplainFile;

  @NonNull
  public final android.widget.TextView tvAddFile;

  /**
   * Receives views the subclass has already found in the hierarchy; the local field count is
   * passed to ViewDataBinding unchanged.
   */
  protected LayoutComplainAddFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivComplainFile,
      android.widget.TextView tvAddFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplainFile = ivComplainFile;
    this.tvAddFile = tvAddFile;
  }

  @NonNull
  public static LayoutComplainAddFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComplainAddFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainAddFileBinding>inflateInternal(inflater, R.layout.layout_complain_add_file, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComplainAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComplainAddFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<LayoutComplainAddFileBinding>inflateInternal(inflater, R.layout.layout_complain_add_file, null, false, component);
  }

  public static LayoutComplainAddFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplainAddFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_complain_add_file, the layout
    // ID passed here.
    return (LayoutComplainAddFileBinding)bind(component, view, R.layout.layout_complain_add_file);
  }
}
