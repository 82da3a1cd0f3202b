/*
 * Maps the hot-goods item layout into its abstract binding and keeps one dirty bit, which is set
 * on creation and cleared by executeBindings. mapBindings fills eight slots: the
 * RentGoodsItemViewGroup root in slot 0 and the seven id-mapped views in slots 1 to 7, as listed
 * in sViewsWithIds. The private constructor then reorders those slots into the base constructor's
 * parameter order. No observable fields or expressions are bound.
 */
package com.nn.nnstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.nnstore.R;

public class ItemRentHotGoodsBindingImpl extends ItemRentHotGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here is image, hot count, brief, zone, deposit, least, price; the private
        // constructor's bindings indexes must follow these numbers.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_hot_num, 2);
        sViewsWithIds.put(R.id.tv_brief, 3);
        sViewsWithIds.put(R.id.tv_zone, 4);
        sViewsWithIds.put(R.id.tv_deposit, 5);
        sViewsWithIds.put(R.id.tv_least, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }

    public ItemRentHotGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRentHotGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not the slot order. For example, tvZone is the
        // last argument but reads bindings[4], because tv_zone was put in slot 4, and tvHotNum
        // reads bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.nn.nnstore.widget.RentGoodsItemViewGroup) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // rentGoodsRoot is the root view, so its mapping tag is cleared before setRootTag links
        // this binding to it.
        this.rentGoodsRoot.setTag(null);
        setRootTag(root);
        // The flag drops from all ones to 0x1 and a pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares a lock with invalidateAll and executeBindings.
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
            // None of the eight views is updated here; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
