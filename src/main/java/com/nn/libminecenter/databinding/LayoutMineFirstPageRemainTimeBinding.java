/*
 * Exposes the button, root LinearLayout and remaining-time text view of
 * layout_mine_first_page_remain_time, plus one bindable PCUserInfo variable. The subclass
 * implements the variable's setter. Inflation and binding follow the usual overload chain:
 * overloads without a component fetch DataBindingUtil's default one and forward to
 * ViewDataBinding's helpers with this layout's ID. Callers supply the user through setPcUser and
 * read it back with getPcUser. The three view fields are final and set once at construction, while
 * the user can change at any time.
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

public abstract class LayoutMineFirstPageRemainTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnToggleRemainTime;

  @NonNull
  public final android.widget.LinearLayout remainViewRoot;

  @NonNull
  public final android.widget.TextView tvRemainTime;

  @Bindable
  protected com.nn.common.db.table.PCUserInfo mPcUser;

  /**
   * Argument order is button, root, text view; the subclass must pass its mapped views in that
   * same order.
   */
  protected LayoutMineFirstPageRemainTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnToggleRemainTime,
      android.widget.LinearLayout remainViewRoot,
      android.widget.TextView tvRemainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggleRemainTime = btnToggleRemainTime;
    this.remainViewRoot = remainViewRoot;
    this.tvRemainTime = tvRemainTime;
  }

  /**
   * The subclass stores the user, marks it dirty and schedules a rebind so the toggle button's
   * text follows the new value.
   */
  public abstract void setPcUser(@Nullable com.nn.common.db.table.PCUserInfo pcUser);

  @Nullable
  public com.nn.common.db.table.PCUserInfo getPcUser() {
    return mPcUser;
  }

  @NonNull
  public static LayoutMineFirstPageRemainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineFirstPageRemainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineFirstPageRemainTimeBinding>inflateInternal(inflater, R.layout.layout_mine_first_page_remain_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineFirstPageRemainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineFirstPageRemainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attach; the returned root must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<LayoutMineFirstPageRemainTimeBinding>inflateInternal(inflater, R.layout.layout_mine_first_page_remain_time, null, false, component);
  }

  public static LayoutMineFirstPageRemainTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineFirstPageRemainTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view's layout is layout_mine_first_page_remain_time, which selects the
    // binding class.
    return (LayoutMineFirstPageRemainTimeBinding)bind(component, view, R.layout.layout_mine_first_page_remain_time);
  }
}
