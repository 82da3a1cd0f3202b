/*
 * Maps fragment_order_list_rent into 6 slots: 0 is the root, 1 is a FrameLayout holding two
 * includes (2 empty view, 3 network error), and 4 and 5 are the refresh layout and list found by
 * id. With no variables, a pass only runs the children's bindings. Dirty bits record whole-object
 * changes in a child (0x1 network error, 0x2 empty) and a full refresh (0x4). Invalidation,
 * pending checks and the lifecycle owner are all passed on to both children.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.R;
import com.nn.common.databinding.LayoutEmptyViewBinding;
import com.nn.common.databinding.LayoutNetErrorViewBinding;
import com.nn.libminecenter.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentOrderListRentBindingImpl extends FragmentOrderListRentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // R here is com.nn.common.R, so both include layouts come from that module, while the view
        // ids below name the libminecenter R explicitly.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view", "layout_net_error_view"},
            new int[] {2, 3},
            new int[] {R.layout.layout_empty_view, R.layout.layout_net_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nn.libminecenter.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.nn.libminecenter.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentOrderListRentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListRentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, one per child. The casts follow parameter order, so
        // slot 5 (the list) comes before slot 4 (the refresh layout).
        super(bindingComponent, root, 2
            , (LayoutEmptyViewBinding) bindings[2]
            , (LayoutNetErrorViewBinding) bindings[3]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit from the flag mapping.
                mDirtyFlags = 0x4L;
        }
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
        // A pass still pending on either child counts as pending here.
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
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the network-error child and 1 is the empty-view child, matching bits 0x1 and
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetErrorView((LayoutNetErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmptyView((LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorView(LayoutNetErrorViewBinding LayoutNetErrorView, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(LayoutEmptyViewBinding LayoutEmptyView, int fieldId) {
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
        // The flags are cleared without being read because no view here depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending work in the same pass as this binding.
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
