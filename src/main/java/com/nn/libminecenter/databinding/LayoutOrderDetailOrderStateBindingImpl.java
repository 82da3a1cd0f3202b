/*
 * Binds an order detail and an order status to a layout showing the order id, a status title and a
 * countdown clock. The id and title refresh only when the order detail changes. The countdown's
 * visibility is recomputed when either variable changes. The countdown is hidden (GONE) when
 * login_type is 1, or the status variable is 2, or the detail's status is 3 or 4. It is shown
 * otherwise. Branch bits record which side each condition took, and each later read runs only when
 * every earlier condition was false.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailOrderStateBindingImpl extends LayoutOrderDetailOrderStateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderDetailOrderStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three bound views. No extra ids are registered because every
        // view with an id is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailOrderStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.nn.common.widget.CustomTextClock) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderStateCountdown.setTag(null);
        this.tvOrderStateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and the 0x7 masks, so both the text group and the
                // visibility group refresh.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than orderDetailInfo and orderStatus.
        boolean variableSet = true;
        if (BR.orderDetailInfo == variableId) {
            setOrderDetailInfo((com.nn.common.bean.OrderDetail) variable);
        }
        else if (BR.orderStatus == variableId) {
            setOrderStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailInfo(com.nn.common.bean.OrderDetail OrderDetailInfo) {
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        super.requestRebind();
    }
    @Override
    public void setOrderStatus(Integer OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderStatus);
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
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.Integer orderStatus = mOrderStatus;
        java.lang.String orderDetailInfoStatusInfo = null;
        // Stays 0 when the order detail is null, so the id text is still formatted, with 0 as the
        // id.
        long orderDetailInfoOrderId = 0;
        java.lang.String tvOrderIdAndroidStringOrderDetailOrderId = null;
        java.lang.String orderIdText = null;
        int orderDetailInfoLoginType = 0;
        boolean loginTypeIs1 = false;
        boolean orderStatusIs2 = false;
        boolean loginTypeIs1OrOrderStatusIs2 = false;
        int orderDetailInfoStatus = 0;
        boolean orderDetailInfoStatusIs3 = false;
        boolean upToStatusIs3 = false;
        boolean orderDetailInfoStatusIs4 = false;
        boolean hideCountdown = false;
        int tvOrderStateCountdownVisibility = 0;

        // 0x7 covers both variables and invalidation, because the visibility chain reads both
        // variables.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null order detail leaves the title null and the id at 0.
                if (orderDetailInfo != null) {
                    // read orderDetailInfo.status_info
                    orderDetailInfoStatusInfo = orderDetailInfo.getStatus_info();
                    // read orderDetailInfo.order_id
                    orderDetailInfoOrderId = orderDetailInfo.getOrder_id();
                }


                // read tvOrderId.getResources().getString(R.string.order_detail_order_id)
                tvOrderIdAndroidStringOrderDetailOrderId = tvOrderId.getResources().getString(R.string.order_detail_order_id);


                // read String.format(tvOrderId.getResources().getString(R.string.order_detail_order_id), orderDetailInfo.order_id)
                orderIdText = java.lang.String.format(tvOrderIdAndroidStringOrderDetailOrderId, java.lang.Long.valueOf(orderDetailInfoOrderId));
            }

                // login_type is read outside the 0x5 block, so a status-only change still has it.
                // A null detail gives 0, which is not 1.
                if (orderDetailInfo != null) {
                    // read orderDetailInfo.login_type
                    orderDetailInfoLoginType = orderDetailInfo.getLogin_type();
                }

                // read orderDetailInfo.login_type == 1
                loginTypeIs1 = (orderDetailInfoLoginType) == (1);
            // Setting 0x400 or 0x200 decides whether the orderStatus check below runs at all; it
            // runs only on 0x200.
            if((dirtyFlags & 0x7L) != 0) {
                if(loginTypeIs1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // orderStatus is only read when login_type is not 1
        if ((dirtyFlags & 0x200L) != 0) {

                // read safeUnbox(orderStatus) == 2
                orderStatusIs2 = (androidx.databinding.ViewDataBinding.safeUnbox(orderStatus))  == (2);
        }

        // Short-circuits: when login_type is 1 the result is true whatever orderStatusIs2 holds.
        if ((dirtyFlags & 0x7L) != 0) {

                // read orderDetailInfo.login_type == 1 ? true : safeUnbox(orderStatus) == 2
                loginTypeIs1OrOrderStatusIs2 = ((loginTypeIs1) ? (true) : (orderStatusIs2));
            if((dirtyFlags & 0x7L) != 0) {
                // 0x80 allows the status-3 check below; 0x100 skips it, leaving
                // orderDetailInfoStatusIs3 false but unused.
                if(loginTypeIs1OrOrderStatusIs2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Reached only when login_type is not 1 and orderStatus is not 2.
        if ((dirtyFlags & 0x80L) != 0) {

                if (orderDetailInfo != null) {
                    // read orderDetailInfo.status
                    orderDetailInfoStatus = orderDetailInfo.getStatus();
                }

                // read orderDetailInfo.status == 3
                orderDetailInfoStatusIs3 = (orderDetailInfoStatus) == (3);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                upToStatusIs3 = ((loginTypeIs1OrOrderStatusIs2) ? (true) : (orderDetailInfoStatusIs3));
            if((dirtyFlags & 0x7L) != 0) {
                if(upToStatusIs3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Reached only when every earlier condition was false, so status 4 is the last chance to
        // hide the countdown.
        if ((dirtyFlags & 0x8L) != 0) {

                if (orderDetailInfo != null) {
                    // read orderDetailInfo.status
                    orderDetailInfoStatus = orderDetailInfo.getStatus();
                }

                // read orderDetailInfo.status == 4
                orderDetailInfoStatusIs4 = (orderDetailInfoStatus) == (4);
        }

        // Example: login_type 0, orderStatus 1 and status 4 give 0x200, then 0x80, then 0x8. Here
        // is3 is false and is4 is true, so hideCountdown is true and the countdown is GONE. With a
        // null detail and orderStatus 0, every check fails and it stays VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                hideCountdown = ((upToStatusIs3) ? (true) : (orderDetailInfoStatusIs4));
            if((dirtyFlags & 0x7L) != 0) {
                if(hideCountdown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                tvOrderStateCountdownVisibility = ((hideCountdown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only 0x5 refreshes the texts; a change to orderStatus alone leaves the id and title
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStateTitle, orderDetailInfoStatusInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvOrderStateCountdown.setVisibility(tvOrderStateCountdownVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): orderStatus
        flag 2 (0x4L): null
        flag 3 (0x8L): upToStatusIs3 == false
        flag 4 (0x10L): upToStatusIs3 == true
        flag 5 (0x20L): hideCountdown == false
        flag 6 (0x40L): hideCountdown == true
        flag 7 (0x80L): loginTypeIs1OrOrderStatusIs2 == false
        flag 8 (0x100L): loginTypeIs1OrOrderStatusIs2 == true
        flag 9 (0x200L): orderDetailInfo.login_type == 1 is false
        flag 10 (0x400L): orderDetailInfo.login_type == 1 is true
      flag mapping end*/
}
