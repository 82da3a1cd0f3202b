/*
 * Builds the binding for a list layout that has a refresh layout, a RecyclerView, and two included
 * state views (an empty view and a network error view), each with its own binding. It holds no
 * variables of its own. Its work is keeping the two child bindings in step: it forwards
 * invalidation, the lifecycle owner and pending checks to both, and runs their pending bindings in
 * its own executeBindings. Bit 0x4 means a full refresh, while bits 0x1 and 0x2 record a
 * whole-object change reported by the empty or the error binding.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class FragmentOrderListTransBindingImpl extends FragmentOrderListTransBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root ConstraintLayout at 0, then the FrameLayout at 1 that contains both
        // includes, whose roots take slots 2 and 3. The refresh layout and the RecyclerView follow
        // at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_empty_view", "layout_net_error_view"}
            , new int[] {2, 3}
            , new int[] {R.layout.layout_empty_view, R.layout.layout_net_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentOrderListTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is the empty view binding and field 1 is the error view
        // binding, matching the cases in onFieldChange. The RecyclerView in slot 5 is passed
        // before the refresh layout in slot 4 to follow the parent's parameter order.
        super(bindingComponent, root, 2
            , (com.nn.common.databinding.LayoutEmptyViewBinding) bindings[2]
            , (com.nn.common.databinding.LayoutNetErrorViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both container views have their binding tags cleared before this binding is stored on
        // the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Full invalidation reaches the included bindings too, so their views refresh along with
        // this one.
        layoutEmptyView.invalidateAll();
        layoutNetErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work here, even when this binding's own
        // flags are 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner as this binding, so anything they observe
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child reported a change; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyView((com.nn.common.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNetErrorView((com.nn.common.databinding.LayoutNetErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(com.nn.common.databinding.LayoutEmptyViewBinding LayoutEmptyView, int fieldId) {
        // Only BR._all, a change of the whole object, sets bit 0x1; a single property id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorView(com.nn.common.databinding.LayoutNetErrorViewBinding LayoutNetErrorView, int fieldId) {
        // Works the same way for the error view binding, using bit 0x2.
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
        // No bound value here reads the flags, so they are just cleared. The children then run
        // their own pending bindings in this pass, the empty view first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmptyView);
        executeBindingsOn(layoutNetErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyView
        flag 1 (0x2L): layoutNetErrorView
        flag 2 (0x4L): null
    flag mapping end*/
}
