/*
 * Builds the login holder from an inflated view tree. A single mapBindings pass fills a 10-slot
 * array: nine views are placed by id through sViewsWithIds, and the root in slot 0 is found by its
 * tag. The array is then passed to the parent constructor. With no variables, the dirty flag only
 * records that one empty binding pass is owed.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineVercodeLoginBindingImpl extends ActivityMineVercodeLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to a slot from 1 to 9; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_label_code_login, 2);
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.iv_clean, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
        sViewsWithIds.put(R.id.cb_agree, 6);
        sViewsWithIds.put(R.id.tv_privacy_content, 7);
        sViewsWithIds.put(R.id.tv_login_privacy_uncheck_tip, 8);
        sViewsWithIds.put(R.id.iv_login_privacy_uncheck_tip_arrow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineVercodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9; any view absent from the tree leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineVercodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent parameters, not slot order. For example, cb_agree sits in
        // slot 6 but is the first argument, so the slot must match the id table.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.noober.background.view.BLEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLImageView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root has no id entry and came from its tag, which is cleared once the reference is
        // kept.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so bind on the same view returns it.
        setRootTag(root);
        // Called after the fields are assigned, because it schedules a pass over this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports work pending until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing; there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Just resets the flag; no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
