/*
 * Connects the wheel lottery layout to its binding. mapBindings walks the inflated tree with the
 * id table and returns a 20-slot array. The private constructor casts slots 1 to 19 into the
 * parent's fields and keeps slot 0 as the LinearLayout root. The dirty-flag methods run a bind
 * pass that only clears the flag, because the layout declares no variables. The static id table is
 * built once when the class loads and is shared by every instance.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentDialogHomeGameWheelLotteryBindingImpl extends FragmentDialogHomeGameWheelLotteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are put in the parent's field order, so slot n feeds the n-th view argument;
        // iv_goods0 to iv_goods5 take slots 4 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_prize_goods_wheel, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_bg_prize_goods, 3);
        sViewsWithIds.put(R.id.iv_goods0, 4);
        sViewsWithIds.put(R.id.iv_goods1, 5);
        sViewsWithIds.put(R.id.iv_goods2, 6);
        sViewsWithIds.put(R.id.iv_goods3, 7);
        sViewsWithIds.put(R.id.iv_goods4, 8);
        sViewsWithIds.put(R.id.iv_goods5, 9);
        sViewsWithIds.put(R.id.iv_pointer, 10);
        sViewsWithIds.put(R.id.iv_prize_goods_accept, 11);
        sViewsWithIds.put(R.id.iv_title, 12);
        sViewsWithIds.put(R.id.tv_coupon_desc, 13);
        sViewsWithIds.put(R.id.tv_give_up, 14);
        sViewsWithIds.put(R.id.tv_go, 15);
        sViewsWithIds.put(R.id.tv_go_red_packet_list, 16);
        sViewsWithIds.put(R.id.tv_lottery_price, 17);
        sViewsWithIds.put(R.id.tv_prize_value, 18);
        sViewsWithIds.put(R.id.tv_score_value, 19);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentDialogHomeGameWheelLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDialogHomeGameWheelLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ConstraintLayout and slot 2 to RoundedImageView; if the layout used
        // another widget class at either id, these casts would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to 1 whatever its previous value, so repeated calls still leave
                // only one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true before the constructor reaches invalidateAll, because the field
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set; no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
