/*
 * Declares the binding contract for the common_popup_side_bar layout. It holds two bindable
 * values, a text string and a toggle flag, and offers static factories that either inflate the
 * layout or attach to a view that already exists. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id. The setters are abstract so the subclass can
 * mark its own dirty bits and request a rebind. The getters read the protected fields directly.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

public abstract class CommonPopupSideBarBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it before scheduling a rebind. Null is allowed, and
   * the subclass treats null as "no text" when it chooses which view to show.
   */
  @Bindable
  protected java.lang.String mText;

  /**
   * A boxed Boolean, so it can be null. The subclass unboxes it with safeUnbox, which turns null
   * into false.
   */
  @Bindable
  protected java.lang.Boolean mToggle;

  protected CommonPopupSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setToggle(@Nullable java.lang.Boolean toggle);

  @Nullable
  public java.lang.Boolean getToggle() {
    return mToggle;
  }

  @NonNull
  public static CommonPopupSideBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on, so the deprecated overload below does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPopupSideBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<CommonPopupSideBarBinding>inflateInternal(inflater, R.layout.common_popup_side_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPopupSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPopupSideBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonPopupSideBarBinding>inflateInternal(inflater, R.layout.common_popup_side_bar, null, false, component);
  }

  public static CommonPopupSideBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPopupSideBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPopupSideBarBinding)bind(component, view, R.layout.common_popup_side_bar);
  }
}
