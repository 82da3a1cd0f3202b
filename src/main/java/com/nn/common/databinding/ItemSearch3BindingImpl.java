/*
 * Binds item_search3 by pushing the clickDelete listener into ivDel. Two dirty bits drive it: 0x1
 * marks a new listener from setClickDelete, and 0x2 marks a full invalidation. Either bit makes
 * executeBindings, scheduled through requestRebind, apply the current listener. The flags are read
 * and cleared under the lock, so a setter running meanwhile leaves its bit for the next pass.
 */
package com.nn.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.BR;
import com.nn.common.R;

public class ItemSearch3BindingImpl extends ItemSearch3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the FlowLayout is found by id, at slot 2; ivDel takes slot 1 through its tag
        // instead.
        sViewsWithIds.put(R.id.flow_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearch3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearch3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nn.common.widget.FlowLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and on ivDel.
        this.mboundView0.setTag(null);
        this.ivDel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.clickDelete is accepted. A value that is not an OnClickListener makes the cast
        // throw ClassCastException, and any other id returns false.
        if (BR.clickDelete == variableId) {
            setClickDelete((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickDelete(@Nullable android.view.View.OnClickListener ClickDelete) {
        this.mClickDelete = ClickDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks observing this binding about clickDelete, then schedules the pass
        // that applies the listener.
        notifyPropertyChanged(BR.clickDelete);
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
        android.view.View.OnClickListener clickDelete = mClickDelete;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so ivDel gets the
        // current listener, null if none was set. After setClickDelete they are 0x1, and the
        // listener is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivDel.setOnClickListener(clickDelete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickDelete
        flag 1 (0x2L): null
    flag mapping end*/
}
