/*
 * Implements the side bar binding over three views (a FrameLayout root, a TextView and an
 * ImageView) and keeps them in step with text and toggle. Each setter stores its value, sets its
 * bit in mDirtyFlags under the object lock, fires a property change and requests a rebind.
 * executeBindings later takes and clears the flags in one locked step and pushes the values into
 * the views. Text decides both visibilities, so exactly one of the text view and the image view is
 * shown; toggle only picks the image drawable.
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

public class CommonPopupSideBarBindingImpl extends CommonPopupSideBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no views located by id.
        // mapBindings finds all three views through their binding tags instead.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CommonPopupSideBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 for the root, 1 for the TextView and 2 for the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonPopupSideBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find each view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the initial null text and null
        // toggle into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the catch-all bit, and it still passes the 0x7
                // mask in executeBindings, so every view property is rewritten.
                mDirtyFlags = 0x4L;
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
        if (BR.text == variableId) {
            // The cast throws ClassCastException if a non-String arrives under BR.text.
            setText((java.lang.String) variable);
        }
        else if (BR.toggle == variableId) {
            setToggle((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock. Without it, this bit could be lost between that read and the
            // reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setToggle(@Nullable java.lang.Boolean Toggle) {
        this.mToggle = Toggle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toggle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing in one locked block means a setter that runs during the
            // view updates sets fresh bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean toggle = mToggle;
        // All three bits share one branch, so any change reapplies all four view properties. For
        // example, setToggle(true) leaves the flags at 0x2; 0x2 & 0x7 is non-zero, so the text is
        // rewritten as well.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
            // With text "A", the TextView is shown and the image is hidden. With null text, the
            // TextView is GONE and the image becomes VISIBLE.
            this.mboundView1.setVisibility(text != null ? android.view.View.VISIBLE : android.view.View.GONE);
            // safeUnbox maps null to false, so a null toggle selects common_ic_hot.
            this.mboundView2.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(toggle) ? R.drawable.common_ic_recent_visit : R.drawable.common_ic_hot);
            this.mboundView2.setVisibility(text == null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): toggle
        flag 2 (0x4L): null
    flag mapping end*/
}
