/*
 * Declares typed handles for the profile layout's views and the static ways to inflate or bind it.
 * Four ConstraintLayout fields hold the avatar, sex, birthday and address rows. Beside them are
 * two EditText fields, an ImageView, a Toolbar and five TextView fields. The class has no
 * @Bindable variables, so its only job is to give callers direct, non-null view references. The
 * inflate and bind overloads resolve R.layout.activity_profile, and the forms without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * The cl* fields are containers that can be used as click targets for whole rows, separate from
   * the tv* fields that show each row's value.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAvatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBirthday;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSex;

  /**
   * etNickname and etSignature are the two editable fields here. Every other handle is a TextView,
   * an ImageView or a container.
   */
  @NonNull
  public final android.widget.EditText etNickname;

  @NonNull
  public final android.widget.EditText etSignature;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvNnNumber;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvUserNum;

  /**
   * Each field is final and set only here. The subclass supplies the views in this parameter
   * order, taken from its mapped array.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAddress,
      androidx.constraintlayout.widget.ConstraintLayout clAvatar,
      androidx.constraintlayout.widget.ConstraintLayout clBirthday,
      androidx.constraintlayout.widget.ConstraintLayout clSex,
      android.widget.EditText etNickname,
      android.widget.EditText etSignature,
      android.widget.ImageView ivAvatar,
      androidx.appcompat.widget.Toolbar toolBar,
      android.widget.TextView tvAddress,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvNnNumber,
      android.widget.TextView tvSex,
      android.widget.TextView tvUserNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clAvatar = clAvatar;
    this.clBirthday = clBirthday;
    this.clSex = clSex;
    this.etNickname = etNickname;
    this.etSignature = etSignature;
    this.ivAvatar = ivAvatar;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvNnNumber = tvNnNumber;
    this.tvSex = tvSex;
    this.tvUserNum = tvUserNum;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; otherwise root only
    // provides layout params.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_profile tree; the subclass
    // constructor reads fixed slots from it.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
