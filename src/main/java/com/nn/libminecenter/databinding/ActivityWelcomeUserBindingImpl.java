/*
 * Binds the welcome-user screen's layout to typed view fields. A static table gives each view with
 * an id a slot number, and the public constructor maps the inflated tree into a 13-slot array. The
 * private constructor hands the views to the parent class and forces one first binding pass. The
 * screen declares no variables or observed fields, so the single dirty bit (0x1) only records that
 * a pass is pending, and executeBindings just clears it.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.widget.CircleImageView;
import com.nn.common.widget.ProgBotton;
import com.nn.libminecenter.R;

public class ActivityWelcomeUserBindingImpl extends ActivityWelcomeUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0, the root
        // ScrollView, has no entry here and is read straight from bindings[0] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_root, 1);
        sViewsWithIds.put(R.id.civ, 2);
        sViewsWithIds.put(R.id.tv_nickname_key, 3);
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.et_nickname_value, 5);
        sViewsWithIds.put(R.id.space2, 6);
        sViewsWithIds.put(R.id.tv_selector_sex, 7);
        sViewsWithIds.put(R.id.tv_selector_sex_det, 8);
        sViewsWithIds.put(R.id.sex_female, 9);
        sViewsWithIds.put(R.id.space3, 10);
        sViewsWithIds.put(R.id.sex_man, 11);
        sViewsWithIds.put(R.id.next, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityWelcomeUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0 through 12, so it must be larger than the highest index
        // placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order; for example, slot 12 (next) is passed third.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (EditText) bindings[5]
            , (ProgBotton) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (Space) bindings[4]
            , (Space) bindings[6]
            , (Space) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so the initial state is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in the flag mapping, so plain assignment is enough here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count is 0), so the switch has no cases and every
        // change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so finishing a pass only means clearing the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
