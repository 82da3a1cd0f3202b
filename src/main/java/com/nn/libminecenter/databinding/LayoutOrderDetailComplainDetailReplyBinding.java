/*
 * Abstract binding for the layout_order_detail_complain_detail_reply layout. It exposes no view
 * fields and no variables, only factory methods. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal. The bind pair does the same for a view that is
 * already inflated.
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

public abstract class LayoutOrderDetailComplainDetailReplyBinding extends ViewDataBinding {
  /**
   * Subclasses pass zero for _localFieldCount because this layout observes nothing.
   */
  protected LayoutOrderDetailComplainDetailReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOrderDetailComplainDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailComplainDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailComplainDetailReplyBinding>inflateInternal(inflater, R.layout.layout_order_detail_complain_detail_reply, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailComplainDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailComplainDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<LayoutOrderDetailComplainDetailReplyBinding>inflateInternal(inflater, R.layout.layout_order_detail_complain_detail_reply, null, false, component);
  }

  public static LayoutOrderDetailComplainDetailReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailComplainDetailReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_order_detail_complain_detail_reply,
    // because ViewDataBinding chooses the binding class by layout id.
    return (LayoutOrderDetailComplainDetailReplyBinding)bind(component, view, R.layout.layout_order_detail_complain_detail_reply);
  }
}
