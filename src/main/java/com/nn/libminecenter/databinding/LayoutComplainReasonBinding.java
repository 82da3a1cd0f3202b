/*
 * Gives typed access to the complaint-reason EditText in layout_complain_reason, by inflating the
 * layout or binding an existing view. The no-component overloads fetch DataBindingUtil's default
 * component and forward to the component-taking overloads. Those overloads pass this layout's ID
 * to ViewDataBinding's inflate or bind helper. The EditText reference is final and is set once
 * when the subclass constructs the binding.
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

public abstract class LayoutComplainReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComplainReason;

  /**
   * Stores the EditText that the subclass found; the local field count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected LayoutComplainReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etComplainReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComplainReason = etComplainReason;
  }

  @NonNull
  public static LayoutComplainReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComplainReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainReasonBinding>inflateInternal(inflater, R.layout.layout_complain_reason, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComplainReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComplainReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<LayoutComplainReasonBinding>inflateInternal(inflater, R.layout.layout_complain_reason, null, false, component);
  }

  public static LayoutComplainReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplainReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_complain_reason, since that ID selects the
    // binding class.
    return (LayoutComplainReasonBinding)bind(component, view, R.layout.layout_complain_reason);
  }
}
