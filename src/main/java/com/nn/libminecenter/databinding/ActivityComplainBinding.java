/*
 * Declares the complain layout's binding: a MaterialButton, a toolbar and four nested bindings for
 * included sub-layouts, each exposed as a public final field, plus the static factories for the
 * layout. The constructor links every nested binding to this one with setContainedBinding, which
 * ties the children's rebinding to this binding. The subclass then forwards invalidation, pending
 * checks, lifecycle owner and execution to them. The inflate and bind overloads all resolve
 * through R.layout.activity_complain, with DataBindingUtil's default component when none is given.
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

public abstract class ActivityComplainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCommit;

  @NonNull
  public final com.nn.libminecenter.databinding.LayoutComplainAddFileBinding layoutComplainAddFile;

  @NonNull
  public final com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding layoutComplainAddOherReason;

  @NonNull
  public final com.nn.libminecenter.databinding.LayoutComplainReasonBinding layoutComplainReason;

  @NonNull
  public final com.nn.libminecenter.databinding.LayoutComplainTypeBinding layoutComplainType;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * Nested sub-layouts arrive as binding objects rather than views; the subclass takes them from
   * the array built by mapBindings.
   */
  protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCommit,
      com.nn.libminecenter.databinding.LayoutComplainAddFileBinding layoutComplainAddFile,
      com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding layoutComplainAddOherReason,
      com.nn.libminecenter.databinding.LayoutComplainReasonBinding layoutComplainReason,
      com.nn.libminecenter.databinding.LayoutComplainTypeBinding layoutComplainType,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.layoutComplainAddFile = layoutComplainAddFile;
    // Each child is assigned before setContainedBinding receives the field; from then on the child
    // sends its rebind requests up to this binding instead of scheduling its own.
    setContainedBinding(this.layoutComplainAddFile);
    this.layoutComplainAddOherReason = layoutComplainAddOherReason;
    setContainedBinding(this.layoutComplainAddOherReason);
    this.layoutComplainReason = layoutComplainReason;
    setContainedBinding(this.layoutComplainReason);
    this.layoutComplainType = layoutComplainType;
    setContainedBinding(this.layoutComplainType);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating here also inflates the four included sub-layouts, whose bindings fill the nested
    // fields.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of R.layout.activity_complain.
    return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
  }
}
