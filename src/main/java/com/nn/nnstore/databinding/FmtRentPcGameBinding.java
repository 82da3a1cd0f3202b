/*
 * Declares the typed view fields for the rent PC game layout: two included state layouts, a
 * LinearLayout, a RecyclerView and a SideBar. It also provides the static factories that inflate
 * or attach a binding for fmt_rent_pc_game. The protected constructor stores the views the
 * subclass maps and registers both included bindings as children. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.nn.nnstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.databinding.LayoutEmptyViewBinding;
import com.nn.common.databinding.LayoutNetErrorViewBinding;
import com.nn.common.widget.SideBar;
import com.nn.nnstore.R;

public abstract class FmtRentPcGameBinding extends ViewDataBinding {
@NonNull
public final LayoutEmptyViewBinding layoutEmptyView;
@NonNull
public final LayoutNetErrorViewBinding layoutNetErrorView;
@NonNull
public final LinearLayout mainView;
@NonNull
public final RecyclerView recyclerView;
@NonNull
public final SideBar sideBar;
/**
 * Receives the already-mapped views from the subclass; the includes arrive as bindings rather than
 * views, so they can be tracked as children.
 */
protected FmtRentPcGameBinding(Object _bindingComponent, View _root, int _localFieldCount

        , LayoutEmptyViewBinding layoutEmptyView, LayoutNetErrorViewBinding layoutNetErrorView, LinearLayout mainView, RecyclerView recyclerView, SideBar sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
                this.layoutEmptyView = layoutEmptyView;
                // Without registering it as contained, the empty-view binding would not report its
                // changes to this binding.
                setContainedBinding( this.layoutEmptyView);
                this.layoutNetErrorView = layoutNetErrorView;
                setContainedBinding( this.layoutNetErrorView);
                this.mainView = mainView;
                this.recyclerView = recyclerView;
                this.sideBar = sideBar;
                }

                @NonNull
    public static FmtRentPcGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
                @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FmtRentPcGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view.
        return ((FmtRentPcGameBinding)ViewDataBinding.<FmtRentPcGameBinding>inflateInternal(inflater, R.layout.fmt_rent_pc_game, root, attachToRoot, component));
        }
                @NonNull
    public static FmtRentPcGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
                @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FmtRentPcGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag give a detached root view with no parent layout
        // parameters.
        return ((FmtRentPcGameBinding)ViewDataBinding.<FmtRentPcGameBinding>inflateInternal(inflater, R.layout.fmt_rent_pc_game, null, false, component));
        }
                /**
                 * Attaches a binding to a view already inflated from fmt_rent_pc_game, using the
                 * default component.
                 */
                public static FmtRentPcGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
                @Deprecated
    @SuppressWarnings("unchecked")
    public static FmtRentPcGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created for the given view.
        return (FmtRentPcGameBinding)bind(component, view, R.layout.fmt_rent_pc_game);
        }
                }
