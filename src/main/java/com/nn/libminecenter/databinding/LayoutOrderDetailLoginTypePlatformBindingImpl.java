/*
 * Binds an order's platform tags and its unlock code, taken from the detail's verify_key, to a
 * login-details row, with a copy button styled by the order status. Each setter records a dirty
 * bit (0x1 detail, 0x2 status; invalidateAll uses 0x4) and requests a rebind. executeBindings
 * later applies only the updates those bits select. The code text always comes from the detail.
 * Status decides the color and the button: ONGOING gives white1, btn_copy and an enabled button;
 * any other value gives ash3, btn_invalid and a disabled button.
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

public class LayoutOrderDetailLoginTypePlatformBindingImpl extends LayoutOrderDetailLoginTypePlatformBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label carries an id but no expression, so mapBindings puts it in slot 6, after the
        // root (0) and the five bound views (1 to 5).
        sViewsWithIds.put(R.id.tv_label_unlock_code, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutOrderDetailLoginTypePlatformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five bound views and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailLoginTypePlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears each bound view's tag once mapBindings has located it.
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
                // Because 0x5 and 0x6 both contain 0x4, this forces every branch of
                // executeBindings to run.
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
        // Returns false for an id that matches neither variable.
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
            // Only the bit is set; the actual view update waits for the requested rebind.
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
        // No fields are observed, so changes made inside an OrderDetail show only when the setter
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock keeps a setter that runs during this pass from losing its bit.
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

        // Runs only for a new detail or a full refresh; a null detail leaves the code text null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (orderDetailInfo != null) {
                    // read orderDetailInfo.verify_key
                    baseTextTvUnlockCodeOrderdetailinfoVerifyKey = orderDetailInfo.getVerify_key();
                }
        }
        // A null status unboxes to 0 before it is compared with ONGOING's ordinal. Example: a
        // non-ongoing status yields ash3 for both views, btn_invalid on the button and a disabled
        // button.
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
                // These lines sit under the 0x6 test, so a detail-only change leaves the colors
                // and the button text as they were.
                viewShowTag = getColorFromResource(actionCopyUnlockCode, orderStatusOngoing ? R.color.white1 : R.color.ash3);
                viewShowTag14 = getColorFromResource(tvUnlockCode, orderStatusOngoing ? R.color.white1 : R.color.ash3);
                baseTextActionCopyUnlockCodeAndroidStringBtnCopyOrderstatusOngoingAndroidStringBtnInvalid = actionCopyUnlockCode.getResources().getString(orderStatusOngoing ? R.string.btn_copy : R.string.btn_invalid);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Only the enabled state changes with the status; the button's visibility is never
                // set here.
                this.actionCopyUnlockCode.setEnabled(orderStatusOngoing);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCopyUnlockCode, baseTextActionCopyUnlockCodeAndroidStringBtnCopyOrderstatusOngoingAndroidStringBtnInvalid);
                this.actionCopyUnlockCode.setTextColor(viewShowTag);
                this.tvUnlockCode.setTextColor(viewShowTag14);
        }
        // Icons and code text read only the detail, so a status-only change skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                com.nn.libminecenter.adapter.OrderDetailTagHelper.showAndroidTag(this.ivAndroid, orderDetailInfo);
                com.nn.libminecenter.adapter.OrderDetailTagHelper.showIOSTag(this.ivIos, orderDetailInfo);
                com.nn.libminecenter.adapter.OrderDetailTagHelper.showPCTag(this.ivWindows, orderDetailInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlockCode, baseTextTvUnlockCodeOrderdetailinfoVerifyKey);
        }
    }

}
