/*
 * Binds the phone-login layout's views to typed fields and attaches three click listeners to them.
 * The constructor maps the inflated tree into a 15-slot array and passes most slots to the
 * superclass fields. It keeps the root LinearLayout and the slot-3 TextView itself, then marks
 * everything dirty. Each listener setter stores its value, sets its own bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears the bits under this object's lock and
 * reapplies the listeners.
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

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 14. Slots 0 to 3
        // are not listed; the constructor reads them as the root and three TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_center, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_ver, 8);
        sViewsWithIds.put(R.id.login, 9);
        sViewsWithIds.put(R.id.weixin, 10);
        sViewsWithIds.put(R.id.qq, 11);
        sViewsWithIds.put(R.id.xinlang, 12);
        sViewsWithIds.put(R.id.tv_statement1, 13);
        sViewsWithIds.put(R.id.tv_statement2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one past the highest slot index 14; mapBindings fills that array
        // from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange always returns false. The casts follow the superclass parameter order, not
        // slot order, so a slot index may appear anywhere in the list.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.nn.common.widget.ProgBotton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared on the root and on the three views that receive listeners once the
        // array is built. After that, those views no longer carry mapping markers.
        this.mboundView0.setTag(null);
        this.tvGetVer.setTag(null);
        this.oneLogin.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs last so the first executeBindings applies all three listeners, null ones
        // included, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any pending bits are replaced
                // by 0x8 alone. 0x8 still falls inside the 0xf mask tested in executeBindings, so
                // every listener is reapplied.
                mDirtyFlags = 0x8L;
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
        if (BR.clickGetVer == variableId) {
            setClickGetVer((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickOneLogin == variableId) {
            setClickOneLogin((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickPassLogin == variableId) {
            setClickPassLogin((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 belongs to clickGetVer. notifyPropertyChanged runs before requestRebind, so
            // observers hear of the new value before the views are updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickGetVer);
        super.requestRebind();
    }

    @Override
    public void setClickOneLogin(@Nullable android.view.View.OnClickListener ClickOneLogin) {
        this.mClickOneLogin = ClickOneLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickOneLogin);
        super.requestRebind();
    }

    @Override
    public void setClickPassLogin(@Nullable android.view.View.OnClickListener ClickPassLogin) {
        this.mClickPassLogin = ClickPassLogin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickPassLogin);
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
            // The flags are copied and zeroed inside the lock. A setter that runs after this point
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickGetVer = mClickGetVer;
        android.view.View.OnClickListener clickOneLogin = mClickOneLogin;
        android.view.View.OnClickListener clickPassLogin = mClickPassLogin;
        // The 0xf mask covers all four bits, so a change to any one listener reapplies all three.
        // For example, setClickOneLogin alone leaves 0x2; 0x2 & 0xf = 2, which is nonzero, so
        // tvGetVer and mboundView3 are also given their current listeners.
        if ((dirtyFlags & 0xfL) != 0) {
            this.tvGetVer.setOnClickListener(clickGetVer);
            this.oneLogin.setOnClickListener(clickOneLogin);
            this.mboundView3.setOnClickListener(clickPassLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickGetVer
        flag 1 (0x2L): clickOneLogin
        flag 2 (0x4L): clickPassLogin
        flag 3 (0x8L): null
    flag mapping end*/
}
