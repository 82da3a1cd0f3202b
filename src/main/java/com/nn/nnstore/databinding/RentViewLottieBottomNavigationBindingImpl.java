/*
 * Binds the merged bottom-navigation views. The public constructor receives every root view the
 * layout added. The private constructor casts slots 1, 0 and 2 into the base's my, rent and
 * vRedHint. Its dirty-flag methods only set and clear a single flag, because the layout binds no
 * variables.
 */
package com.nn.nnstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the <merge> layout rent_view_lottie_bottom_navigation: its root views carry the tags
 * layout/rent_view_lottie_bottom_navigation_0.._2, which place them in slots 0..2.
 */
public class RentViewLottieBottomNavigationBindingImpl extends RentViewLottieBottomNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; with sViewsWithIds null, every slot is filled from a root
        // view's layout tag alone.
        sViewsWithIds = null;
    }

    public RentViewLottieBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RentViewLottieBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] serves as the base's single root view, although the binding covers every view in
        // root.
        super(bindingComponent, root[0], 0
            , (com.nn.libminecenter.widget.CustomLottie) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Each merged view's layout tag is cleared, and setRootTag then receives the whole root
        // array.
        this.my.setTag(null);
        this.rent.setTag(null);
        this.vRedHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
