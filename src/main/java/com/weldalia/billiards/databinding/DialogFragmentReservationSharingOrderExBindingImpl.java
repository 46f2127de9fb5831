/*
 * Holds typed references to the views of a dialog layout that has no data variables. A static
 * table gives each view id a slot index. The public constructor has the library walk the inflated
 * tree into a 60-slot array. The private constructor then passes each slot, cast to its widget
 * type, up to the parent binding. Slot 0 is the root FrameLayout, and slots 1 to 59 follow the
 * table. The dirty-flag methods keep the library's rebind cycle running, but executeBindings
 * writes nothing, so after construction the object acts only as a holder of view references.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class DialogFragmentReservationSharingOrderExBindingImpl extends DialogFragmentReservationSharingOrderExBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a layout view id with its index in the bindings array. Indices must be
        // unique and below the 60 passed to mapBindings, or a view would land in the wrong slot or
        // outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_label_desc, 2);
        sViewsWithIds.put(R.id.iv_flag, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_bg_order_club_time, 6);
        sViewsWithIds.put(R.id.tv_ball_club_name, 7);
        sViewsWithIds.put(R.id.tv_order_location_address, 8);
        sViewsWithIds.put(R.id.iv_ball_club_more, 9);
        sViewsWithIds.put(R.id.tv_change_store_shop, 10);
        sViewsWithIds.put(R.id.tv_label_select_time, 11);
        sViewsWithIds.put(R.id.tv_select_time, 12);
        sViewsWithIds.put(R.id.tv_bg, 13);
        sViewsWithIds.put(R.id.cl_order_user, 14);
        sViewsWithIds.put(R.id.iv_avatar, 15);
        sViewsWithIds.put(R.id.tv_nickname, 16);
        sViewsWithIds.put(R.id.tv_realname_flag, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_city_weight_tall, 19);
        sViewsWithIds.put(R.id.ball_play_ways_rv_list, 20);
        sViewsWithIds.put(R.id.v_line, 21);
        sViewsWithIds.put(R.id.tv_order_label_title, 22);
        sViewsWithIds.put(R.id.tv_bg_order_title, 23);
        sViewsWithIds.put(R.id.et_title, 24);
        sViewsWithIds.put(R.id.tv_title_char_length, 25);
        sViewsWithIds.put(R.id.title_tags_rv_list, 26);
        sViewsWithIds.put(R.id.v_tags_bottom, 27);
        sViewsWithIds.put(R.id.nearby_ball_club_rv_list, 28);
        sViewsWithIds.put(R.id.tv_label_pay_way, 29);
        sViewsWithIds.put(R.id.tv_pay_way_option, 30);
        sViewsWithIds.put(R.id.tv_pay_way, 31);
        sViewsWithIds.put(R.id.tv_label_play_hours, 32);
        sViewsWithIds.put(R.id.iv_hour_minus, 33);
        sViewsWithIds.put(R.id.tv_hour_number, 34);
        sViewsWithIds.put(R.id.iv_hour_add, 35);
        sViewsWithIds.put(R.id.tv_label_cost_price, 36);
        sViewsWithIds.put(R.id.tv_cost_price, 37);
        sViewsWithIds.put(R.id.cl_order_info, 38);
        sViewsWithIds.put(R.id.tv_label_deposit, 39);
        sViewsWithIds.put(R.id.tv_desc1, 40);
        sViewsWithIds.put(R.id.tv_desc2, 41);
        sViewsWithIds.put(R.id.tv_desc3, 42);
        sViewsWithIds.put(R.id.tv_deposit_amount, 43);
        sViewsWithIds.put(R.id.tv_total_amount, 44);
        sViewsWithIds.put(R.id.v_play_ways_bottom, 45);
        sViewsWithIds.put(R.id.cl_pay, 46);
        sViewsWithIds.put(R.id.tv_pay_balance, 47);
        sViewsWithIds.put(R.id.tv_balance, 48);
        sViewsWithIds.put(R.id.tv_balance_recharge, 49);
        sViewsWithIds.put(R.id.v_pay_line1, 50);
        sViewsWithIds.put(R.id.tv_pay_weixin, 51);
        sViewsWithIds.put(R.id.v_pay_line2, 52);
        sViewsWithIds.put(R.id.tv_pay_alipay, 53);
        sViewsWithIds.put(R.id.tv_bg_bottom, 54);
        sViewsWithIds.put(R.id.tv_pay_amount, 55);
        sViewsWithIds.put(R.id.tv_deposit_amount2, 56);
        sViewsWithIds.put(R.id.cb_agree, 57);
        sViewsWithIds.put(R.id.tv_privacy, 58);
        sViewsWithIds.put(R.id.tv_pay, 59);
    }
    /**
     * The root view is not listed in the id table. mapBindings places it at slot 0, and it is kept
     * here rather than in the parent class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogFragmentReservationSharingOrderExBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is one slot for the root plus the 59 ids in the table. Adding a view id to the table
        // means raising this count in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and turns its slots into the parent's typed fields.
     */
    private DialogFragmentReservationSharingOrderExBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up one for one with the parent constructor's parameters. For
        // example, the first view argument is bindings[20], the view with id
        // ball_play_ways_rv_list, cast to RecyclerView. A wrong index fails with
        // ClassCastException or silently binds the wrong view. The 0 is the count of observable
        // local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.CheckBox) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.noober.background.view.BLConstraintLayout) bindings[46]
            , (com.noober.background.view.BLEditText) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (android.widget.TextView) bindings[54]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[59]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[58]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag the root was inflated with. setRootTag then stores this binding on the
        // root so that a later lookup from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the object lock, replacing any earlier value with 1. requestRebind
        // is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers. Any nonzero value, including the initial all-ones,
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as set even though nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever registered for change notifications, so the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0, which ends the pending state. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The field initializer runs after the super constructor returns and
     * before the rest of the constructor body, so invalidateAll then replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
