/*
 * Binds the reservation sharing order dialog layout to a fixed set of view references, with no
 * data variables and no observable fields. The static block maps each view id to a slot in a
 * 56-entry array. The public constructor fills that array from the root view via mapBindings, and
 * the private constructor hands the slots to the parent class as typed views. A single dirty-flag
 * word, read and written inside methods only under this object's lock, drives the rebind cycle:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class DialogFragmentReservationSharingOrderBindingImpl extends DialogFragmentReservationSharingOrderBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run 1 through 55 and slot 0
        // is left for the root view, which is why the array size passed to mapBindings is 56. For
        // example, R.id.et_title maps to 12, so the edit text ends up in bindings[12] and is cast
        // to BLEditText below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_bg_order_club_time, 3);
        sViewsWithIds.put(R.id.tv_ball_club_name, 4);
        sViewsWithIds.put(R.id.tv_order_location_address, 5);
        sViewsWithIds.put(R.id.iv_ball_club_more, 6);
        sViewsWithIds.put(R.id.tv_change_store_shop, 7);
        sViewsWithIds.put(R.id.tv_label_select_time, 8);
        sViewsWithIds.put(R.id.tv_select_time, 9);
        sViewsWithIds.put(R.id.tv_order_label_title, 10);
        sViewsWithIds.put(R.id.tv_bg_order_title, 11);
        sViewsWithIds.put(R.id.et_title, 12);
        sViewsWithIds.put(R.id.tv_title_char_length, 13);
        sViewsWithIds.put(R.id.title_tags_rv_list, 14);
        sViewsWithIds.put(R.id.v_tags_bottom, 15);
        sViewsWithIds.put(R.id.tv_play_ways, 16);
        sViewsWithIds.put(R.id.ball_play_ways_rv_list, 17);
        sViewsWithIds.put(R.id.nearby_ball_club_rv_list, 18);
        sViewsWithIds.put(R.id.tv_label_pay_way, 19);
        sViewsWithIds.put(R.id.tv_pay_way, 20);
        sViewsWithIds.put(R.id.v_line, 21);
        sViewsWithIds.put(R.id.tv_label_players_number, 22);
        sViewsWithIds.put(R.id.iv_player_minus, 23);
        sViewsWithIds.put(R.id.tv_players_number, 24);
        sViewsWithIds.put(R.id.iv_player_add, 25);
        sViewsWithIds.put(R.id.tv_label_play_hours, 26);
        sViewsWithIds.put(R.id.iv_hour_minus, 27);
        sViewsWithIds.put(R.id.tv_hour_number, 28);
        sViewsWithIds.put(R.id.iv_hour_add, 29);
        sViewsWithIds.put(R.id.tv_label_pay_deposit_amount, 30);
        sViewsWithIds.put(R.id.tv_bg_partner_fee_value, 31);
        sViewsWithIds.put(R.id.tv_deposit_amount_fee_free, 32);
        sViewsWithIds.put(R.id.tv_deposit_amount_fee_set_price, 33);
        sViewsWithIds.put(R.id.cl_order_info, 34);
        sViewsWithIds.put(R.id.tv_label_deposit, 35);
        sViewsWithIds.put(R.id.tv_desc1, 36);
        sViewsWithIds.put(R.id.tv_desc2, 37);
        sViewsWithIds.put(R.id.tv_desc3, 38);
        sViewsWithIds.put(R.id.tv_deposit_amount, 39);
        sViewsWithIds.put(R.id.tv_total_amount, 40);
        sViewsWithIds.put(R.id.v_play_ways_bottom, 41);
        sViewsWithIds.put(R.id.cl_pay, 42);
        sViewsWithIds.put(R.id.tv_pay_balance, 43);
        sViewsWithIds.put(R.id.tv_balance, 44);
        sViewsWithIds.put(R.id.tv_balance_recharge, 45);
        sViewsWithIds.put(R.id.v_pay_line1, 46);
        sViewsWithIds.put(R.id.tv_pay_weixin, 47);
        sViewsWithIds.put(R.id.v_pay_line2, 48);
        sViewsWithIds.put(R.id.tv_pay_alipay, 49);
        sViewsWithIds.put(R.id.tv_bg_bottom, 50);
        sViewsWithIds.put(R.id.tv_pay_amount, 51);
        sViewsWithIds.put(R.id.tv_deposit_amount2, 52);
        sViewsWithIds.put(R.id.cb_agree, 53);
        sViewsWithIds.put(R.id.tv_privacy, 54);
        sViewsWithIds.put(R.id.tv_pay, 55);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Works on an already inflated root view. It delegates with this(...) so the views can be
     * looked up in the argument list, because Java requires the super call to come before any
     * other statement.
     */
    public DialogFragmentReservationSharingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReservationSharingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked, followed by
        // each slot cast to its view type. The argument order must match the parent constructor's
        // parameter order, and a slot holding a view of another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.CheckBox) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.noober.background.view.BLConstraintLayout) bindings[42]
            , (com.noober.background.view.BLEditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[52]
            , (com.noober.background.view.BLTextView) bindings[32]
            , (com.noober.background.view.BLTextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[15]
            );
        // Slot 0 holds the root FrameLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears whatever tag the root carried. setRootTag then records this binding on the root
        // so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    /**
     * Before the constructor reaches invalidateAll, the field holds all ones, so this method
     * already reports true. After executeBindings sets it to 0, it returns false.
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
     * Declares no variables: it accepts every id, ignores the value and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags and updates no view. After a pending rebind runs,
     * hasPendingBindings returns false.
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
