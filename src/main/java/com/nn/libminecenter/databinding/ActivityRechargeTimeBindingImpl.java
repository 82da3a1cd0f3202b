/*
 * Binds the recharge-time layout to ActivityRechargeTimeBinding without evaluating any
 * expressions. A static ID-to-slot table guides mapBindings in filling a 16-entry array from the
 * view tree. The private constructor casts those slots into the superclass, marks the root, and
 * starts a rebind. invalidateAll, hasPendingBindings and executeBindings share a single dirty-flag
 * word, which executeBindings simply resets to zero.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class ActivityRechargeTimeBindingImpl extends ActivityRechargeTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so null is passed to mapBindings.
        sIncludes = null;
        // Fifteen IDs are given slots 1 to 15, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.civ_recharge_user_icon, 3);
        sViewsWithIds.put(R.id.tv_recharge_user_name, 4);
        sViewsWithIds.put(R.id.tv_recharge_user_nn_account, 5);
        sViewsWithIds.put(R.id.tv_recharge_user_n_coin_count, 6);
        sViewsWithIds.put(R.id.recharge_for_self, 7);
        sViewsWithIds.put(R.id.tv_recharge_amount_payable, 8);
        sViewsWithIds.put(R.id.tv_recharge_exchange_rate_to_n_coin, 9);
        sViewsWithIds.put(R.id.rg_recharge_payment, 10);
        sViewsWithIds.put(R.id.rb_recharge_payment_alipay, 11);
        sViewsWithIds.put(R.id.rb_recharge_payment_weixin, 12);
        sViewsWithIds.put(R.id.cb_recharge_agree_protocol, 13);
        sViewsWithIds.put(R.id.tv_recharge_protocol, 14);
        sViewsWithIds.put(R.id.tv_recharge_pay_immediately, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the 15 registered slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, recharge_for_self sits at
        // slot 7, so bindings[7] becomes the rechargeForSelf TextView. rg_recharge_payment sits at
        // 10, so bindings[10] is cast to RadioGroup.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (com.nn.common.widget.CircularImageView) bindings[3]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout is at slot 0 and carries no ID-based field of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This ties the binding to the root view, so a later bind on that root can find the
        // existing binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 covers the whole layout, since there are no per-variable flags.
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
        // Any variable ID returns true, and the object passed in is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change from outside marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending state is cleared, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
