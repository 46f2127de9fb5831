/*
 * Wires the activity_mine_withdraw_mbeans views into the parent binding. The inflated hierarchy is
 * walked once, each view is placed in a slot array by index, and the slots are handed to the
 * parent constructor in that class's parameter order. The layout has no variables or observed
 * fields, so the rebind cycle only tracks a dirty flag. invalidateAll sets the flag, requestRebind
 * schedules executeBindings, and executeBindings clears the flag without touching any view.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMineWithdrawMbeansBindingImpl extends ActivityMineWithdrawMbeansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared here, so the title bar's view is found through the id
        // map like every other view.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 12 are listed; slot 0 is
        // the root, which is not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_empty_add_bank, 3);
        sViewsWithIds.put(R.id.iv_flag, 4);
        sViewsWithIds.put(R.id.bg_tv_withdraw_amount, 5);
        sViewsWithIds.put(R.id.tv_label_withdraw_title, 6);
        sViewsWithIds.put(R.id.tv_mbeans_amount, 7);
        sViewsWithIds.put(R.id.iv_equal, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.et_withdraw_amount, 10);
        sViewsWithIds.put(R.id.tv_valid_balance, 11);
        sViewsWithIds.put(R.id.tv_go_withdraw, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineWithdrawMbeansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at index 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMineWithdrawMbeansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // bgTvWithdrawAmount comes first but reads slot 5, the value mapped to
        // R.id.bg_tv_withdraw_amount. Slot 1 is wrapped with LayoutCommonTitleBinding.bind when
        // present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? LayoutCommonTitleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with one pending rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No variable is stored, yet true is returned for any id and any value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent received a field count of 0, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the dirty flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last, but its initializer runs after the parent constructor and before the
     * constructor body. As a result, invalidateAll's 0x1 replaces this all-ones value during
     * construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
