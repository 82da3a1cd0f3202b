/*
 * Builds the fragment_order_center binding and keeps the calendar image's selected state in step
 * with the hasFilters variable. setHasFilters marks bit 0x1 and invalidateAll marks 0x2. On the
 * next rebind, executeBindings takes and clears the flags and, when either bit is set, calls
 * bindIsSelected on the image with the unboxed value.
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

public class FragmentOrderCenterBindingImpl extends FragmentOrderCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tab layout and the pager need id lookups. The calendar image in slot 1 is found
        // through its binding tag, because it carries an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag used to locate the calendar image, just as the root's tag is
        // cleared above.
        this.ivCalendar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the next rebind to call bindIsSelected even if setHasFilters
                // was never called.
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
        // Unknown ids return false. A value that is not a Boolean makes the cast throw.
        if (BR.hasFilters == variableId) {
            setHasFilters((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasFilters(@Nullable java.lang.Boolean HasFilters) {
        this.mHasFilters = HasFilters;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasFilters);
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
        java.lang.Boolean hasFilters = mHasFilters;
        // The mask 0x3 covers both bits. After invalidateAll with no value set, 0x2 & 0x3 is
        // nonzero and safeUnbox(null) gives false, so the image is bound as not selected.
        if ((dirtyFlags & 0x3L) != 0) {
            com.nn.common.adapter.ExtBindingAdaptersKt.bindIsSelected(this.ivCalendar, safeUnbox(hasFilters));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasFilters
        flag 1 (0x2L): null
    flag mapping end*/
}
