/*
 * Gives typed access to the single EditText in layout_complain_add_oher_reason, by inflating the
 * layout or by binding a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default one and delegate to the component-taking versions. Those versions hand
 * this layout's ID to ViewDataBinding's inflate or bind helper. The edit-text field is final and
 * is filled once by the subclass constructor.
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

public abstract class LayoutComplainAddOherReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etOtherReason;

  /**
   * The subclass passes in the EditText it has already located; the local field count goes to
   * ViewDataBinding as is.
   */
  protected LayoutComplainAddOherReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etOtherReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherReason = etOtherReason;
  }

  @NonNull
  public static LayoutComplainAddOherReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComplainAddOherReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainAddOherReasonBinding>inflateInternal(inflater, R.layout.layout_complain_add_oher_reason, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComplainAddOherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComplainAddOherReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutComplainAddOherReasonBinding>inflateInternal(inflater, R.layout.layout_complain_add_oher_reason, null, false, component);
  }

  public static LayoutComplainAddOherReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplainAddOherReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view whose layout is layout_complain_add_oher_reason, since that ID decides
    // which binding class is created.
    return (LayoutComplainAddOherReasonBinding)bind(component, view, R.layout.layout_complain_add_oher_reason);
  }
}
