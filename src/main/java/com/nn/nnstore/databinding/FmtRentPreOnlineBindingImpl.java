/*
 * Maps the rent pre-online layout's views into FmtRentPreOnlineBinding and keeps its rebind state
 * in step with the included empty and network-error layouts. The FrameLayout root in slot 0 holds
 * both includes, whose bindings fill slots 1 and 2, and the RecyclerView sits in slot 3. Include
 * changes set bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings clears the flag and
 * then runs both children. Pending checks and the lifecycle owner reach both includes too.
 */
package com.nn.nnstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.databinding.LayoutEmptyViewBinding;
import com.nn.common.databinding.LayoutNetErrorViewBinding;
import com.nn.nnstore.BR;
import com.nn.nnstore.R;

public class FmtRentPreOnlineBindingImpl extends FmtRentPreOnlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Four slots: the root, two include bindings and the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root FrameLayout that holds the includes; {1, 2} are their binding slots,
        // in the order of the layout names.
        sIncludes.setIncludes(0
            , new String[] {"layout_empty_view", "layout_net_error_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_empty_view,
                R.layout.layout_net_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }


    public FmtRentPreOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots from the two tables before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmtRentPreOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the network-error include and field 1 the empty-view include, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (LayoutEmptyViewBinding) bindings[1]
            , (LayoutNetErrorViewBinding) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // The root has no public field, so it is kept privately; its tag is cleared and setRootTag
        // links it to this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing any include bits already set.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so they redo their bindings on the next pass.
        layoutEmptyView.invalidateAll();
        layoutNetErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this flag is nonzero or either include has work; a flag of 0 with an idle
            // network-error view and a dirty empty view still returns true.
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown field ids fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetErrorView((LayoutNetErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmptyView((LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorView(LayoutNetErrorViewBinding LayoutNetErrorView, int fieldId) {
        // Only BR._all from the network-error include counts; it marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(LayoutEmptyViewBinding LayoutEmptyView, int fieldId) {
        // The empty-view include marks 0x2, so changes from both includes leave the flag at 0x3.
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
            // The flag is cleared first, so a change arriving while the children run sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Each include then runs its own pending bindings.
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
