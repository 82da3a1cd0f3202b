/*
 * Provides a typed entry point for the fragment_value_added_services layout, which exposes no
 * views or variables, so the class holds only the inflate and bind factories. Overloads without a
 * component forward DataBindingUtil's default component. The forms that take a component call into
 * ViewDataBinding to inflate or wrap the layout and return the concrete binding for it.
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

public abstract class FragmentValueAddedServicesBinding extends ViewDataBinding {
  /**
   * Takes no views, since no view of this layout is exposed as a field.
   */
  protected FragmentValueAddedServicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return ViewDataBinding.<FragmentValueAddedServicesBinding>inflateInternal(inflater, R.layout.fragment_value_added_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentValueAddedServicesBinding>inflateInternal(inflater, R.layout.fragment_value_added_services, null, false, component);
  }

  public static FragmentValueAddedServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValueAddedServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding builds around the view.
    return (FragmentValueAddedServicesBinding)bind(component, view, R.layout.fragment_value_added_services);
  }
}
