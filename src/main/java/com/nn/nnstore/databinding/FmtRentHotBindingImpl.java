/*
 * Maps the rent hot layout's views into FmtRentHotBinding and keeps its own rebind state in step
 * with the two included layouts, the empty view and the network-error view. The static tables
 * place the includes inside the FrameLayout at slot 1, their bindings in slots 2 and 3, and six
 * view ids in slots 4 to 9, with the scroll view root in slot 0. A change reported by either
 * include sets its own dirty bit, and invalidateAll sets bit 0x4. executeBindings clears all bits
 * and then runs the children's pending bindings. hasPendingBindings and setLifecycleOwner also
 * pass through to both includes.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nn.common.databinding.LayoutEmptyViewBinding;
import com.nn.common.databinding.LayoutNetErrorViewBinding;
import com.nn.nnstore.BR;
import com.nn.nnstore.R;
import com.nn.nnstore.widget.RentHotEventHandleLayout;
import com.nn.nnstore.widget.RentHotNestedScrollView;
import com.nn.nnstore.widget.VerticalLinearLayout;

public class FmtRentHotBindingImpl extends FmtRentHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout mboundView1;

    static {
        // Ten slots: root, FrameLayout, two include bindings and six id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument is the slot of the parent view holding the includes (the
        // FrameLayout); {2, 3} are the slots that receive the included bindings, in the same order
        // as the layout names and ids.
        sIncludes.setIncludes(1
            , new String[] {"layout_empty_view", "layout_net_error_view"}
            , new int[] {2, 3}
            , new int[] {R.layout.layout_empty_view,
                R.layout.layout_net_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vll, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.tl_goods, 6);
        sViewsWithIds.put(R.id.event_handle_layout, 7);
        sViewsWithIds.put(R.id.vp_goods, 8);
        sViewsWithIds.put(R.id.suspension_bar, 9);
    }


    public FmtRentHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the view tree using the two static tables; the
        // private constructor then reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FmtRentHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 sets up observation slots 0 and 1, which onFieldChange maps
        // to the net-error and empty-view includes.
        super(bindingComponent, root, 2
            , (RentHotEventHandleLayout) bindings[7]
            , (LayoutEmptyViewBinding) bindings[2]
            , (LayoutNetErrorViewBinding) bindings[3]
            , (RentHotNestedScrollView) bindings[0]
            , (RecyclerView) bindings[5]
            , (TabLayout) bindings[9]
            , (TabLayout) bindings[6]
            , (VerticalLinearLayout) bindings[4]
            , (ViewPager2) bindings[8]
            );
        // The FrameLayout that holds the includes has no public field, so it is kept privately
        // here.
        this.mboundView1 = (FrameLayout) bindings[1];
        // Clearing the tags on the FrameLayout and the root drops the layout's binding markers;
        // setRootTag then links the root to this binding.
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidation; setting it (rather than OR-ing it in)
                // also drops any bits for pending changes in the includes.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so its own bindings also run on the next pass.
        layoutEmptyView.invalidateAll();
        layoutNetErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending here means this binding's flag is set, or either include reports pending
            // bindings; for example, a flag of 0 with a dirty empty view still returns true.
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
        // No variables are declared, so any id is accepted without being stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings follow the same lifecycle as this one.
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the net-error include and field 1 is the empty-view include; any other id is
        // ignored by returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetErrorView((LayoutNetErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmptyView((LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorView(LayoutNetErrorViewBinding LayoutNetErrorView, int fieldId) {
        // BR._all means the child signalled a change to all of its properties; marking bit 0x1 and
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(LayoutEmptyViewBinding LayoutEmptyView, int fieldId) {
        // The empty-view include uses bit 0x2, so a change from both includes leaves the flag at
        // 0x3.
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
            // The flag is cleared under the lock before the child bindings run, so a change
            // arriving during that work marks a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Each include evaluates its own bindings here, and only if it has pending ones.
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
