/*
 * Maps the phone-register layout into an 8-slot array, fills the superclass view fields and wires
 * one click listener onto tvGetVer. setClickGetVer stores the listener, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under this object's lock, and applies the listener when either bit is set.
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

public class ActivityPhoneRegisterBindingImpl extends ActivityPhoneRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views occupy slots 2 to 7. Slot 0 is the root and slot 1 is the TextView passed
        // to the superclass as tvGetVer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_ver, 4);
        sViewsWithIds.put(R.id.et_pass, 5);
        sViewsWithIds.put(R.id.register, 6);
        sViewsWithIds.put(R.id.to_login, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhoneRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, etPass comes first but
        // reads slot 5, and etPhone reads slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.nn.common.widget.ProgBotton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvGetVer have their tags cleared, since these are the views the
        // constructor takes from slots 0 and 1.
        this.tvGetVer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all bit, so the next executeBindings applies the current
                // listener, even a null one.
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
        // clickGetVer is the only variable this layout accepts; every other id returns false.
        if (BR.clickGetVer == variableId) {
            setClickGetVer((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickGetVer(@Nullable android.view.View.OnClickListener ClickGetVer) {
        this.mClickGetVer = ClickGetVer;
        synchronized(this) {
            // Bits are OR-ed in, so a pending invalidateAll bit is kept and both reach
            // executeBindings together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickGetVer);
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
        android.view.View.OnClickListener clickGetVer = mClickGetVer;
        // The 0x3 mask covers both bits. After setClickGetVer alone the flags are 0x1, and after
        // the constructor they are 0x2; either way the AND is nonzero and the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvGetVer.setOnClickListener(clickGetVer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickGetVer
        flag 1 (0x2L): null
    flag mapping end*/
}
