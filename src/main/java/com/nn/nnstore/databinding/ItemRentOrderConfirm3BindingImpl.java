/*
 * Binds the order-confirm row and writes its three values into text views. Each setter stores its
 * value, sets one dirty bit, sends a property change and requests a rebind. executeBindings then
 * reads and clears the bits under the lock and updates only the views whose inputs changed. The
 * reserved bit 0x8 stands for a full invalidate, so every view is refreshed after invalidateAll.
 */
package com.nn.nnstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.nnstore.BR;
import com.nn.nnstore.R;

public class ItemRentOrderConfirm3BindingImpl extends ItemRentOrderConfirm3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids get slots 3 to 5. Slots 1 and 2 are the two unnamed text views that show
        // price and deposit, and slot 0 is the root, so 6 slots in all.
        sViewsWithIds.put(R.id.iv_jiang, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_jia, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRentOrderConfirm3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass order is ivJia, ivJiang, tvTime, hence slots 5, 3, 4.
     */
    private ItemRentOrderConfirm3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the flag for a full refresh. Every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes by variable id to the matching setter. Unknown ids return false. A value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.nn.common.bean.PricePkg) variable);
        }
        else if (BR.deposit == variableId) {
            setDeposit((java.lang.String) variable);
        }
        else if (BR.shortLease == variableId) {
            setShortLease((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nn.common.bean.PricePkg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 belongs to data. OR keeps any bits already pending from other setters.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind, so listeners see the new
        // value before the views change.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setDeposit(@Nullable java.lang.String Deposit) {
        this.mDeposit = Deposit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deposit);
        super.requestRebind();
    }

    @Override
    public void setShortLease(@Nullable java.lang.String ShortLease) {
        this.mShortLease = ShortLease;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shortLease);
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
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.PricePkg data = mData;
        java.lang.String deposit = mDeposit;
        java.lang.String shortLease = mShortLease;
        // 0xf covers every bit. If nothing is set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is data or full refresh. For example, a price of 30 gives prefix, then 30, then
            // suffix, while null data clears the text.
            if ((dirtyFlags & 0x9L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? "单价：" + data.getPrice() + "元/小时" : null);
            }
            // 0xa is deposit or full refresh. After only setDeposit("200") the flags are 0x2, so
            // this branch runs and the other two do not, because 0x2 & 0x9 and 0x2 & 0xc are both
            // 0.
            if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deposit != null ? "押金：" + deposit + "元" : null);
            }
            // 0xc is shortLease or full refresh. The text goes in unchanged, so the caller formats
            // it.
            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, shortLease);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): deposit
        flag 2 (0x4L): shortLease
        flag 3 (0x8L): null
    flag mapping end*/
}
