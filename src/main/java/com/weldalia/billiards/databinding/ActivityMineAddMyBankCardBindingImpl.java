/*
 * Concrete binding for the bank-card layout. mapBindings fills a 16-slot array using the static id
 * table; slot 0 is the root ConstraintLayout, which becomes the field main. The private
 * constructor passes those slots to the parent in its parameter order. No variable is stored and
 * no observable field is tracked, so a binding pass only clears the dirty-flag word that the
 * instance lock guards.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMineAddMyBankCardBindingImpl extends ActivityMineAddMyBankCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot that the private constructor reads. For example, R.id.et_bank_no goes
     * to slot 10, and bindings[10] becomes etBankNo, the first view argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_bg_top, 2);
        sViewsWithIds.put(R.id.tv_label_name, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_id_no, 5);
        sViewsWithIds.put(R.id.tv_id_valid_date_start, 6);
        sViewsWithIds.put(R.id.tv_id_valid_date_end, 7);
        sViewsWithIds.put(R.id.v_top_holder, 8);
        sViewsWithIds.put(R.id.tv_bg_bottom, 9);
        sViewsWithIds.put(R.id.et_bank_no, 10);
        sViewsWithIds.put(R.id.et_phone_number, 11);
        sViewsWithIds.put(R.id.tv_bank_province, 12);
        sViewsWithIds.put(R.id.tv_bank_city, 13);
        sViewsWithIds.put(R.id.v_bottom_holder, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
    }

    public ActivityMineAddMyBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root in slot 0 plus the 15 ids registered in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMineAddMyBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts follow the parent's parameter order, and a
        // view of a different type at an id throws ClassCastException. If slot 1 is empty,
        // titleBar receives null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            );
        // Clears any tag on the root before setRootTag records this binding on it.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    /**
     * Sets one dirty bit under the lock so the write cannot interleave with executeBindings, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has cleared the flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores variableId and the value, and reports true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
