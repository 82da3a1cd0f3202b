/*
 * Binds an order's platform tags and its unlock code, read from the detail's verify_key, to a
 * login-details row, with a copy button styled by the order status. The setters store their
 * variable, set dirty bit 0x1 (detail) or 0x2 (status) and request a rebind; invalidateAll sets
 * 0x4. executeBindings then takes and clears the bits and refreshes only the matching views. The
 * code text always shows the detail's value. Only the colors, the button text and the enabled
 * state switch between white1/btn_copy/enabled for ONGOING and ash3/btn_invalid/disabled for
 * anything else.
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

public class LayoutOrderDetailLoginTypeMobileGameBindingImpl extends LayoutOrderDetailLoginTypeMobileGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label has an id but no expression, so it lands in slot 6, after the root (0) and the
        // five bound views (1 to 5).
        sViewsWithIds.put(R.id.tv_label_unlock_code, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutOrderDetailLoginTypeMobileGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five bound views and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailLoginTypeMobileGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears each bound view's tag now that mapBindings has found it.
        this.actionCopyUnlockCode.setTag(null);
        this.ivAndroid.setTag(null);
        this.ivIos.setTag(null);
        this.ivWindows.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUnlockCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x5, 0x6) includes 0x4, so this alone
                // triggers a full refresh.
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
        // An unknown id returns false instead of throwing.
        if (BR.orderDetailInfo == variableId) {
            setOrderDetailInfo((com.nn.common.bean.OrderDetail) variable);
        }
        else if (BR.orderStatus == variableId) {
            setOrderStatus((java.lang.Integer) variable);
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
            // Views are not touched here; the requested rebind applies the change later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        super.requestRebind();
    }
    @Override
    public void setOrderStatus(@Nullable java.lang.Integer OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside an OrderDetail show only after setOrderDetailInfo
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.Integer orderStatus = mOrderStatus;
        java.lang.String baseTextTvUnlockCodeOrderdetailinfoVerifyKey = null;
        java.lang.String baseTextActionCopyUnlockCodeAndroidStringBtnCopyOrderstatusOngoingAndroidStringBtnInvalid = null;
        int viewShowTag = 0;
        int viewShowTag14 = 0;
        boolean orderStatusOngoing = false;

        // The unlock code follows the detail alone; a null detail leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (orderDetailInfo != null) {
                    // read orderDetailInfo.verify_key
                    baseTextTvUnlockCodeOrderdetailinfoVerifyKey = orderDetailInfo.getVerify_key();
                }
        }
        // safeUnbox maps a null status to 0 before the ordinal comparison. Example: ONGOING gives
        // white1, btn_copy and an enabled button; any other value gives ash3, btn_invalid and a
        // disabled button.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(orderStatus) == OrderStatus.ONGOING.ordinal()
                if (androidx.databinding.ViewDataBinding.safeUnbox(orderStatus) == com.nn.common.bean.OrderStatus.ONGOING.ordinal()) {
                    orderStatusOngoing = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderStatusOngoing) {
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
                // These values are computed only under 0x6, so a detail-only change (0x1) keeps
                // the previous colors and button text.
                viewShowTag = getColorFromResource(actionCopyUnlockCode, orderStatusOngoing ? R.color.white1 : R.color.ash3);
                viewShowTag14 = getColorFromResource(tvUnlockCode, orderStatusOngoing ? R.color.white1 : R.color.ash3);
                baseTextActionCopyUnlockCodeAndroidStringBtnCopyOrderstatusOngoingAndroidStringBtnInvalid = actionCopyUnlockCode.getResources().getString(orderStatusOngoing ? R.string.btn_copy : R.string.btn_invalid);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The button is disabled whenever the status is not ONGOING, but it stays visible.
                this.actionCopyUnlockCode.setEnabled(orderStatusOngoing);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCopyUnlockCode, baseTextActionCopyUnlockCodeAndroidStringBtnCopyOrderstatusOngoingAndroidStringBtnInvalid);
                this.actionCopyUnlockCode.setTextColor(viewShowTag);
                this.tvUnlockCode.setTextColor(viewShowTag14);
        }
        // A status-only change (0x2) skips the icons and the code text, since both read only the
        // detail.
        if ((dirtyFlags & 0x5L) != 0) {
                com.nn.libminecenter.adapter.OrderDetailTagHelper.showAndroidTag(this.ivAndroid, orderDetailInfo);
                com.nn.libminecenter.adapter.OrderDetailTagHelper.showIOSTag(this.ivIos, orderDetailInfo);
                com.nn.libminecenter.adapter.OrderDetailTagHelper.showPCTag(this.ivWindows, orderDetailInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlockCode, baseTextTvUnlockCodeOrderdetailinfoVerifyKey);
        }
    }

}
