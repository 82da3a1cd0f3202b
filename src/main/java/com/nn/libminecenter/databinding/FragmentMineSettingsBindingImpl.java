/*
 * Builds the fragment_mine_settings binding, whose root is a ScrollView, by mapping ten view ids
 * to array slots and passing the located views to the parent constructor. There are no variables,
 * and setVariable, onFieldChange and executeBindings do no view work. The single dirty flag only
 * tracks that a rebind was requested.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class FragmentMineSettingsBindingImpl extends FragmentMineSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each id below gets a slot from 1 to 10, with slot 0 kept
        // for the root ScrollView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_profile, 1);
        sViewsWithIds.put(R.id.action_common_settings, 2);
        sViewsWithIds.put(R.id.action_privacy_policy, 3);
        sViewsWithIds.put(R.id.action_help_feedback, 4);
        sViewsWithIds.put(R.id.action_contact_customer_service, 5);
        sViewsWithIds.put(R.id.action_announcement_message, 6);
        sViewsWithIds.put(R.id.action_check_for_updates, 7);
        sViewsWithIds.put(R.id.v_check_for_updates_hint, 8);
        sViewsWithIds.put(R.id.action_accelerate_log, 9);
        sViewsWithIds.put(R.id.btn_logout, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMineSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so localFieldCount is 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag and then storing this binding with setRootTag lets the binding
        // be found from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones flags with 0x1, so the first frame runs
        // executeBindings once.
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
        // Clearing the flags is the whole rebind. Afterwards, hasPendingBindings returns false
        // until invalidateAll is called again.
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
