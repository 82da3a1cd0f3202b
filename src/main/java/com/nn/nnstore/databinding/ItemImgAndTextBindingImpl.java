/*
 * Concrete binding for the item_img_and_text layout, whose root is the title TextView, that
 * displays a RentSearchItem's title. setVariable forwards BR.data to setData, which stores the
 * item, sets dirty bit 0x1, notifies listeners and requests a rebind. invalidateAll instead sets
 * bit 0x2 to force a full refresh. executeBindings takes a snapshot of the flags and clears them
 * under the same lock. It writes the title whenever either bit is set, using null text when no
 * item is present.
 */
package com.nn.nnstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.nnstore.BR;
import com.nn.nnstore.R;

public class ItemImgAndTextBindingImpl extends ItemImgAndTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the single bound view is the root at slot 0.
        sViewsWithIds = null;
    }

    public ItemImgAndTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemImgAndTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because 0x2 alone also
                // passes the 0x3 check below.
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
        // Only BR.data is recognized; other ids return false and change nothing.
        if (BR.data == variableId) {
            setData((com.nn.common.bean.RentSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nn.common.bean.RentSearchItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so right after construction the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of BR.data before the view update runs.
        notifyPropertyChanged(BR.data);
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
            // Snapshot and reset under the lock, so a setData arriving mid-update re-marks the
            // binding instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.RentSearchItem data = mData;
        // For example flags 0x1 after setData or 0x2 after invalidateAll both give a nonzero
        // result with 0x3 and refresh the title.
        if ((dirtyFlags & 0x3L) != 0) {
            // When data is null, the text is cleared rather than left showing an earlier item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, data != null ? data.getTitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
