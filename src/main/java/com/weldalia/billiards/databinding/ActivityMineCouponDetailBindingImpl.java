/*
 * Binds the coupon-detail layout to typed view fields and has no data variables. A static table
 * maps view ids to slots of a 35-slot array that mapBindings fills, and the private constructor
 * passes each slot, cast to its widget type, to the base class. Slot 0 (the root) and slot 1 (the
 * collapsing toolbar) are not in the table, so they are found through their binding tags.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag field under the
 * object's lock: the constructor marks it dirty, and a binding pass only clears it.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineCouponDetailBindingImpl extends ActivityMineCouponDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, here 2 to 34, which is why mapBindings is asked for 35 slots.
        // The constructor reads the same numbers, so changing one index without changing its
        // matching cast puts the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coll_content, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.v_bg_title, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.v_space, 6);
        sViewsWithIds.put(R.id.tv_bg_coupon, 7);
        sViewsWithIds.put(R.id.tv_label_coupon, 8);
        sViewsWithIds.put(R.id.iv_trainer_more, 9);
        sViewsWithIds.put(R.id.tv_coupon_more, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.iv_level, 12);
        sViewsWithIds.put(R.id.tv_nickname, 13);
        sViewsWithIds.put(R.id.coupon_rv_list, 14);
        sViewsWithIds.put(R.id.v_holder, 15);
        sViewsWithIds.put(R.id.tv_bg_desc, 16);
        sViewsWithIds.put(R.id.tv_label_desc_introduce, 17);
        sViewsWithIds.put(R.id.tv_label_use_rule, 18);
        sViewsWithIds.put(R.id.tv_label_use_date, 19);
        sViewsWithIds.put(R.id.tv_label_can_use_time, 20);
        sViewsWithIds.put(R.id.tv_coupon_use_time_desc, 21);
        sViewsWithIds.put(R.id.tv_label_buy_rule, 22);
        sViewsWithIds.put(R.id.tv_label_refund_rule, 23);
        sViewsWithIds.put(R.id.tv_label_other_rule, 24);
        sViewsWithIds.put(R.id.tv_other_rule_desc6, 25);
        sViewsWithIds.put(R.id.iv_back, 26);
        sViewsWithIds.put(R.id.v_bottom_bg, 27);
        sViewsWithIds.put(R.id.tv_bg_action, 28);
        sViewsWithIds.put(R.id.tv_money_flag, 29);
        sViewsWithIds.put(R.id.tv_price2, 30);
        sViewsWithIds.put(R.id.tv_original_price2, 31);
        sViewsWithIds.put(R.id.iv_price_low_flag, 32);
        sViewsWithIds.put(R.id.tv_price_low, 33);
        sViewsWithIds.put(R.id.iv_buy, 34);
    }

    public ActivityMineCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMineCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange always returns false.
        // Slot 2 is the included top section: it is wrapped in its own binding only when that view
        // was found, and is null otherwise. Arguments are positional, so swapping two of the same
        // widget type still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (bindings[2] != null) ? com.weldalia.billiards.databinding.LayoutMineCouponDetailTopBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.weldalia.billiards.ui.GradientColorTextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (com.weldalia.billiards.ui.GradientColorTextView) bindings[30]
            , (com.weldalia.billiards.ui.GradientColorTextView) bindings[33]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            );
        // These two views were found through their tags, and the tags are cleared once the views
        // sit in fields; setRootTag then records this binding on the root view.
        this.collspingToolbar.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so it narrows the flags to 1
        // and schedules the first binding pass.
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
            // Any nonzero value, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here; the pass only resets the flags, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
