/*
 * Gives typed access to views of the activity_rent_game_details layout: recyclerView, toolBar,
 * bottom, collection, ivCollection, rent, and the root RelativeLayout itself as viewRoot. The
 * static factories either inflate that layout or wrap a tree that is already inflated. Every
 * factory ends in a ViewDataBinding helper called with the same layout id.
 */
package com.nn.nnstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.nnstore.R;

public abstract class ActivityRentGameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rent;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The root view is exposed as a field here, so callers can reach the top RelativeLayout
   * directly.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Arguments arrive in alphabetical field order; the constructor keeps the references and does
   * nothing else.
   */
  protected ActivityRentGameDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, LinearLayout collection, ImageView ivCollection,
      RecyclerView recyclerView, TextView rent, Toolbar toolBar, RelativeLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.collection = collection;
    this.ivCollection = ivCollection;
    this.recyclerView = recyclerView;
    this.rent = rent;
    this.toolBar = toolBar;
    this.viewRoot = viewRoot;
  }

  /**
   * attachToRoot true adds the inflated tree to root; otherwise a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityRentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentGameDetailsBinding>inflateInternal(inflater, R.layout.activity_rent_game_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityRentGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRentGameDetailsBinding>inflateInternal(inflater, R.layout.activity_rent_game_details, null, false, component);
  }

  /**
   * Use this for a view that is already the top of an activity_rent_game_details tree.
   */
  public static ActivityRentGameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentGameDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRentGameDetailsBinding)bind(component, view, R.layout.activity_rent_game_details);
  }
}
