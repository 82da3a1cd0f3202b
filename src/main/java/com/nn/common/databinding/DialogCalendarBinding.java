/*
 * Declares the binding type for the dialog_calendar layout. It gives typed access to fourteen
 * child views: a calendar with month navigation and a label, five radio buttons with a radio
 * group, a switch and two buttons. No variables are bindable. The protected constructor stores
 * each view once from the subclass's mapped slots, and callers then work with the views directly
 * after getting the binding from inflate or bind.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  /**
   * Filled from slot 11. The subclass casts each slot to the declared type, so a different class
   * in the layout fails with ClassCastException at construction.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionNextMonth;

  /**
   * Filled from slot 9.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionPreMonth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCommit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnReset;

  /**
   * Filled from slot 12.
   */
  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final com.nn.common.widget.CircleSwitchButton circleSwitchButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOrderFilterLabel;

  /**
   * The five radio buttons take slots 3 to 7 in the order all, normal, completed, complain,
   * canceled. That order differs from the alphabetical order of these fields.
   */
  @NonNull
  public final android.widget.RadioButton rbAll;

  @NonNull
  public final android.widget.RadioButton rbCanceled;

  @NonNull
  public final android.widget.RadioButton rbComplain;

  @NonNull
  public final android.widget.RadioButton rbCompleted;

  @NonNull
  public final android.widget.RadioButton rbNormal;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final android.widget.RadioGroup rgOrderStatusFilter;

  /**
   * Filled from slot 10.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurYearMonth;

  /**
   * Parameters follow the alphabetical order of the field names, not slot order. A subclass must
   * pass each cast slot in exactly this position; swapping two RadioButtons would still compile
   * but bind the wrong view.
   */
  protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView actionNextMonth,
      androidx.appcompat.widget.AppCompatImageView actionPreMonth,
      androidx.appcompat.widget.AppCompatButton btnCommit,
      androidx.appcompat.widget.AppCompatButton btnReset,
      com.haibin.calendarview.CalendarView calendarView,
      com.nn.common.widget.CircleSwitchButton circleSwitchButton,
      androidx.constraintlayout.widget.ConstraintLayout clOrderFilterLabel,
      android.widget.RadioButton rbAll,
      android.widget.RadioButton rbCanceled,
      android.widget.RadioButton rbComplain,
      android.widget.RadioButton rbCompleted,
      android.widget.RadioButton rbNormal,
      android.widget.RadioGroup rgOrderStatusFilter,
      androidx.appcompat.widget.AppCompatTextView tvCurYearMonth) {
    // The fields are final and assigned only here, so each one always refers to the same view
    // instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextMonth = actionNextMonth;
    this.actionPreMonth = actionPreMonth;
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.calendarView = calendarView;
    this.circleSwitchButton = circleSwitchButton;
    this.clOrderFilterLabel = clOrderFilterLabel;
    this.rbAll = rbAll;
    this.rbCanceled = rbCanceled;
    this.rbComplain = rbComplain;
    this.rbCompleted = rbCompleted;
    this.rbNormal = rbNormal;
    this.rgOrderStatusFilter = rgOrderStatusFilter;
    this.tvCurYearMonth = tvCurYearMonth;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the dialog's root view.
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the dialog root gets no parent layout parameters.
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  public static DialogCalendarBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCalendarBinding)bind(component, view, R.layout.dialog_calendar);
  }
}
