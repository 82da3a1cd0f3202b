/*
 * Builds the fragment_mine binding and forwards its user value into the included head view
 * binding. setUser stores the value and marks bit 0x2, invalidateAll marks 0x4, and a change
 * reported by the head binding marks 0x1. On the next rebind, executeBindings reads and clears
 * these bits, passes the user down when 0x2 or 0x4 is set, then runs the head binding's own
 * pending work. Lifecycle owner, invalidation and pending checks are all forwarded to the head
 * binding as well.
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

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the binding slots. The include sits inside the root at slot 0 and the
        // head view takes slot 1, which leaves slots 2 and 3 for the tab layout and the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_mine_head_view"}
            , new int[] {1}
            , new int[] {R.layout.layout_mine_head_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers one local field: observed field 0 is the head binding, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.nn.libminecenter.databinding.LayoutMineHeadViewBinding) bindings[1]
            , (com.nn.libminecenter.widget.MineTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the head binding, because a full refresh here must redraw the included
        // views too.
        layoutMineHeadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the head binding has any.
        if (layoutMineHeadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so callers can tell the value was ignored. A value that is
        // not a UserBean makes the cast throw.
        if (BR.user == variableId) {
            setUser((com.nn.common.db.table.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.nn.common.db.table.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's user property before the rebind is scheduled.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMineHeadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMineHeadView((com.nn.libminecenter.databinding.LayoutMineHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMineHeadView(com.nn.libminecenter.databinding.LayoutMineHeadViewBinding LayoutMineHeadView, int fieldId) {
        // Only a whole-object change (BR._all) of the head binding marks it dirty; any other
        // property id returns false and is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.db.table.UserBean user = mUser;
        // The mask 0x6 covers user and full refresh. After setUser the flags are 0x2, and 0x2 &
        // 0x6 is nonzero, so the head view gets the user. If only 0x1 is set, 0x1 & 0x6 is 0 and
        // the user is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutMineHeadView.setUser(user);
        }
        // Runs the head binding's pending bindings in this same pass, whether or not the user was
        // pushed.
        executeBindingsOn(layoutMineHeadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMineHeadView
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
