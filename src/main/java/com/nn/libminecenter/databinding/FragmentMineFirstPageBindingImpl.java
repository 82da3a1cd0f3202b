/*
 * Wires fragment_mine_first_page to three included sub-layouts using a 6-slot array. Slots 1 and 2
 * are plain containers and slots 3 to 5 hold the included bindings. Dirty bits track each child
 * (0x1 tasks, 0x2 user amount, 0x4 remain time), pcUser (0x8) and a full refresh (0x10). setPcUser
 * marks 0x8 and schedules a pass. executeBindings takes a snapshot of the flags and clears them
 * under the lock, passes the user to the remain-time child when 0x8 or 0x10 is set, then runs each
 * child's pending bindings.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nn.common.db.table.PCUserInfo;
import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class FragmentMineFirstPageBindingImpl extends FragmentMineFirstPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 are containers, and 3 to 5 are the included roots. Each
        // setIncludes call names the container slot, the include tags, their slots and their
        // layouts; for example, container 2 holds remain time at slot 4 and tasks at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_mine_first_page_user_amount"},
            new int[] {3},
            new int[] {R.layout.layout_mine_first_page_user_amount});
        sIncludes.setIncludes(2, 
            new String[] {"layout_mine_first_page_remain_time","layout_mine_first_page_tasks"},
            new int[] {4,5},
            new int[] {R.layout.layout_mine_first_page_remain_time,
                R.layout.layout_mine_first_page_tasks});
        // No view here is looked up by id; every slot is reached through the root, the containers
        // or the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;

    public FragmentMineFirstPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineFirstPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields, one per child binding, which match onFieldChange
        // cases 0 to 2.
        super(bindingComponent, root, 3
            , (LayoutMineFirstPageRemainTimeBinding) bindings[4]
            , (LayoutMineFirstPageTasksBinding) bindings[5]
            , (LayoutMineFirstPageUserAmountBinding) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Because the 0x18 mask in executeBindings includes
                // it, the user is pushed again even when it has not changed.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own dirty state, so it must be invalidated separately from this
        // binding's bits.
        layoutMineFirstPageUserAmount.invalidateAll();
        layoutMineFirstPageRemainTime.invalidateAll();
        layoutMineFirstPageTasks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass still pending on any child counts as pending for this binding as well.
        if (layoutMineFirstPageUserAmount.hasPendingBindings()) {
            return true;
        }
        if (layoutMineFirstPageRemainTime.hasPendingBindings()) {
            return true;
        }
        if (layoutMineFirstPageTasks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.pcUser is accepted; any other id returns false and leaves the state unchanged.
        if (BR.pcUser == variableId) {
            setPcUser((PCUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPcUser(@Nullable PCUserInfo PcUser) {
        this.mPcUser = PcUser;
        synchronized(this) {
            // OR-ing keeps any bits that are already pending, such as a child change not yet
            // bound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pcUser);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the children the same owner, so any lifecycle-aware data they observe follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMineFirstPageUserAmount.setLifecycleOwner(lifecycleOwner);
        layoutMineFirstPageRemainTime.setLifecycleOwner(lifecycleOwner);
        layoutMineFirstPageTasks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field index to its child binding, following the flag mapping: 0 is
        // tasks, 1 is user amount and 2 is remain time.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMineFirstPageTasks((LayoutMineFirstPageTasksBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMineFirstPageUserAmount((LayoutMineFirstPageUserAmountBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMineFirstPageRemainTime((LayoutMineFirstPageRemainTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMineFirstPageTasks(LayoutMineFirstPageTasksBinding LayoutMineFirstPageTasks, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMineFirstPageUserAmount(LayoutMineFirstPageUserAmountBinding LayoutMineFirstPageUserAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMineFirstPageRemainTime(LayoutMineFirstPageRemainTimeBinding LayoutMineFirstPageRemainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a setPcUser call during the pass sets
        // bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the lock, so the value pushed is whatever is current at this
        // point.
        PCUserInfo pcUser = mPcUser;

        // 0x18 is pcUser (0x8) OR full refresh (0x10). With flags 0x4 only, nothing is pushed;
        // with 0x8 or 0x10, the remain-time child receives the user.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutMineFirstPageRemainTime.setPcUser(pcUser);
        }
        // Runs each child's pending work now, so the children update in the same pass as this
        // binding.
        executeBindingsOn(layoutMineFirstPageUserAmount);
        executeBindingsOn(layoutMineFirstPageRemainTime);
        executeBindingsOn(layoutMineFirstPageTasks);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMineFirstPageTasks
        flag 1 (0x2L): layoutMineFirstPageUserAmount
        flag 2 (0x4L): layoutMineFirstPageRemainTime
        flag 3 (0x8L): pcUser
        flag 4 (0x10L): null
    flag mapping end*/
}
