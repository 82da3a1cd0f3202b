/*
 * Connects the views of the rent home layout to the fields declared by FmtRentHomeBinding, and
 * records whether a rebind is still pending. The static table gives seven view ids slots 1 to 7 of
 * the array that mapBindings fills. Slot 0 holds the SwipeRefreshLayout root, and the private
 * constructor casts each slot into the matching parent constructor argument. The layout has no
 * variables or observed fields, so the dirty flag only marks a full invalidation, and
 * executeBindings just clears it.
 */
package com.nn.nnstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nn.nnstore.R;
import com.nn.nnstore.widget.RentHomeCoordinatorLayout;
import com.youth.banner.Banner;

public class FmtRentHomeBindingImpl extends FmtRentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number must match a cast in the private constructor; for example,
        // rent_home_banner lands in bindings[3] and is cast to Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rent_home_coordinator, 1);
        sViewsWithIds.put(R.id.frag_rent_home_appbar, 2);
        sViewsWithIds.put(R.id.rent_home_banner, 3);
        sViewsWithIds.put(R.id.tl_game, 4);
        sViewsWithIds.put(R.id.ic_service, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.vp_game, 7);
    }

    /**
     * All bits start set, so a binding counts as pending even before invalidateAll narrows the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FmtRentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FmtRentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange is never asked
        // about a field.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6],
                (AppBarLayout) bindings[2], (ImageView) bindings[5],
                (Banner) bindings[3], (RentHomeCoordinatorLayout) bindings[1],
                (SwipeRefreshLayout) bindings[0], (TabLayout) bindings[4],
                (ViewPager2) bindings[7]);
        // Clearing the root's tag keeps the layout's binding tag from staying on the view;
        // setRootTag then attaches this binding to the root.
        this.rentSwipeRefreshLayout.setTag(null);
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
        // The layout declares no variables, so any id is accepted without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
