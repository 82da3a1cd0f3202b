/*
 * Maps the rent PC game layout's views into FmtRentPcGameBinding and keeps its rebind state in
 * step with the included empty and network-error layouts. The includes sit inside the FrameLayout
 * root at slot 0, their bindings fill slots 1 and 2, and the main view, list and side bar take
 * slots 3 to 5. Changes reported by the includes set bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings clears the flag and then runs both children. Pending checks and the lifecycle
 * owner reach both includes as well.
 */
package com.nn.nnstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.databinding.LayoutEmptyViewBinding;
import com.nn.common.databinding.LayoutNetErrorViewBinding;
import com.nn.common.widget.SideBar;
import com.nn.nnstore.BR;
import com.nn.nnstore.R;

public class FmtRentPcGameBindingImpl extends FmtRentPcGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Six slots: the root, two include bindings and three id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 means the includes hang directly off the root FrameLayout; their bindings go to
        // slots 1 and 2, in the order of the names.
        sIncludes.setIncludes(0
            , new String[] {"layout_empty_view", "layout_net_error_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_empty_view,
                R.layout.layout_net_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.side_bar, 5);
    }


    public FmtRentPcGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses both tables to fill the six slots, which the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmtRentPcGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the includes: field 0 is the network-error view and field 1 is
        // the empty view, matching onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutEmptyViewBinding) bindings[1]
            , (LayoutNetErrorViewBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SideBar) bindings[5]
            );
        // The root FrameLayout has no public field, so it is kept here, and its tag is cleared
        // before setRootTag links it to this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag with the full-invalidation bit 0x4, discarding any
                // single-include bits.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the includes makes them rebind as well on the next pass.
        layoutEmptyView.invalidateAll();
        layoutNetErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this flag is nonzero or either include still has work; for example,
            // a flag of 0x2 returns true at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyView.hasPendingBindings()) {
            return true;
        }
        if (layoutNetErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes receive the same owner, so their bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Casts the changed object according to its local field; any unknown field reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetErrorView((LayoutNetErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmptyView((LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorView(LayoutNetErrorViewBinding LayoutNetErrorView, int fieldId) {
        // Only a change to all properties (BR._all) counts; marking 0x1 and returning true
        // requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(LayoutEmptyViewBinding LayoutEmptyView, int fieldId) {
        // The empty-view include marks bit 0x2, separate from the network-error bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the children run means a change arriving meanwhile sets a
            // fresh bit that triggers another pass.
            mDirtyFlags = 0;
        }
        // Each include then evaluates its own pending bindings.
        executeBindingsOn(layoutEmptyView);
        executeBindingsOn(layoutNetErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNetErrorView
        flag 1 (0x2L): layoutEmptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
