/*
 * Binds a PCUserInfo to the remaining-time layout; only the toggle button's text depends on it,
 * chosen from three string resources. setPcUser, or setVariable with BR.pcUser, stores the user,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * copies and clears the flags under the lock, reads mPcUser outside it, and sets the text when
 * either bit was set. The remaining-time text view is never written here.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutMineFirstPageRemainTimeBindingImpl extends LayoutMineFirstPageRemainTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_remain_time is registered by ID, at slot 2; the root at slot 0 and the button at
        // slot 1 are not listed here and are filled by mapBindings itself.
        sViewsWithIds.put(R.id.tv_remain_time, 2);
    }

    public LayoutMineFirstPageRemainTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 3-slot array: root LinearLayout, button, text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMineFirstPageRemainTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the two views mapped without an ID entry; setRootTag then ties this
        // binding to the root view.
        this.remainViewRoot.setTag(null);
        this.btnToggleRemainTime.setTag(null);
        setRootTag(root);
        // Runs a first pass so the button has text even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the rebind-everything flag; it passes the 0x3 mask in executeBindings
                // just as a changed user does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID makes this return false, telling the caller this binding does not
        // hold that variable.
        if (BR.pcUser == variableId) {
            setPcUser((com.nn.common.db.table.PCUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPcUser(@Nullable com.nn.common.db.table.PCUserInfo PcUser) {
        // The field is written before the flag is raised, so the pass scheduled below sees the new
        // user.
        this.mPcUser = PcUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Both the notification and the rebind request run outside the lock.
        notifyPropertyChanged(BR.pcUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying, then clearing, under one lock means a setPcUser that arrives mid-pass sets
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.db.table.PCUserInfo pcUser = mPcUser;
        if ((dirtyFlags & 0x3L) != 0) {
            // no time left: recharge; paused: resume; running: pause
            int expiry = safeUnbox(pcUser != null ? pcUser.getExpiry_time_samp() : null);
            int pause = safeUnbox(pcUser != null ? pcUser.getPause_status_id() : null);
            // safeUnbox turns a null into 0, so a null user or null expiry yields expiry 0 and
            // mine_resume_time. With expiry 120 and pause 1 the text is mine_recover_sure, and
            // with expiry 120 and pause 0 or null it is mine_pause_sure.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToggleRemainTime, this.btnToggleRemainTime.getResources().getString(
                    expiry <= 0 ? R.string.mine_resume_time : pause == 1 ? R.string.mine_recover_sure : R.string.mine_pause_sure));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pcUser
        flag 1 (0x2L): null
    flag mapping end*/
}
