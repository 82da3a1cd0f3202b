/*
 * Binds the rent-goods fragment layout, whose root FrameLayout contains an included empty-view
 * layout and a list. mapBindings creates the included binding in slot 1 and maps the list to slot
 * 2. The constructor watches that child as local field 0 and marks itself dirty. Invalidation,
 * pending checks, lifecycle owner and the bind pass are all forwarded to the child. Bit 0x1 of
 * mDirtyFlags records a change in the child, and bit 0x2 records a full invalidate.
 */
package com.nn.nnstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nn.nnstore.BR;
import com.nn.nnstore.R;

public class FmtRentGoodsBindingImpl extends FmtRentGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the binding array: root, included layout and list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Registers one include under the root in slot 0: the layout named layout_empty_view goes
        // into slot 1 and is built from R.layout.layout_empty_view.
        sIncludes.setIncludes(0
            , new String[] {"layout_empty_view"}
            , new int[] {1}
            , new int[] {R.layout.layout_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FmtRentGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmtRentGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves watcher id 0 for the included binding, which is the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.nn.common.databinding.LayoutEmptyViewBinding) bindings[1]
            , (com.nn.nnstore.widget.RentGoodsRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the own flag, 0x2. The child binding is then invalidated separately,
                // so both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty, even if this
        // binding's own flags are clear.
        if (layoutEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both observe the same lifecycle.
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only watcher id 0 exists. Any other id returns false, meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyView((com.nn.common.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(com.nn.common.databinding.LayoutEmptyViewBinding LayoutEmptyView, int fieldId) {
        // Only a BR._all notification from the child sets bit 0x1. Notifications for a single
        // property are reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both flag bits. Nothing in this layout reads them before the child is bound.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(layoutEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
