/*
 * Concrete binding for the change-password layout. A static table gives each of the ten views with
 * ids an index from 1 to 10, and mapBindings fills an eleven-slot array with the root at 0. The
 * private constructor then passes the slots to the superclass in its parameter order. No data is
 * bound, so the remaining methods only keep the mDirtyFlags bit that marks a rebind as pending.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index order follows the layout, not the constructor: the first argument passed up is
        // bindings[7], the confirm EditText, while slot 1 is the toolbar. Changing an index here
        // needs the matching cast below changed too.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.modify_pwd_view_flipper, 2);
        sViewsWithIds.put(R.id.modify_pwd_step1_phone, 3);
        sViewsWithIds.put(R.id.modify_pwd_step1_vc, 4);
        sViewsWithIds.put(R.id.modify_pwd_step1_vc_btn, 5);
        sViewsWithIds.put(R.id.modify_pwd_step1_new, 6);
        sViewsWithIds.put(R.id.modify_pwd_step1_confirm, 7);
        sViewsWithIds.put(R.id.modify_pwd_step1_not_same, 8);
        sViewsWithIds.put(R.id.modify_pwd_step1_next, 9);
        sViewsWithIds.put(R.id.modify_pwd_step2_ok, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the LinearLayout root and 1 to 10 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.nn.common.widget.ProgBotton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.nn.common.widget.ProgBotton) bindings[10]
            , (android.widget.ViewFlipper) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the pending mark.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
