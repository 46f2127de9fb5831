/*
 * Fills the join dialog's abstract binding from its inflated view tree. A static table assigns the
 * 47 view ids to slots 1 through 47 of a 48-slot array, and slot 0 holds the root FrameLayout. The
 * private constructor passes each slot, cast, into the parent's parameter list. The layout has no
 * variables and no observed fields, so the flag methods only track whether a rebind is pending,
 * and executeBindings just clears that state.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class DialogFragmentReservationSharingOrderJoinBindingImpl extends DialogFragmentReservationSharingOrderJoinBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are what the constructor indexes with. Renumbering an entry requires
        // changing the matching bindings[...] cast below, or the parent receives the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_play_way2, 2);
        sViewsWithIds.put(R.id.iv_play_way_flag2, 3);
        sViewsWithIds.put(R.id.tv_order_title, 4);
        sViewsWithIds.put(R.id.tv_bg_creator, 5);
        sViewsWithIds.put(R.id.iv_creator_avatar, 6);
        sViewsWithIds.put(R.id.iv_flag_order_creator, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.tv_age_city, 9);
        sViewsWithIds.put(R.id.iv_bg_location, 10);
        sViewsWithIds.put(R.id.tv_ball_club_name, 11);
        sViewsWithIds.put(R.id.tv_location_address, 12);
        sViewsWithIds.put(R.id.tv_location_to_club, 13);
        sViewsWithIds.put(R.id.tv_bg_order_info, 14);
        sViewsWithIds.put(R.id.tv_play_way, 15);
        sViewsWithIds.put(R.id.iv_play_way_flag, 16);
        sViewsWithIds.put(R.id.tv_order_ball_time, 17);
        sViewsWithIds.put(R.id.cl_share_order_join_member_info, 18);
        sViewsWithIds.put(R.id.iv_share_order_people11, 19);
        sViewsWithIds.put(R.id.iv_share_order_people22, 20);
        sViewsWithIds.put(R.id.iv_share_order_people33, 21);
        sViewsWithIds.put(R.id.iv_share_order_people_more2, 22);
        sViewsWithIds.put(R.id.tv_share_order_people_number2, 23);
        sViewsWithIds.put(R.id.tv_share_order_pay_way, 24);
        sViewsWithIds.put(R.id.cl_deposit_info, 25);
        sViewsWithIds.put(R.id.tv_label_deposit, 26);
        sViewsWithIds.put(R.id.tv_desc1, 27);
        sViewsWithIds.put(R.id.tv_desc2, 28);
        sViewsWithIds.put(R.id.tv_desc3, 29);
        sViewsWithIds.put(R.id.tv_deposit_amount, 30);
        sViewsWithIds.put(R.id.tv_total_amount, 31);
        sViewsWithIds.put(R.id.cl_pay, 32);
        sViewsWithIds.put(R.id.tv_pay_balance, 33);
        sViewsWithIds.put(R.id.tv_balance, 34);
        sViewsWithIds.put(R.id.tv_balance_recharge, 35);
        sViewsWithIds.put(R.id.v_pay_line1, 36);
        sViewsWithIds.put(R.id.tv_pay_weixin, 37);
        sViewsWithIds.put(R.id.v_pay_line2, 38);
        sViewsWithIds.put(R.id.tv_pay_alipay, 39);
        sViewsWithIds.put(R.id.v_play_ways_bottom, 40);
        sViewsWithIds.put(R.id.iv_close, 41);
        sViewsWithIds.put(R.id.tv_bg_bottom, 42);
        sViewsWithIds.put(R.id.tv_pay_amount_label, 43);
        sViewsWithIds.put(R.id.tv_pay_amount, 44);
        sViewsWithIds.put(R.id.cb_agree, 45);
        sViewsWithIds.put(R.id.tv_privacy, 46);
        sViewsWithIds.put(R.id.tv_pay, 47);
    }
    /**
     * The root view lives at slot 0 and is kept only here, because the parent class has no field
     * for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogFragmentReservationSharingOrderJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the 47 table entries plus the root at slot 0. The size must exceed the largest
        // index in the table, which is 47 for tv_pay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReservationSharingOrderJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked check of the ordering: the parent's first view parameter is cbAgree, and cb_agree
        // maps to 45, so bindings[45] comes first. tvTitle is the parent's third-to-last
        // TextView-like parameter, and tv_title maps to 1, which matches bindings[1] in that
        // position.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[45]
            , (com.noober.background.view.BLConstraintLayout) bindings[25]
            , (com.noober.background.view.BLConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (com.noober.background.view.BLTextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag stores this binding there, so the
        // binding can later be looked up from its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty and asks for a rebind, so hasPendingBindings is true
        // until the next executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags against reads from other threads. The rebind request happens
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any flag bit is set, including the initial all-ones value before the
        // constructor body runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so no case can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work. No view content is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs right after the super constructor returns, so invalidateAll in the
     * constructor body narrows this all-ones value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
