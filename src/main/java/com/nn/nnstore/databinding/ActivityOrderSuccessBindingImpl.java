/*
 * Connects an activity_order_success view tree to the typed fields of ActivityOrderSuccessBinding.
 * A static id-to-slot table drives mapBindings, which fills an array whose slots the private
 * constructor casts and hands to the superclass. No variables or observable fields are handled, so
 * the rebind cycle tracks a single dirty flag. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, all while synchronized on this
 * instance.
 */
package com.nn.nnstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.nnstore.R;

public class ActivityOrderSuccessBindingImpl extends ActivityOrderSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take slots 1 to 28. For example, tv_puk_code goes
        // to slot 20, which the constructor passes on as tvPukCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_down_time_name, 3);
        sViewsWithIds.put(R.id.tv_down_time_value, 4);
        sViewsWithIds.put(R.id.tv_start_time_name, 5);
        sViewsWithIds.put(R.id.tv_start_time_value, 6);
        sViewsWithIds.put(R.id.tv_start_date, 7);
        sViewsWithIds.put(R.id.iv_mid, 8);
        sViewsWithIds.put(R.id.tv_end_time_name, 9);
        sViewsWithIds.put(R.id.tv_end_time_value, 10);
        sViewsWithIds.put(R.id.tv_end_date, 11);
        sViewsWithIds.put(R.id.tv_goods_game, 12);
        sViewsWithIds.put(R.id.iv_goods_icon, 13);
        sViewsWithIds.put(R.id.tv_goods_title, 14);
        sViewsWithIds.put(R.id.tv_goods_role_name, 15);
        sViewsWithIds.put(R.id.tv_goods_server_name, 16);
        sViewsWithIds.put(R.id.tv_order_code, 17);
        sViewsWithIds.put(R.id.tv_order_details, 18);
        sViewsWithIds.put(R.id.tv_goods_model, 19);
        sViewsWithIds.put(R.id.tv_puk_code, 20);
        sViewsWithIds.put(R.id.tv_puk_copy, 21);
        sViewsWithIds.put(R.id.tv_account_number, 22);
        sViewsWithIds.put(R.id.tv_account_password, 23);
        sViewsWithIds.put(R.id.tv_account_copy, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
        sViewsWithIds.put(R.id.tv_left, 26);
        sViewsWithIds.put(R.id.rl_right, 27);
        sViewsWithIds.put(R.id.tv_game, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots: the root at 0 plus the 28 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means the base class watches no observables. Each cast must match
        // the view class found at that id, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (com.nn.common.widget.CustomTextClock2) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // This runs after the field initialisers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x1 and schedules the first rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
