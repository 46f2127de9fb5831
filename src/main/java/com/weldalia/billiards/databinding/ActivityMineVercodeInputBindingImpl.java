/*
 * Builds the code-input holder from an inflated view tree. mapBindings fills an 11-slot array,
 * using sViewsWithIds for the ten views with ids and a tag for the root in slot 0. The array is
 * then handed to the parent constructor. With no variables, binding work reduces to a single dirty
 * bit that the constructor sets and executeBindings clears.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineVercodeInputBindingImpl extends ActivityMineVercodeInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table; every slot is unique and lies between 1 and 10, leaving 0 for the
        // root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_label_code_login, 2);
        sViewsWithIds.put(R.id.tv_label_phone_number, 3);
        sViewsWithIds.put(R.id.et_input1_code, 4);
        sViewsWithIds.put(R.id.et_input2_code, 5);
        sViewsWithIds.put(R.id.et_input3_code, 6);
        sViewsWithIds.put(R.id.et_input4_code, 7);
        sViewsWithIds.put(R.id.v_space, 8);
        sViewsWithIds.put(R.id.tv_label_countdown_timer, 9);
        sViewsWithIds.put(R.id.tv_retry_send, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineVercodeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers slots 0 to 10; a view missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMineVercodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table. For example, et_input1_code is put at 4, so bindings[4] becomes
        // etInput1Code, and v_space at 8 becomes vSpace.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[4]
            , (com.noober.background.view.BLEditText) bindings[5]
            , (com.noober.background.view.BLEditText) bindings[6]
            , (com.noober.background.view.BLEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Slot 0 has no id entry, so the root ConstraintLayout was found by its tag, which is
        // cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind of the same view returns this instance.
        setRootTag(root);
        // Runs last so the scheduled pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since nothing else can change.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set while nothing is kept, because the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first. The constructor's invalidateAll runs after this initializer and
     * resets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
