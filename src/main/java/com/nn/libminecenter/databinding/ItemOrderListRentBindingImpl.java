/*
 * Renders one OrderDetail into the item_order_list_rent row. setOrderDetailInfo, or setVariable
 * with BR.orderDetailInfo, stores the order, sets dirty bit 0 and schedules a rebind;
 * invalidateAll instead sets bit 1 to force a full pass. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it writes the order id, status text, thumbnail,
 * goods name and price into the numbered views, and shows the countdown clock only for ongoing
 * orders. A null order leaves the texts null and hides the clock.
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

public class ItemOrderListRentBindingImpl extends ItemOrderListRentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are mapped only for the action views, in slots 7 to 9. Slots 0 to 6 are the root and
        // the views with bound expressions, which are found without an id map.
        sViewsWithIds.put(R.id.action_complain, 7);
        sViewsWithIds.put(R.id.action_order_detail, 8);
        sViewsWithIds.put(R.id.action_buy_one_more, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemOrderListRentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, six bound views and three actions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderListRentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super parameters run actionBuyOneMore, actionComplain, actionOrderDetail,
        // orderCountdownTime, so slots 9, 7, 8 and 2 must stay in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.nn.common.widget.CustomTextClock) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // orderCountdownTime is slot 2 and is already assigned by super, so only its tag is
        // cleared here.
        this.orderCountdownTime.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass runs with a null order, so the row shows empty texts and a hidden clock
        // until an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags; executeBindings treats bits 0 and 1 alike, so no
                // update is lost.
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
        // Only BR.orderDetailInfo is accepted; any other id returns false and changes nothing, and
        // a value of the wrong type fails the cast.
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
        // The field is written before the dirty bit, so the pass that the bit triggers reads the
        // new order.
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.orderDetailInfo, then schedules the rebind.
        notifyPropertyChanged(BR.orderDetailInfo);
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
            // Flags are copied and cleared under the lock, so a set that arrives during the pass
            // marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass sees the same order.
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        // 0x3 covers both the variable bit and the invalidate-all bit. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Formats the order id into the order_detail_order_id string; with a null order the
            // text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderDetailInfo != null
                    ? java.lang.String.format(this.mboundView1.getResources().getString(R.string.order_detail_order_id), orderDetailInfo.getOrder_id()) : null);
            // the countdown runs only while the order is ongoing
            this.orderCountdownTime.setVisibility(orderDetailInfo != null && orderDetailInfo.getStatus() == com.nn.common.bean.OrderStatus.ONGOING.ordinal() ? View.VISIBLE : View.GONE);
            // The status text comes straight from status_info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDetailInfo != null ? orderDetailInfo.getStatus_info() : null);
            // bindSetGameIcon loads the thumbnail into the ImageView and receives null when there
            // is no order.
            com.nn.common.adapter.ExtBindingAdaptersKt.bindSetGameIcon(this.mboundView4, orderDetailInfo != null ? orderDetailInfo.getGoods_thumb() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderDetailInfo != null ? orderDetailInfo.getGoods_name() : null);
            // Unlike the other texts, the price always goes through StringUtils.getRentOrderAmt,
            // even with null, so that method decides what a missing price shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.nn.libminecenter.utils.StringUtils.INSTANCE.getRentOrderAmt(orderDetailInfo != null ? orderDetailInfo.getGoods_price() : null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
