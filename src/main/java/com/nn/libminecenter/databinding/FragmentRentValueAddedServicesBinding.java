/*
 * Gives typed access to the views of the fragment_rent_value_added_services layout: a RecyclerView
 * and a recharge TextView, each held in a final field that is set once in the constructor. Callers
 * get an instance by inflating the layout through one of the inflate overloads or by wrapping an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the forms that take one. The concrete
 * subclass finds the views and passes them up to this constructor.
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

public abstract class FragmentRentValueAddedServicesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvVasRecharge;

  /**
   * Receives views the subclass has already found; the local field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentRentValueAddedServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvVasRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvVasRecharge = tvVasRecharge;
  }

  @NonNull
  public static FragmentRentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the four-argument
    // form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<FragmentRentValueAddedServicesBinding>inflateInternal(inflater, R.layout.fragment_rent_value_added_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentRentValueAddedServicesBinding>inflateInternal(inflater, R.layout.fragment_rent_value_added_services, null, false, component);
  }

  public static FragmentRentValueAddedServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentValueAddedServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (FragmentRentValueAddedServicesBinding)bind(component, view, R.layout.fragment_rent_value_added_services);
  }
}
