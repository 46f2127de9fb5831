/*
 * Fills the recharge-coin binding. A static id table assigns each named view a slot, mapBindings
 * walks the tree once into a 21-slot array, and the constructor hands the slots to the parent in
 * its field order. A dirty-flag word, read and written under the instance lock, records whether a
 * rebind is pending. With no variables or observed fields, executeBindings only clears it. The
 * constructor ends with invalidateAll, so one rebind is scheduled right after creation.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineRechargeCoinBindingImpl extends ActivityMineRechargeCoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries cover slots 1 to 20. Slot 0 is left to the root, which is found by its
        // binding tag rather than an id, so its tag is cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_detail_list, 2);
        sViewsWithIds.put(R.id.iv_amount, 3);
        sViewsWithIds.put(R.id.tv_coin_amount, 4);
        sViewsWithIds.put(R.id.tv_label_use_scope, 5);
        sViewsWithIds.put(R.id.tv_scope_video, 6);
        sViewsWithIds.put(R.id.tv_scope_red_packet, 7);
        sViewsWithIds.put(R.id.tv_scope_location, 8);
        sViewsWithIds.put(R.id.tv_label_amount_list, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.tv_label_pay_way_list, 11);
        sViewsWithIds.put(R.id.cl_pay, 12);
        sViewsWithIds.put(R.id.tv_pay_balance, 13);
        sViewsWithIds.put(R.id.tv_balance, 14);
        sViewsWithIds.put(R.id.tv_balance_recharge, 15);
        sViewsWithIds.put(R.id.v_pay_line1, 16);
        sViewsWithIds.put(R.id.tv_pay_weixin, 17);
        sViewsWithIds.put(R.id.v_pay_line2, 18);
        sViewsWithIds.put(R.id.tv_pay_alipay, 19);
        sViewsWithIds.put(R.id.tv_recharge, 20);
    }

    public ActivityMineRechargeCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: slot 0 for the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMineRechargeCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, clPay comes first but reads
        // slot 12. The title bar at slot 1 is an include, wrapped by its own bind() or left null
        // when absent.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (bindings[1] != null) ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and one bit is enough because
                // nothing else is tracked.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value dropped, since the layout declares no variables, and
        // callers always get true.
        boolean variableSet = true;
            return variableSet;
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
