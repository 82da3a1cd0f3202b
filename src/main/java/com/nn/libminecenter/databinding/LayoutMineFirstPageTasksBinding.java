/*
 * Gives typed access to the tasks button and its LinearLayout root in
 * layout_mine_first_page_tasks, by inflating the layout or by binding a view already inflated from
 * it. Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * component-taking versions. Those versions call ViewDataBinding's helpers with this layout's ID.
 * Both fields are final and set once by the subclass constructor.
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

public abstract class LayoutMineFirstPageTasksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTasks;

  /**
   * The root of the layout itself, exposed directly rather than kept as a separate private view in
   * the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout taskViewRoot;

  /**
   * Argument order is button then root; the subclass passes slot 1 and slot 0 of its mapped array
   * in that order.
   */
  protected LayoutMineFirstPageTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnTasks,
      android.widget.LinearLayout taskViewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTasks = btnTasks;
    this.taskViewRoot = taskViewRoot;
  }

  @NonNull
  public static LayoutMineFirstPageTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineFirstPageTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineFirstPageTasksBinding>inflateInternal(inflater, R.layout.layout_mine_first_page_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineFirstPageTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineFirstPageTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<LayoutMineFirstPageTasksBinding>inflateInternal(inflater, R.layout.layout_mine_first_page_tasks, null, false, component);
  }

  public static LayoutMineFirstPageTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineFirstPageTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_mine_first_page_tasks, the ID that picks the
    // binding class.
    return (LayoutMineFirstPageTasksBinding)bind(component, view, R.layout.layout_mine_first_page_tasks);
  }
}
