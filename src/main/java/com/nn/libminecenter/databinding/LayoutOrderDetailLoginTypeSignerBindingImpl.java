/*
 * Binds an order detail and an order status to a layout showing an unlock code, a copy button and
 * three platform icons. Each setter stores its value, sets a dirty bit under the lock and requests
 * a rebind. executeBindings later takes a snapshot of the bits and refreshes only the views whose
 * inputs changed. Bit 0x1 drives the unlock-code text and the icons. Bit 0x2 drives the button's
 * enabled state, label and colors. Bit 0x4 is set by invalidateAll and refreshes both groups.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailLoginTypeSignerBindingImpl extends LayoutOrderDetailLoginTypeSignerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the unlock-code label at slot 6 of the bindings array, so mapBindings finds it
     * even though no expression writes to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_unlock_code, 6);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutOrderDetailLoginTypeSignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: slot 0 is the root, slots 1 to 5 are bound views and slot 6 is the
        // label registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailLoginTypeSignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // mapBindings found these views by their tags, so the tags are cleared once each view has
        // been captured.
        this.actionCopyUnlockCode.setTag(null);
        this.ivAndroid.setTag(null);
        this.ivIos.setTag(null);
        this.ivWindows.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUnlockCode.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill every view, even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 satisfies both the 0x5 and the 0x6 tests in
                // executeBindings, so one bit refreshes every view.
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

    /**
     * Returns false for any id other than the two variables. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        // The value is stored before the bit is set. A rebind that sees the bit therefore also
        // sees the new value.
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
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during binding then leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        int orderStatusColorAshEnableColorWhite1GetColorAshDefaultValue = 0;
        int orderStatusColorAshEnabled = 0;
        java.lang.String orderDetailInfoVerifyKey = null;
        java.lang.Integer orderStatus = mOrderStatus;
        java.lang.String orderStatusColorAshEnabledGetStringBtnCopyActionCopyUnlockCodeGetStringBtnInvalidActionCopyUnlockCode = null;
        boolean orderStatusColorAshEnableColorWhite1GetColorAshObjectNull = false;

        // 0x5 means the order detail changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order detail the key stays null, so the unlock-code text is cleared.
                if (orderDetailInfo != null) {
                    // read orderDetailInfo.verify_key
                    orderDetailInfoVerifyKey = orderDetailInfo.getVerify_key();
                }
        }

        // 0x6 means the status changed (0x2) or everything was invalidated (0x4). A null status
        // unboxes to 0 and is compared with ONGOING's ordinal like any other value.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(orderStatus) == OrderStatus.ONGOING.ordinal()
                orderStatusColorAshEnableColorWhite1GetColorAshObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(orderStatus))  == (com.nn.common.bean.OrderStatus.ONGOING.ordinal());
            if((dirtyFlags & 0x6L) != 0) {
                // These bits record which side of the ternaries below was taken, in the local copy
                // only; the view updates further down test 0x6, not these bits.
                if(orderStatusColorAshEnableColorWhite1GetColorAshObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(orderStatus) == OrderStatus.ONGOING.ordinal() ? @color/white1 : @color/ash3
                orderStatusColorAshEnableColorWhite1GetColorAshDefaultValue = ((orderStatusColorAshEnableColorWhite1GetColorAshObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(actionCopyUnlockCode, R.color.white1)) : (androidx.databinding.ViewDataBinding.getColorFromResource(actionCopyUnlockCode, R.color.ash3)));
                // read safeUnbox(orderStatus) == OrderStatus.ONGOING.ordinal() ? @color/white1 : @color/ash3
                orderStatusColorAshEnabled = ((orderStatusColorAshEnableColorWhite1GetColorAshObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvUnlockCode, R.color.white1)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvUnlockCode, R.color.ash3)));
                // read safeUnbox(orderStatus) == OrderStatus.ONGOING.ordinal() ? R.string.btn_copy : R.string.btn_invalid
                orderStatusColorAshEnabledGetStringBtnCopyActionCopyUnlockCodeGetStringBtnInvalidActionCopyUnlockCode = ((orderStatusColorAshEnableColorWhite1GetColorAshObjectNull) ? (actionCopyUnlockCode.getResources().getString(R.string.btn_copy)) : (actionCopyUnlockCode.getResources().getString(R.string.btn_invalid)));
        }
        // When the status is ONGOING, the button is enabled, shows btn_copy, and both it and the
        // code use white1. Otherwise the button is disabled, shows btn_invalid, and both use ash3.
        // Colors are resolved through each view's own resources.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionCopyUnlockCode.setEnabled(orderStatusColorAshEnableColorWhite1GetColorAshObjectNull);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCopyUnlockCode, orderStatusColorAshEnabledGetStringBtnCopyActionCopyUnlockCodeGetStringBtnInvalidActionCopyUnlockCode);

                this.actionCopyUnlockCode.setTextColor(orderStatusColorAshEnableColorWhite1GetColorAshDefaultValue);

                this.tvUnlockCode.setTextColor(orderStatusColorAshEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each tag helper receives the whole order detail, which may be null, rather than a
            // single field.
            com.nn.libminecenter.adapter.OrderDetailTagHelper.showAndroidTag(this.ivAndroid, orderDetailInfo);
            com.nn.libminecenter.adapter.OrderDetailTagHelper.showIOSTag(this.ivIos, orderDetailInfo);
            com.nn.libminecenter.adapter.OrderDetailTagHelper.showPCTag(this.ivWindows, orderDetailInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlockCode, orderDetailInfoVerifyKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): orderStatus
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): safeUnbox(orderStatus) == OrderStatus.ONGOING.ordinal() false/true branches
      flag mapping end*/
}
