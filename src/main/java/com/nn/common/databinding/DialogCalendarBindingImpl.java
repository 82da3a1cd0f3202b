/*
 * Builds the calendar dialog binding by locating fifteen views: the LinearLayout root in slot 0
 * and fourteen children found by id through sViewsWithIds. The private constructor casts each slot
 * and passes the results in the base constructor's parameter order. It then clears the root's tag,
 * tags the root and schedules a first pass. The layout binds no expressions, so executeBindings
 * only clears the dirty flag.
 */
package com.nn.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

public class DialogCalendarBindingImpl extends DialogCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot that mapBindings fills. For example, the view with id
        // calendarView lands in bindings[12] and btn_commit in bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_filter_label, 1);
        sViewsWithIds.put(R.id.rg_order_status_filter, 2);
        sViewsWithIds.put(R.id.rb_all, 3);
        sViewsWithIds.put(R.id.rb_normal, 4);
        sViewsWithIds.put(R.id.rb_completed, 5);
        sViewsWithIds.put(R.id.rb_complain, 6);
        sViewsWithIds.put(R.id.rb_canceled, 7);
        sViewsWithIds.put(R.id.circleSwitchButton, 8);
        sViewsWithIds.put(R.id.action_pre_month, 9);
        sViewsWithIds.put(R.id.tv_cur_year_month, 10);
        sViewsWithIds.put(R.id.action_next_month, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
        sViewsWithIds.put(R.id.btn_reset, 13);
        sViewsWithIds.put(R.id.btn_commit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root plus the 14 ids in sViewsWithIds. Every index in that
        // table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the base constructor's parameters. actionNextMonth takes bindings[11] and
        // actionPreMonth bindings[9], which is why the slot numbers jump around.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (com.nn.common.widget.CircleSwitchButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its tag, so that tag is cleared. The id-mapped children are left
        // as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 keeps hasPendingBindings true until the next binding pass.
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
            // Clears under the same lock that invalidateAll uses to set the flag. A concurrent
            // invalidateAll is therefore either cleared here or sets the flag again afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
