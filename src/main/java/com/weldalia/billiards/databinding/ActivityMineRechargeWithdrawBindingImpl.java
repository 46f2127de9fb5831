/*
 * Concrete binding for the recharge and withdraw screen. Thirteen view ids map to array slots
 * 1–13, and the constructor casts each slot to its view type for the superclass. It wraps the
 * title bar include in its own binding, and hands the root itself from slot 0 to the superclass.
 * One dirty flag tracks pending rebinds; with no variables or observable fields, executeBindings
 * only clears it.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineRechargeWithdrawBindingImpl extends ActivityMineRechargeWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the bindings index read in the constructor; for example
        // vp is 13, so bindings[13] becomes the NoScrollViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_balance, 1);
        sViewsWithIds.put(R.id.iv_focus, 2);
        sViewsWithIds.put(R.id.tgb_show_hide_balance, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_balance_detail, 6);
        sViewsWithIds.put(R.id.tv_bg_bottom, 7);
        sViewsWithIds.put(R.id.tv_label_balance, 8);
        sViewsWithIds.put(R.id.tv_label_recharge_title, 9);
        sViewsWithIds.put(R.id.tv_label_withdraw_title, 10);
        sViewsWithIds.put(R.id.tv_recharge_title, 11);
        sViewsWithIds.put(R.id.tv_withdraw_title, 12);
        sViewsWithIds.put(R.id.vp, 13);
    }

    public ActivityMineRechargeWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMineRechargeWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] is passed as the third argument, cast to BLConstraintLayout,
        // instead of being kept in a private field. bindings[4] is wrapped via
        // LayoutCommonTitleBinding.bind, or null when absent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLConstraintLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[3]
            , (bindings[4] != null) ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.weldalia.billiards.ui.NoScrollViewPager) bindings[13]
            );
        // Clears the tag on main, then setRootTag stores this binding on the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to a single bit from any prior value, including the initial all-ones
                // state.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
