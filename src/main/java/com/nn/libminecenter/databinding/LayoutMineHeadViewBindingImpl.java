/*
 * Concrete binding for the mine head layout that tracks pending work in a dirty-flag bitmask and
 * writes the user's avatar, nickname and number into three views. Construction maps the hierarchy
 * into a six-slot array, stores the views and marks everything dirty. setUser and invalidateAll
 * set bits and request a rebind. executeBindings later snapshots and clears the bits under the
 * instance lock, then writes the views. A null user sends null to all three views.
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

public class LayoutMineHeadViewBindingImpl extends LayoutMineHeadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with binding expressions are found through their tags, so this table only maps the
        // id-only views to slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_profile, 4);
        sViewsWithIds.put(R.id.iv_nn, 5);
    }
    // views
    @NonNull
    private final com.nn.common.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutMineHeadViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, three bound views at 1 to 3, and the two id-only views at 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMineHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers once each view is held in a field.
        this.clMy.setTag(null);
        this.mboundView1 = (com.nn.common.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNn.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even if setUser is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit. executeBindings tests mask 0x3, so this bit alone
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with all bits set, so this returns true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that the variable does not
        // belong to this layout.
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
            // Bit 0 marks the user as changed; the OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is requested.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setUser that arrives during the
            // write pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.db.table.UserBean user = mUser;
        // Mask 0x3 covers both the user bit and the full-refresh bit, so either one rewrites all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {
            com.nn.common.adapter.ExtBindingAdaptersKt.bindHeadImg(this.mboundView1, user != null ? user.getUserUrlNn() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, user != null ? user.getNickName() : null);
            // Example: a user whose number is 123 shows the mine_bohe_num string, a full-width
            // colon, then 123. A null number gives an empty suffix rather than the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNn, user != null
                    ? this.tvNn.getResources().getString(R.string.mine_bohe_num) + "：" + java.util.Objects.toString(user.getNnNumber(), "") : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
