/*
 * Declares the change-skin layout's toolbar and RadioGroup as public final fields and the static
 * factories for the binding. All inflate overloads end in inflateInternal with
 * R.layout.activity_change_skin, using DataBindingUtil's default component unless a deprecated
 * overload supplies one. The bind methods wrap an already inflated view of that layout.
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

public abstract class ActivityChangeSkinBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar changeSkinToolBar;

  @NonNull
  public final android.widget.RadioGroup rgSkinThemes;

  /**
   * Arguments are typed, so passing the RadioGroup as the toolbar will not compile; the subclass's
   * casts of array slots are checked only at run time.
   */
  protected ActivityChangeSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar changeSkinToolBar,
      android.widget.RadioGroup rgSkinThemes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeSkinToolBar = changeSkinToolBar;
    this.rgSkinThemes = rgSkinThemes;
  }

  @NonNull
  public static ActivityChangeSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeSkinBinding>inflateInternal(inflater, R.layout.activity_change_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityChangeSkinBinding>inflateInternal(inflater, R.layout.activity_change_skin, null, false, component);
  }

  public static ActivityChangeSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of R.layout.activity_change_skin.
    return (ActivityChangeSkinBinding)bind(component, view, R.layout.activity_change_skin);
  }
}
