/*
 * Declares the typed holder for fragment_mine_first_page. It has three nested bindings for
 * included sub-layouts and one bindable user field. Static inflate and bind factories go through
 * the data binding library, which returns the concrete subclass for this layout. The constructor
 * registers each nested binding as contained so that it rebinds as part of this binding. Callers
 * supply a PCUserInfo through setPcUser, and getPcUser returns the last value stored.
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

import com.nn.common.db.table.PCUserInfo;
import com.nn.libminecenter.R;

public abstract class FragmentMineFirstPageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMineFirstPageRemainTimeBinding layoutMineFirstPageRemainTime;

  @NonNull
  public final LayoutMineFirstPageTasksBinding layoutMineFirstPageTasks;

  @NonNull
  public final LayoutMineFirstPageUserAmountBinding layoutMineFirstPageUserAmount;

  @Bindable
  protected PCUserInfo mPcUser;

  protected FragmentMineFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMineFirstPageRemainTimeBinding layoutMineFirstPageRemainTime,
      LayoutMineFirstPageTasksBinding layoutMineFirstPageTasks,
      LayoutMineFirstPageUserAmountBinding layoutMineFirstPageUserAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMineFirstPageRemainTime = layoutMineFirstPageRemainTime;
    // Marks the child as owned by this binding, so the child's rebinds are driven through this
    // binding's passes.
    setContainedBinding(this.layoutMineFirstPageRemainTime);
    this.layoutMineFirstPageTasks = layoutMineFirstPageTasks;
    setContainedBinding(this.layoutMineFirstPageTasks);
    this.layoutMineFirstPageUserAmount = layoutMineFirstPageUserAmount;
    setContainedBinding(this.layoutMineFirstPageUserAmount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setPcUser(@Nullable PCUserInfo pcUser);

  @Nullable
  public PCUserInfo getPcUser() {
    return mPcUser;
  }

  @NonNull
  public static FragmentMineFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentMineFirstPageBinding>inflateInternal(inflater, R.layout.fragment_mine_first_page, null, false, component);
  }

  @NonNull
  public static FragmentMineFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMineFirstPageBinding>inflateInternal(inflater, R.layout.fragment_mine_first_page, root, attachToRoot, component);
  }

  public static FragmentMineFirstPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and casts the result to this type.
    return (FragmentMineFirstPageBinding)bind(component, view, R.layout.fragment_mine_first_page);
  }
}
