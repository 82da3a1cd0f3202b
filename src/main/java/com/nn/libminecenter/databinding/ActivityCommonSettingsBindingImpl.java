/*
 * Concrete binding for the settings layout. The layout declares no variables or expressions, so
 * this class only collects the views and keeps a dirty flag, which the empty binding pass clears.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class ActivityCommonSettingsBindingImpl extends ActivityCommonSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.switch_compat_auto_launch_game, 2);
        sViewsWithIds.put(R.id.tv_label_toggle_dual_channel, 3);
        sViewsWithIds.put(R.id.switch_compat_dual_channel, 4);
        sViewsWithIds.put(R.id.switch_compat_animation, 5);
        sViewsWithIds.put(R.id.action_change_skin, 6);
        sViewsWithIds.put(R.id.iv_skin_arrow_right, 7);
        sViewsWithIds.put(R.id.action_clean_caches, 8);
        sViewsWithIds.put(R.id.tv_label_clean_cache, 9);
        sViewsWithIds.put(R.id.iv_clean_cache_arrow_right, 10);
        sViewsWithIds.put(R.id.tv_cache, 11);
    }

    public ActivityCommonSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 12 slots: the root plus the 11 ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommonSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, and each cast must
        // match the view type held in that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.nn.common.widget.CircleSwitchButton) bindings[5]
            , (com.nn.common.widget.CircleSwitchButton) bindings[2]
            , (com.nn.common.widget.CircleSwitchButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root.
        this.viewRoot.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so the first binding pass runs soon
        // after construction.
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
        // The layout has no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, because there are no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
