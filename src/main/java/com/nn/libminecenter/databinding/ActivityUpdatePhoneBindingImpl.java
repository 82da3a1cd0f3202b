/*
 * Binds the phone-change layout to ActivityUpdatePhoneBinding without any data expressions.
 * Seventeen view IDs map to slots 1 to 17, and mapBindings fills an 18-entry array from the view
 * tree. The private constructor reorders and casts those slots into the superclass's parameter
 * order, then marks the root and requests a rebind. The dirty-flag word is shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class ActivityUpdatePhoneBindingImpl extends ActivityUpdatePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Steps and tips are interleaved here (tv_step1 at 2, tv_tip1 at 3), and the constructor
        // below relies on that numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_step1, 2);
        sViewsWithIds.put(R.id.tv_tip1, 3);
        sViewsWithIds.put(R.id.tv_step2, 4);
        sViewsWithIds.put(R.id.tv_tip2, 5);
        sViewsWithIds.put(R.id.tv_step3, 6);
        sViewsWithIds.put(R.id.tv_tip3, 7);
        sViewsWithIds.put(R.id.vf_change_phone, 8);
        sViewsWithIds.put(R.id.vf_step1_tv_phone, 9);
        sViewsWithIds.put(R.id.vf_step1_vc, 10);
        sViewsWithIds.put(R.id.vf_step1_vc_btn, 11);
        sViewsWithIds.put(R.id.vf_step1_next, 12);
        sViewsWithIds.put(R.id.vf_step2_phone, 13);
        sViewsWithIds.put(R.id.vf_step2_vc, 14);
        sViewsWithIds.put(R.id.vf_step2_vc_btn, 15);
        sViewsWithIds.put(R.id.vf_step2_next, 16);
        sViewsWithIds.put(R.id.vf_step3_ok, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdatePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus seventeen registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters, not the slots. For example, tvStep2 takes
        // bindings[4], because tv_step2 was put at 4, and vfStep1Next takes bindings[12]. Getting
        // an index wrong could hand a TextView to a ProgBotton parameter and raise
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ViewFlipper) bindings[8]
            , (com.nn.common.widget.ProgBotton) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.nn.common.widget.ProgBotton) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.nn.common.widget.ProgBotton) bindings[17]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag comes before setRootTag records this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined.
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
        // There are no variables, so any ID returns true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, the rebind only resets the flag, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
