/*
 * Declares the typed view fields for the rent hot layout, plus the static factories that create or
 * attach a binding for that layout. The protected constructor stores each view handed over by the
 * subclass that maps the inflated views. It also registers the two included layouts' bindings as
 * children, so their changes reach this binding. Every inflate overload ends in inflateInternal
 * with R.layout.fmt_rent_hot, and every bind overload ends in bind with the same layout id. The
 * overloads that take no component fill it in with DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nn.common.databinding.LayoutEmptyViewBinding;
import com.nn.common.databinding.LayoutNetErrorViewBinding;
import com.nn.nnstore.R;
import com.nn.nnstore.widget.RentHotEventHandleLayout;
import com.nn.nnstore.widget.RentHotNestedScrollView;
import com.nn.nnstore.widget.VerticalLinearLayout;

public abstract class FmtRentHotBinding extends ViewDataBinding {
@NonNull
public final RentHotEventHandleLayout eventHandleLayout;
@NonNull
public final LayoutEmptyViewBinding layoutEmptyView;
@NonNull
public final LayoutNetErrorViewBinding layoutNetErrorView;
@NonNull
public final RentHotNestedScrollView nestedScrollView;
@NonNull
public final RecyclerView recyclerView;
@NonNull
public final TabLayout suspensionBar;
@NonNull
public final TabLayout tlGoods;
@NonNull
public final VerticalLinearLayout vll;
@NonNull
public final ViewPager2 vpGoods;
/**
 * The subclass supplies every argument from its bindings array; _localFieldCount is how many
 * observable fields the subclass tracks, 2 here, one for each included layout.
 */
protected FmtRentHotBinding(Object _bindingComponent, View _root, int _localFieldCount

        , RentHotEventHandleLayout eventHandleLayout, LayoutEmptyViewBinding layoutEmptyView, LayoutNetErrorViewBinding layoutNetErrorView, RentHotNestedScrollView nestedScrollView, RecyclerView recyclerView, TabLayout suspensionBar, TabLayout tlGoods, VerticalLinearLayout vll, ViewPager2 vpGoods) {
        super(_bindingComponent, _root, _localFieldCount);
                this.eventHandleLayout = eventHandleLayout;
                this.layoutEmptyView = layoutEmptyView;
                // Registering the included binding as contained ties it to this one as its parent,
                // so invalidations inside the empty view reach this binding instead of being
                // handled on their own.
                setContainedBinding( this.layoutEmptyView);
                this.layoutNetErrorView = layoutNetErrorView;
                // The network-error include is registered the same way; dropping either call would
                // separate that include's updates from this binding.
                setContainedBinding( this.layoutNetErrorView);
                this.nestedScrollView = nestedScrollView;
                this.recyclerView = recyclerView;
                this.suspensionBar = suspensionBar;
                this.tlGoods = tlGoods;
                this.vll = vll;
                this.vpGoods = vpGoods;
                }

                @NonNull
    public static FmtRentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
                @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FmtRentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout parameters, and with a null root none are applied.
        return ((FmtRentHotBinding)ViewDataBinding.<FmtRentHotBinding>inflateInternal(inflater, R.layout.fmt_rent_hot, root, attachToRoot, component));
        }
                @NonNull
    public static FmtRentHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the caller to add the root view
        // wherever it goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
                @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FmtRentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FmtRentHotBinding)ViewDataBinding.<FmtRentHotBinding>inflateInternal(inflater, R.layout.fmt_rent_hot, null, false, component));
        }
                /**
                 * Wraps a view that was already inflated from fmt_rent_hot, for example one
                 * created by a layout inflater call, using the default component.
                 */
                public static FmtRentHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
                @Deprecated
    @SuppressWarnings("unchecked")
    public static FmtRentHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for the view.
        return (FmtRentHotBinding)bind(component, view, R.layout.fmt_rent_hot);
        }
                }
