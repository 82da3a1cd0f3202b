/*
 * Concrete binding for the goods detail layout. It takes thumbnail, game name, goods name, role
 * name and area/service text from an order detail object and writes them into one image view and
 * four text views. setOrderDetailInfo and invalidateAll set bits in a dirty mask and request a
 * rebind. executeBindings then snapshots and clears the mask under the instance lock and, when
 * either bit is set, rewrites all five views. A null order detail writes null to each of them.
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

public class LayoutOrderDetailGoodsDetailBindingImpl extends LayoutOrderDetailGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All bound views are found through their tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutOrderDetailGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then the image view and four text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // A full invalidation right away means the first pass writes the views even if no order
        // detail is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit. executeBindings tests 0x3, so this bit alone
                // rewrites all five views.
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
        // Any other id returns false, so a caller can tell that the variable belongs elsewhere.
        if (BR.orderDetailInfo == variableId) {
            setOrderDetailInfo((com.nn.common.bean.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail OrderDetailInfo) {
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            // Bit 0 marks the order detail as changed; the OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the order detail are not seen until
        // it is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a set that arrives during the write pass raises fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        // Mask 0x3 combines the variable bit and the full-refresh bit, so either one rewrites
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // The thumbnail goes through a project binding adapter rather than a direct image
            // setter.
            com.nn.common.adapter.ExtBindingAdaptersKt.bindSetGameIcon(this.mboundView1, orderDetailInfo != null ? orderDetailInfo.getGoods_thumb() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDetailInfo != null ? orderDetailInfo.getGoods_game_name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDetailInfo != null ? orderDetailInfo.getGoods_name() : null);
            // role_name is a format string whose argument is filled with the goods role name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderDetailInfo != null ? this.mboundView4.getResources().getString(R.string.role_name, orderDetailInfo.getGoods_role_name()) : null);
            // Joins area and service with a slash: area North and service 3 give North/3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderDetailInfo != null ? orderDetailInfo.getGoods_area() + "/" + orderDetailInfo.getGoods_service() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
