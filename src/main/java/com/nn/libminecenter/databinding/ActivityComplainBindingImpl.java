/*
 * Concrete binding for the complain layout, combining two views with ids and four included
 * sub-layout bindings. Static tables place the LinearLayout root at 0, a second LinearLayout at 1,
 * the four includes at 2 to 5, and the toolbar and button at 6 and 7; mapBindings fills an
 * eight-slot array to match. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act on this binding and then on each child in one fixed order. onFieldChange
 * turns a whole-binding change reported by a child into that child's bit in mDirtyFlags.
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

public class ActivityComplainBindingImpl extends ActivityComplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight is the total slot count. setIncludes(1, ...) says the four include tags sit inside
        // the view at index 1 and gives them indices 2 to 5, each paired with the layout name and
        // layout id at the same array position.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"layout_complain_type", "layout_complain_reason", "layout_complain_add_oher_reason", "layout_complain_add_file"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.layout_complain_type, R.layout.layout_complain_reason, R.layout.layout_complain_add_oher_reason, R.layout.layout_complain_add_file});
        sViewsWithIds = new SparseIntArray();
        // Ids continue after the includes, so the toolbar takes 6 and the button 7.
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.btn_commit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per nested binding, matching the ids 0 to 3 handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.nn.libminecenter.databinding.LayoutComplainAddFileBinding) bindings[5]
            , (com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding) bindings[4]
            , (com.nn.libminecenter.databinding.LayoutComplainReasonBinding) bindings[3]
            , (com.nn.libminecenter.databinding.LayoutComplainTypeBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 holds the four includes; it is kept so its tag can be cleared like the
        // root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, this binding's own flag; each child is invalidated below so it
                // gets its own pending rebind.
                mDirtyFlags = 0x10L;
        }
        layoutComplainType.invalidateAll();
        layoutComplainReason.invalidateAll();
        layoutComplainAddOherReason.invalidateAll();
        layoutComplainAddFile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here; the children are checked only when
        // this binding's own flags are zero.
        if (layoutComplainType.hasPendingBindings()) {
            return true;
        }
        if (layoutComplainReason.hasPendingBindings()) {
            return true;
        }
        if (layoutComplainAddOherReason.hasPendingBindings()) {
            return true;
        }
        if (layoutComplainAddFile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutComplainType.setLifecycleOwner(lifecycleOwner);
        layoutComplainReason.setLifecycleOwner(lifecycleOwner);
        layoutComplainAddOherReason.setLifecycleOwner(lifecycleOwner);
        layoutComplainAddFile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutComplainType((com.nn.libminecenter.databinding.LayoutComplainTypeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutComplainReason((com.nn.libminecenter.databinding.LayoutComplainReasonBinding) object, fieldId);
            case 2 :
                return onChangeLayoutComplainAddOherReason((com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding) object, fieldId);
            case 3 :
                return onChangeLayoutComplainAddFile((com.nn.libminecenter.databinding.LayoutComplainAddFileBinding) object, fieldId);
        }
        // An id outside 0 to 3 is not tracked and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeLayoutComplainType(com.nn.libminecenter.databinding.LayoutComplainTypeBinding LayoutComplainType, int fieldId) {
        // Only a whole-binding change, BR._all, marks the child dirty; other field ids return
        // false. For example, flags at 0 become 0x1, hasPendingBindings turns true, and
        // executeBindings resets them to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutComplainReason(com.nn.libminecenter.databinding.LayoutComplainReasonBinding LayoutComplainReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutComplainAddOherReason(com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding LayoutComplainAddOherReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutComplainAddFile(com.nn.libminecenter.databinding.LayoutComplainAddFileBinding LayoutComplainAddFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change reported while
        // they execute sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in the order type, reason,
        // add-other-reason, add-file.
        executeBindingsOn(layoutComplainType);
        executeBindingsOn(layoutComplainReason);
        executeBindingsOn(layoutComplainAddOherReason);
        executeBindingsOn(layoutComplainAddFile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutComplainType
        flag 1 (0x2L): layoutComplainReason
        flag 2 (0x4L): layoutComplainAddOherReason
        flag 3 (0x8L): layoutComplainAddFile
        flag 4 (0x10L): null
    flag mapping end*/
}
