/*
 * Binds a single order detail to the payment section's goods amount, deposit and total text views.
 * The goods price and deposit strings each pass through a StringUtils formatter before display.
 * The total view gets the whole detail, so its text is derived from more than one field. Bit 0x1
 * marks the detail as changed and 0x2 marks a full invalidate. Both refresh all three views
 * together.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailPaymentDetailBindingImpl extends LayoutOrderDetailPaymentDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold the frame and the three labels. No expression writes to them, but they
        // are still captured and passed to the base class.
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.tv_label_goods_amount, 5);
        sViewsWithIds.put(R.id.tv_label_goods_deposit, 6);
        sViewsWithIds.put(R.id.tv_label_goods_amount_total, 7);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutOrderDetailPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, three bound text views and the four registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsAmount.setTag(null);
        this.tvGoodsAmountTotal.setTag(null);
        this.tvGoodsDeposit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test, so the first pass fills every view even before
                // a detail is set.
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
        // Only orderDetailInfo is accepted; any other id returns false.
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
        java.lang.String orderDetailInfoGetGoodsPrice = null;
        java.lang.String stringUtilsInstanceGetRentOrderAmtOrderDetailInfoGetGoodsPrice = null;
        java.lang.String stringUtilsInstanceGetRentOrderDetailDepositOrderDetailInfoGetDeposit = null;
        java.lang.String orderDetailInfoGetDeposit = null;

        // 0x3 covers both a new detail and invalidation; there is no finer split because all three
        // views depend on the same variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail both strings stay null and are still passed to the
                // formatters.
                if (orderDetailInfo != null) {
                    // read orderDetailInfo.goods_price
                    orderDetailInfoGetGoodsPrice = orderDetailInfo.getGoods_price();
                    // read orderDetailInfo.deposit
                    orderDetailInfoGetDeposit = orderDetailInfo.getDeposit();
                }


                // read com.nn.libminecenter.utils.StringUtils.INSTANCE.getRentOrderAmt(orderDetailInfo.goods_price)
                stringUtilsInstanceGetRentOrderAmtOrderDetailInfoGetGoodsPrice = com.nn.libminecenter.utils.StringUtils.INSTANCE.getRentOrderAmt(orderDetailInfoGetGoodsPrice);


                // read com.nn.libminecenter.utils.StringUtils.INSTANCE.getRentOrderDetailDeposit(orderDetailInfo.deposit)
                stringUtilsInstanceGetRentOrderDetailDepositOrderDetailInfoGetDeposit = com.nn.libminecenter.utils.StringUtils.INSTANCE.getRentOrderDetailDeposit(orderDetailInfoGetDeposit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsAmount, stringUtilsInstanceGetRentOrderAmtOrderDetailInfoGetGoodsPrice);
                // The total helper receives the detail object itself, which may be null, not a
                // preformatted string.
                com.nn.libminecenter.adapter.MineBindingAdapterKt.caculateAmount(this.tvGoodsAmountTotal, orderDetailInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsDeposit, stringUtilsInstanceGetRentOrderDetailDepositOrderDetailInfoGetDeposit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): null
      flag mapping end*/
}
