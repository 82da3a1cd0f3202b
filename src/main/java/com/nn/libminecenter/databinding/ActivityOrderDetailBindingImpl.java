/*
 * Binds an OrderDetail and an order status to an order screen built from eleven included layouts,
 * each with its own child binding. The two setters store a value, set its dirty bit and request a
 * rebind. executeBindings then pushes both values into the child bindings that take them and shows
 * only the login-type section that matches the order's login type. It then runs each child's own
 * pending bindings. The children are also watched as observable fields: a whole-object change in
 * one sets that child's bit, and invalidateAll, setLifecycleOwner and hasPendingBindings are
 * passed on to all of them.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen is the size of the bindings array. setIncludes(0, ...) says the view in slot 0
        // contains the net-error layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"layout_net_error_view"}
            , new int[] {2}
            , new int[] {R.layout.layout_net_error_view});
        // The view in slot 1 contains the ten order-detail layouts, placed in slots 3 to 12 in the
        // same order as the names and layout ids listed here.
        sIncludes.setIncludes(1
            , new String[] {"layout_order_detail_order_state", "layout_order_detail_goods_detail", "layout_order_detail_time", "layout_order_detail_login_type_account_pwd", "layout_order_detail_login_type_mobile_game", "layout_order_detail_login_type_platform", "layout_order_detail_login_type_signer", "layout_order_detail_payment_detail", "layout_order_detail_complain_detail", "layout_order_detail_tips"}
            , new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12}
            , new int[] {R.layout.layout_order_detail_order_state, R.layout.layout_order_detail_goods_detail, R.layout.layout_order_detail_time, R.layout.layout_order_detail_login_type_account_pwd, R.layout.layout_order_detail_login_type_mobile_game, R.layout.layout_order_detail_login_type_platform, R.layout.layout_order_detail_login_type_signer, R.layout.layout_order_detail_payment_detail, R.layout.layout_order_detail_complain_detail, R.layout.layout_order_detail_tips});
        // The remaining plain views with ids take the last three slots, 13 to 15, after the root,
        // the inner LinearLayout and the eleven included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 13);
        sViewsWithIds.put(R.id.action_buy_one_more, 14);
        sViewsWithIds.put(R.id.action_launch_game, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 16 slots from the inflated tree; the private constructor then
        // casts slot 14 to the first button, slot 2 to the net-error binding, and so on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields are the eleven included bindings; their indices 0 to 10 are the
        // cases that onFieldChange switches on. The slots are passed in the parent's parameter
        // order, not slot order.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.nn.common.databinding.LayoutNetErrorViewBinding) bindings[2]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailBinding) bindings[11]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailGoodsDetailBinding) bindings[4]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeAccountPwdBinding) bindings[6]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeMobileGameBinding) bindings[7]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypePlatformBinding) bindings[8]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeSignerBinding) bindings[9]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailOrderStateBinding) bindings[3]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailPaymentDetailBinding) bindings[10]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailTimeBinding) bindings[5]
            , (com.nn.libminecenter.databinding.LayoutOrderDetailTipsBinding) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that was used to find this LinearLayout while mapping, here and on the
        // inner LinearLayout below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the binding to its root view. invalidateAll then marks everything dirty
        // and schedules the first pass, so the screen is bound even before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is bit 13, a bit with no variable behind it. It falls inside the 0x3800
                // mask in executeBindings, so a full invalidate re-pushes both variables even when
                // neither setter ran.
                mDirtyFlags = 0x2000L;
        }
        // Each child is invalidated too, so its own views are rebuilt in the same pass instead of
        // keeping stale values.
        layoutNetErrorView.invalidateAll();
        layoutOrderDetailOrderState.invalidateAll();
        layoutOrderDetailGoodsDetail.invalidateAll();
        layoutOrderDetailTime.invalidateAll();
        layoutOrderDetailLoginTypeAccountPwd.invalidateAll();
        layoutOrderDetailLoginTypeMobileGame.invalidateAll();
        layoutOrderDetailLoginTypePlatform.invalidateAll();
        layoutOrderDetailLoginTypeSigner.invalidateAll();
        layoutOrderDetailPaymentDetail.invalidateAll();
        layoutOrderDetailComplainDetail.invalidateAll();
        layoutOrderDetailTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then each child in declaration order, and returns
            // true at the first one with pending work. It returns false only when all twelve are
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNetErrorView.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailOrderState.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailGoodsDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailTime.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailLoginTypeAccountPwd.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailLoginTypeMobileGame.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailLoginTypePlatform.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailLoginTypeSigner.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailPaymentDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailComplainDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. Any other id leaves the binding untouched and returns false, so
        // callers can tell that the variable is not part of this layout.
        if (BR.orderDetailInfo == variableId) {
            setOrderDetailInfo((com.nn.common.bean.OrderDetail) variable);
        }
        else if (BR.orderStatus == variableId) {
            // The cast means a value that is not an Integer fails here with a ClassCastException;
            // null passes and clears the status.
            setOrderStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail OrderDetailInfo) {
        // The field is written first and the bit is set under the lock. A pass already underway
        // clears the flags at its start, so this bit survives and requestRebind schedules another
        // pass that reads the new value.
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        super.requestRebind();
    }

    @Override
    public void setOrderStatus(@Nullable java.lang.Integer OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.orderStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children receive the same owner as this binding, so any LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailOrderState.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailGoodsDetail.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailTime.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailLoginTypeAccountPwd.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailLoginTypeMobileGame.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailLoginTypePlatform.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailLoginTypeSigner.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailPaymentDetail.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailComplainDetail.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the included binding as counted in the constructor, so case
        // 0 is the net-error layout and case 10 the tips layout. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetErrorView((com.nn.common.databinding.LayoutNetErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOrderDetailOrderState((com.nn.libminecenter.databinding.LayoutOrderDetailOrderStateBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOrderDetailGoodsDetail((com.nn.libminecenter.databinding.LayoutOrderDetailGoodsDetailBinding) object, fieldId);
            case 3 :
                return onChangeLayoutOrderDetailTime((com.nn.libminecenter.databinding.LayoutOrderDetailTimeBinding) object, fieldId);
            case 4 :
                return onChangeLayoutOrderDetailLoginTypeAccountPwd((com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeAccountPwdBinding) object, fieldId);
            case 5 :
                return onChangeLayoutOrderDetailLoginTypeMobileGame((com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeMobileGameBinding) object, fieldId);
            case 6 :
                return onChangeLayoutOrderDetailLoginTypePlatform((com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypePlatformBinding) object, fieldId);
            case 7 :
                return onChangeLayoutOrderDetailLoginTypeSigner((com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeSignerBinding) object, fieldId);
            case 8 :
                return onChangeLayoutOrderDetailPaymentDetail((com.nn.libminecenter.databinding.LayoutOrderDetailPaymentDetailBinding) object, fieldId);
            case 9 :
                return onChangeLayoutOrderDetailComplainDetail((com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailBinding) object, fieldId);
            case 10 :
                return onChangeLayoutOrderDetailTips((com.nn.libminecenter.databinding.LayoutOrderDetailTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorView(com.nn.common.databinding.LayoutNetErrorViewBinding LayoutNetErrorView, int fieldId) {
        // Only a change to the whole child object, BR._all, sets its bit and returns true; a
        // change to a single property of the child is ignored here. The bit makes
        // hasPendingBindings report true until the next executeBindings clears it. The other ten
        // handlers below follow the same pattern, each with its own bit from 0x2 to 0x400.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailOrderState(com.nn.libminecenter.databinding.LayoutOrderDetailOrderStateBinding LayoutOrderDetailOrderState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailGoodsDetail(com.nn.libminecenter.databinding.LayoutOrderDetailGoodsDetailBinding LayoutOrderDetailGoodsDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailTime(com.nn.libminecenter.databinding.LayoutOrderDetailTimeBinding LayoutOrderDetailTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailLoginTypeAccountPwd(com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeAccountPwdBinding LayoutOrderDetailLoginTypeAccountPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailLoginTypeMobileGame(com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeMobileGameBinding LayoutOrderDetailLoginTypeMobileGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailLoginTypePlatform(com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypePlatformBinding LayoutOrderDetailLoginTypePlatform, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailLoginTypeSigner(com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeSignerBinding LayoutOrderDetailLoginTypeSigner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailPaymentDetail(com.nn.libminecenter.databinding.LayoutOrderDetailPaymentDetailBinding LayoutOrderDetailPaymentDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailComplainDetail(com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailBinding LayoutOrderDetailComplainDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailTips(com.nn.libminecenter.databinding.LayoutOrderDetailTipsBinding LayoutOrderDetailTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them in one locked step, so a setter running
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.Integer orderStatus = mOrderStatus;
        // 0x3800 is 0x800 | 0x1000 | 0x2000. After setOrderStatus alone, dirtyFlags is 0x1000 and
        // 0x1000 & 0x3800 is non-zero, so both variables are pushed again. If only a child
        // reported a change, for example 0x4, the AND is zero and this block is skipped.
        if ((dirtyFlags & 0x3800L) != 0) {
            // login_type: 0 client (unlock code for the signer), 1 account and password, 2 mobile game, 3 platform
            int loginType = orderDetailInfo != null ? orderDetailInfo.getLogin_type() : -1;
            // Only these children receive values; the net-error, goods, complain and tips layouts
            // are not given either variable by this method.
            this.layoutOrderDetailOrderState.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailOrderState.setOrderStatus(orderStatus);
            this.layoutOrderDetailTime.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailPaymentDetail.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailLoginTypeSigner.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailLoginTypeSigner.setOrderStatus(orderStatus);
            // The four checks compare the same loginType with 0, 1, 2 and 3, so at most one login
            // section is visible. For example, a login type of 2 shows only the mobile-game
            // section and sets the signer, account-password and platform sections to GONE.
            this.layoutOrderDetailLoginTypeSigner.getRoot().setVisibility(loginType == 0 ? View.VISIBLE : View.GONE);
            this.layoutOrderDetailLoginTypeAccountPwd.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailLoginTypeAccountPwd.setOrderStatus(orderStatus);
            this.layoutOrderDetailLoginTypeAccountPwd.getRoot().setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
            this.layoutOrderDetailLoginTypeMobileGame.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailLoginTypeMobileGame.setOrderStatus(orderStatus);
            this.layoutOrderDetailLoginTypeMobileGame.getRoot().setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
            this.layoutOrderDetailLoginTypePlatform.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailLoginTypePlatform.setOrderStatus(orderStatus);
            this.layoutOrderDetailLoginTypePlatform.getRoot().setVisibility(loginType == 3 ? View.VISIBLE : View.GONE);
        }
        // Runs here, after the variables were pushed above, so each child applies the new values
        // within this same pass.
        executeBindingsOn(layoutNetErrorView);
        executeBindingsOn(layoutOrderDetailOrderState);
        executeBindingsOn(layoutOrderDetailGoodsDetail);
        executeBindingsOn(layoutOrderDetailTime);
        executeBindingsOn(layoutOrderDetailLoginTypeAccountPwd);
        executeBindingsOn(layoutOrderDetailLoginTypeMobileGame);
        executeBindingsOn(layoutOrderDetailLoginTypePlatform);
        executeBindingsOn(layoutOrderDetailLoginTypeSigner);
        executeBindingsOn(layoutOrderDetailPaymentDetail);
        executeBindingsOn(layoutOrderDetailComplainDetail);
        executeBindingsOn(layoutOrderDetailTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNetErrorView
        flag 1 (0x2L): layoutOrderDetailOrderState
        flag 2 (0x4L): layoutOrderDetailGoodsDetail
        flag 3 (0x8L): layoutOrderDetailTime
        flag 4 (0x10L): layoutOrderDetailLoginTypeAccountPwd
        flag 5 (0x20L): layoutOrderDetailLoginTypeMobileGame
        flag 6 (0x40L): layoutOrderDetailLoginTypePlatform
        flag 7 (0x80L): layoutOrderDetailLoginTypeSigner
        flag 8 (0x100L): layoutOrderDetailPaymentDetail
        flag 9 (0x200L): layoutOrderDetailComplainDetail
        flag 10 (0x400L): layoutOrderDetailTips
        flag 11 (0x800L): orderDetailInfo
        flag 12 (0x1000L): orderStatus
        flag 13 (0x2000L): null
    flag mapping end*/
}
