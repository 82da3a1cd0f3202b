/*
 * Binds a single order detail to the start and end date/time views and an hours view. Each
 * timestamp string is passed twice, once to a date splitter and once to a time splitter, so one
 * field fills two views. Bit 0x1 marks a new detail and 0x2 a full invalidate. Either refreshes
 * all five views.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;

public class LayoutOrderDetailTimeBindingImpl extends LayoutOrderDetailTimeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 3 is bound but the base class takes no field for it, so it is held here.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public LayoutOrderDetailTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.endDate.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.startDate.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 test in executeBindings, so everything is rebound on the
                // next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than orderDetailInfo.
        boolean variableSet = true;
        if (BR.orderDetailInfo == variableId) {
            setOrderDetailInfo((com.nn.common.bean.OrderDetail) variable);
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
        // Stays 0 with a null detail, and showHours then receives 0.
        int orderDetailInfoGetHours = 0;
        java.lang.String orderDetailInfoGetEndTime = null;
        java.lang.String orderDetailInfoGetStartTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail both time strings stay null and are still handed to the
                // splitters.
                if (orderDetailInfo != null) {
                    // read orderDetailInfo.start_time
                    orderDetailInfoGetStartTime = orderDetailInfo.getStart_time();
                    // read orderDetailInfo.end_time
                    orderDetailInfoGetEndTime = orderDetailInfo.getEnd_time();
                    // read orderDetailInfo.hours
                    orderDetailInfoGetHours = orderDetailInfo.getHours();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The same end-time string feeds both the date view and the time view; the start
                // time is handled the same way below.
                com.nn.libminecenter.adapter.MineBindingAdapterKt.splitOrderDate(this.endDate, orderDetailInfoGetEndTime);
                com.nn.libminecenter.adapter.MineBindingAdapterKt.splitOrderTime(this.endTime, orderDetailInfoGetEndTime);
                com.nn.libminecenter.adapter.MineBindingAdapterKt.showHours(this.mboundView3, orderDetailInfoGetHours);
                com.nn.libminecenter.adapter.MineBindingAdapterKt.splitOrderDate(this.startDate, orderDetailInfoGetStartTime);
                com.nn.libminecenter.adapter.MineBindingAdapterKt.splitOrderTime(this.startTime, orderDetailInfoGetStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): null
      flag mapping end*/
}
