/*
 * Fills the rent order confirmation screen from data and pricePkg. The goods name, role name,
 * deposit and lease time come from data, and pricePkg shows or hides one section. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views whose bits are set. Views with ids sit at indexes
 * 5 to 15, and the views at 1 to 4 are bound only through expressions.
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

public class ActivityRentOrderConfirmBindingImpl extends ActivityRentOrderConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 are absent here because those views have no id; they are reached through
        // their binding tags.
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.tv_district, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.iv_jiang, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.iv_jia, 11);
        sViewsWithIds.put(R.id.tv_rent_money, 12);
        sViewsWithIds.put(R.id.cb, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.rent, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityRentOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, four bound views without ids, and eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRentOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in alphabetical order of their ids, so bindings[13] (cb) comes first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setTag(null) removes the binding tag once the view is held in a field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits initial value with 0x4, so the first executeBindings refreshes
        // both groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only data and pricePkg are accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.nn.common.bean.RentGoodsDetail) variable);
        }
        else if (BR.pricePkg == variableId) {
            setPricePkg((com.nn.common.bean.PricePkg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nn.common.bean.RentGoodsDetail Data) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property before scheduling the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setPricePkg(@Nullable com.nn.common.bean.PricePkg PricePkg) {
        this.mPricePkg = PricePkg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pricePkg);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one block means a setter called during binding sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.nn.common.bean.RentGoodsDetail data = mData;
        com.nn.common.bean.PricePkg pricePkg = mPricePkg;
        // 0x7 covers all three bits; with none set, no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means data or a full refresh. setPricePkg alone gives 0x2, and 0x2 & 0x5 is 0,
            // so the texts stay as they are.
            if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getGoods_name() : null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getRole_name() : null);
                // The deposit is joined with 元 by string concatenation; a null data clears all
                // four texts.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getDeposit() + "元" : null);
                // short_lease is shown through String.valueOf.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, data != null ? String.valueOf(data.getShort_lease()) : null);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Visible only when pricePkg is non-null and package_id is 1; a null pricePkg
                // hides the section.
                this.mboundView3.setVisibility(pricePkg != null && pricePkg.getPackage_id() == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): pricePkg
        flag 2 (0x4L): null
    flag mapping end*/
}
