/*
 * Declares the typed fields for the rent pre-online layout: an empty-view include, a network-error
 * include and a RecyclerView. It also provides the static factories that inflate
 * fmt_rent_pre_online or attach a binding to an existing view. The protected constructor stores
 * what the subclass mapped and registers both includes as child bindings, so their changes reach
 * this one. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.nn.nnstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.databinding.LayoutEmptyViewBinding;
import com.nn.common.databinding.LayoutNetErrorViewBinding;
import com.nn.nnstore.R;

public abstract class FmtRentPreOnlineBinding extends ViewDataBinding {
@NonNull
public final LayoutEmptyViewBinding layoutEmptyView;
@NonNull
public final LayoutNetErrorViewBinding layoutNetErrorView;
@NonNull
public final RecyclerView recyclerView;
/**
 * The subclass passes the views it mapped, plus a local field count of 2 that covers the two
 * includes.
 */
protected FmtRentPreOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount

        , LayoutEmptyViewBinding layoutEmptyView, LayoutNetErrorViewBinding layoutNetErrorView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
                this.layoutEmptyView = layoutEmptyView;
                // Registering each include as contained routes its change notices to this binding;
                // without it, updates in the empty or network-error view would not reach this
                // binding.
                setContainedBinding( this.layoutEmptyView);
                this.layoutNetErrorView = layoutNetErrorView;
                setContainedBinding( this.layoutNetErrorView);
                this.recyclerView = recyclerView;
                }

                @NonNull
    public static FmtRentPreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; a null root with attachToRoot false yields a
        // detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
                @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FmtRentPreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, while false uses root only for layout
        // parameters.
        return ((FmtRentPreOnlineBinding)ViewDataBinding.<FmtRentPreOnlineBinding>inflateInternal(inflater, R.layout.fmt_rent_pre_online, root, attachToRoot, component));
        }
                @NonNull
    public static FmtRentPreOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add the returned root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
                @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FmtRentPreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates the layout without parent layout parameters.
        return ((FmtRentPreOnlineBinding)ViewDataBinding.<FmtRentPreOnlineBinding>inflateInternal(inflater, R.layout.fmt_rent_pre_online, null, false, component));
        }
                /**
                 * For a view already inflated from fmt_rent_pre_online; uses the default
                 * component.
                 */
                public static FmtRentPreOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
                @Deprecated
    @SuppressWarnings("unchecked")
    public static FmtRentPreOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class to build for the view.
        return (FmtRentPreOnlineBinding)bind(component, view, R.layout.fmt_rent_pre_online);
        }
                }
