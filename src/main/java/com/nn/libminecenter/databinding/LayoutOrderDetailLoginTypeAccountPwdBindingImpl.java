/*
 * Binds an order's platform tags, game account and password to a login-details row, with a copy
 * button whose look follows the order status. Each setter stores its variable, sets a dirty bit
 * (0x1 for the detail, 0x2 for the status, 0x4 from invalidateAll) and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * reach. While the status equals ONGOING's ordinal, the real account and password show in white1
 * with an enabled copy button. Otherwise both show a hide string in ash3, the button reads
 * btn_invalid and is disabled, and a COMPLETED status also hides the button.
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

public class LayoutOrderDetailLoginTypeAccountPwdBindingImpl extends LayoutOrderDetailLoginTypeAccountPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These label views have ids but no expressions, so mapBindings places them in slots 7 and
        // 8, after the root (0) and the six bound views (1 to 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_account, 7);
        sViewsWithIds.put(R.id.tv_label_password, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutOrderDetailLoginTypeAccountPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: the root, six bound views and the two labels registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailLoginTypeAccountPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears each bound view's tag now that mapBindings has located it.
        this.actionCopyPassword.setTag(null);
        this.ivAndroid.setTag(null);
        this.ivIos.setTag(null);
        this.ivWindows.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccount.setTag(null);
        this.tvPassword.setTag(null);
        // Registers this binding on the root; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full refresh because every mask tested in executeBindings
                // (0x5, 0x6, 0x7) includes it.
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
        // An id that matches neither variable returns false, so the caller can tell it is not
        // declared in this layout.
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
            // Only the bit is recorded here; the views change later, when the requested rebind
            // runs executeBindings.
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
        // No observable fields are tracked, so edits made inside an OrderDetail appear only after
        // a setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs meanwhile
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.Integer orderStatus = mOrderStatus;
        boolean orderStatusOngoing = false;
        boolean actionCopyPasswordEnabled = false;
        int actionCopyPasswordVisibility = 0;
        int actionCopyPasswordTextColor = 0;
        int tvAccountTextColor = 0;
        int tvPasswordTextColor = 0;
        java.lang.String actionCopyPasswordText = null;
        java.lang.String accountPwdAccount = null;
        java.lang.String accountPwdPassword = null;
        java.lang.String tvAccountText = null;
        java.lang.String tvPasswordText = null;

        // Any pending change recomputes the status; safeUnbox turns a null status into 0, which is
        // then compared with the enum ordinals.
        if ((dirtyFlags & 0x7L) != 0) {
                // read safeUnbox(orderStatus)
                int orderStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(orderStatus);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a status equal to COMPLETED's ordinal gives GONE; any other value,
                // ONGOING included, leaves the button VISIBLE.
                boolean orderStatusCompleted = orderStatusValue == com.nn.common.bean.OrderStatus.COMPLETED.ordinal();
                if(orderStatusCompleted) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                actionCopyPasswordVisibility = orderStatusCompleted ? View.GONE : View.VISIBLE;
            }

                // This is computed whenever 0x7 is dirty, not only when the status changes,
                // because the account and password text below depends on it even if only the
                // detail changed.
                orderStatusOngoing = orderStatusValue == com.nn.common.bean.OrderStatus.ONGOING.ordinal();
            if((dirtyFlags & 0x6L) != 0) {
                if(orderStatusOngoing) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Example: only setOrderDetailInfo was called (0x1) on an ongoing order. The 0x6
                // branches are skipped, but this branch still sets 0x400 and 0x40000, so the new
                // account and password are read.
                if(orderStatusOngoing) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Colors, button text and enabled state depend only on the status, so they run under
            // 0x6 and keep their old values when only the detail changed.
            if((dirtyFlags & 0x6L) != 0) {
                actionCopyPasswordTextColor = getColorFromResource(actionCopyPassword, orderStatusOngoing ? R.color.white1 : R.color.ash3);
                tvAccountTextColor = getColorFromResource(tvAccount, orderStatusOngoing ? R.color.white1 : R.color.ash3);
                tvPasswordTextColor = getColorFromResource(tvPassword, orderStatusOngoing ? R.color.white1 : R.color.ash3);
                actionCopyPasswordText = orderStatusOngoing ? actionCopyPassword.getResources().getString(R.string.btn_copy)
                        : actionCopyPassword.getResources().getString(R.string.btn_invalid);
                actionCopyPasswordEnabled = orderStatusOngoing;
            }
        }
        // account and password are only read while the order is ongoing
        if ((dirtyFlags & 0x40400L) != 0) {
                // A null detail leaves the account text null.
                if ((dirtyFlags & 0x40000L) != 0 && orderDetailInfo != null) {
                    // read orderDetailInfo.game_account
                    accountPwdAccount = orderDetailInfo.getGame_account();
                }
                if ((dirtyFlags & 0x400L) != 0 && orderDetailInfo != null) {
                    // read orderDetailInfo.game_pwd
                    accountPwdPassword = orderDetailInfo.getGame_pwd();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // A non-ongoing order gets the shared hide string in both views, whatever the
                // detail holds.
                tvPasswordText = orderStatusOngoing ? accountPwdPassword : tvPassword.getResources().getString(R.string.order_detail_account_hide);
                tvAccountText = orderStatusOngoing ? accountPwdAccount : tvAccount.getResources().getString(R.string.order_detail_account_hide);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.actionCopyPassword.setEnabled(actionCopyPasswordEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCopyPassword, actionCopyPasswordText);
                this.actionCopyPassword.setTextColor(actionCopyPasswordTextColor);
                this.actionCopyPassword.setVisibility(actionCopyPasswordVisibility);
                this.tvAccount.setTextColor(tvAccountTextColor);
                this.tvPassword.setTextColor(tvPasswordTextColor);
        }
        // The platform icons depend only on the detail, so a status-only change (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {
                com.nn.libminecenter.adapter.OrderDetailTagHelper.showAndroidTag(this.ivAndroid, orderDetailInfo);
                com.nn.libminecenter.adapter.OrderDetailTagHelper.showIOSTag(this.ivIos, orderDetailInfo);
                com.nn.libminecenter.adapter.OrderDetailTagHelper.showPCTag(this.ivWindows, orderDetailInfo);
        }
        // This runs for any dirty bit, since each text depends on both the status and the detail.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, tvAccountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, tvPasswordText);
        }
    }

}
