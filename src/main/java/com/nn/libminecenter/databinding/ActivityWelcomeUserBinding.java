/*
 * Gives typed access to the views of the activity_welcome_user layout, such as the nickname field,
 * the two sex choice rows and the next button. Instances come only from the static inflate and
 * bind methods, which pass R.layout.activity_welcome_user to the data binding runtime. The runtime
 * builds the concrete subclass, and that subclass's constructor hands every located view to the
 * constructor here, which stores each one once in a final field.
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

/**
 * Abstract, so the runtime can supply the subclass that locates the views; code that uses the
 * layout depends only on these public fields.
 */
public abstract class ActivityWelcomeUserBinding extends ViewDataBinding {
  @NonNull
  public final com.nn.common.widget.CircleImageView civ;

  @NonNull
  public final android.widget.EditText etNicknameValue;

  @NonNull
  public final com.nn.common.widget.ProgBotton next;

  @NonNull
  public final android.widget.LinearLayout sexFemale;

  @NonNull
  public final android.widget.LinearLayout sexMan;

  @NonNull
  public final android.widget.Space space1;

  @NonNull
  public final android.widget.Space space2;

  @NonNull
  public final android.widget.Space space3;

  @NonNull
  public final android.widget.TextView tvNicknameKey;

  @NonNull
  public final android.widget.TextView tvSelectorSex;

  @NonNull
  public final android.widget.TextView tvSelectorSexDet;

  @NonNull
  public final android.widget.LinearLayout viewRoot;

  protected ActivityWelcomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.common.widget.CircleImageView civ,
      android.widget.EditText etNicknameValue,
      com.nn.common.widget.ProgBotton next,
      android.widget.LinearLayout sexFemale,
      android.widget.LinearLayout sexMan,
      android.widget.Space space1,
      android.widget.Space space2,
      android.widget.Space space3,
      android.widget.TextView tvNicknameKey,
      android.widget.TextView tvSelectorSex,
      android.widget.TextView tvSelectorSexDet,
      android.widget.LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civ = civ;
    this.etNicknameValue = etNicknameValue;
    this.next = next;
    this.sexFemale = sexFemale;
    this.sexMan = sexMan;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tvNicknameKey = tvNicknameKey;
    this.tvSelectorSex = tvSelectorSex;
    this.tvSelectorSexDet = tvSelectorSexDet;
    this.viewRoot = viewRoot;
  }

  /**
   * Uses DataBindingUtil's default component. root only supplies layout parameters unless
   * attachToRoot is true, in which case the inflated view is also added to it.
   */
  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeUserBinding>inflateInternal(inflater, R.layout.activity_welcome_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeUserBinding>inflateInternal(inflater, R.layout.activity_welcome_user, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_welcome_user layout, because the runtime chooses
   * the binding class from that layout id before the result is cast to this type.
   */
  public static ActivityWelcomeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeUserBinding)bind(component, view, R.layout.activity_welcome_user);
  }
}
