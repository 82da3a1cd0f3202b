/*
 * Abstract binding for the layout_mine_head_view layout. It holds typed references to four views
 * in that layout and a bindable user object, and it offers static factories that either inflate
 * the layout or bind a view that is already inflated. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The bind pair takes the same route for an existing
 * view. A subclass supplies setUser, which stores the user and asks for the views to be refreshed.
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

import com.nn.libminecenter.R;

public abstract class LayoutMineHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionProfile;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMy;

  @NonNull
  public final android.widget.ImageView ivNn;

  @NonNull
  public final android.widget.TextView tvNn;

  /**
   * Last user given to setUser, read when values are pushed into the views; it may be null, and
   * then every bound view receives null.
   */
  @Bindable
  protected com.nn.common.db.table.UserBean mUser;

  /**
   * Receives views already located in the inflated hierarchy. The subclass passes zero for
   * _localFieldCount because it observes no fields.
   */
  protected LayoutMineHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actionProfile,
      androidx.constraintlayout.widget.ConstraintLayout clMy,
      android.widget.ImageView ivNn,
      android.widget.TextView tvNn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionProfile = actionProfile;
    this.clMy = clMy;
    this.ivNn = ivNn;
    this.tvNn = tvNn;
  }

  public abstract void setUser(@Nullable com.nn.common.db.table.UserBean user);

  @Nullable
  public com.nn.common.db.table.UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is forwarded unchanged to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineHeadViewBinding>inflateInternal(inflater, R.layout.layout_mine_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutMineHeadViewBinding>inflateInternal(inflater, R.layout.layout_mine_head_view, null, false, component);
  }

  public static LayoutMineHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_mine_head_view, because ViewDataBinding
    // chooses the binding class by layout id.
    return (LayoutMineHeadViewBinding)bind(component, view, R.layout.layout_mine_head_view);
  }
}
