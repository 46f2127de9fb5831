/*
 * Fills the thirty-five typed view fields of ActivityMineShareOrderSettingsBinding from an
 * inflated view tree. The id table gives each view a slot, mapBindings walks the tree into a
 * 35-slot array, and the private constructor casts each slot into the matching parent parameter. A
 * dirty flag guarded by this marks a pending pass; executeBindings clears it without touching any
 * view.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineShareOrderSettingsBindingImpl extends ActivityMineShareOrderSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is reserved for the root view, which becomes main.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_realname_flag, 5);
        sViewsWithIds.put(R.id.tv_city_weight_tall, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.tv_bg, 8);
        sViewsWithIds.put(R.id.tv_label_ball_play_way, 9);
        sViewsWithIds.put(R.id.ball_play_ways_rv_list, 10);
        sViewsWithIds.put(R.id.tv_label_hour_price, 11);
        sViewsWithIds.put(R.id.tv_label_hour_price_desc, 12);
        sViewsWithIds.put(R.id.tv_bg_partner_fee_value, 13);
        sViewsWithIds.put(R.id.tv_partner_fee_free, 14);
        sViewsWithIds.put(R.id.tv_partner_fee_set_price, 15);
        sViewsWithIds.put(R.id.cl_fee_price, 16);
        sViewsWithIds.put(R.id.et_price, 17);
        sViewsWithIds.put(R.id.tv_price_range, 18);
        sViewsWithIds.put(R.id.cl_trainer_settings, 19);
        sViewsWithIds.put(R.id.tv_label_order_on, 20);
        sViewsWithIds.put(R.id.order_switch_on, 21);
        sViewsWithIds.put(R.id.tv_label_auto_hello_text, 22);
        sViewsWithIds.put(R.id.et_auto_hello_text, 23);
        sViewsWithIds.put(R.id.tv_auto_hello_text_number_limit, 24);
        sViewsWithIds.put(R.id.cl_player_settings, 25);
        sViewsWithIds.put(R.id.tv_label_area, 26);
        sViewsWithIds.put(R.id.tv_label_area_desc, 27);
        sViewsWithIds.put(R.id.tv_area_value, 28);
        sViewsWithIds.put(R.id.tv_label_ball_year, 29);
        sViewsWithIds.put(R.id.tv_ball_year_value, 30);
        sViewsWithIds.put(R.id.tv_label_pay_fee_mode, 31);
        sViewsWithIds.put(R.id.tv_label_pay_fee_mode_desc, 32);
        sViewsWithIds.put(R.id.tv_pay_fee_mode_value, 33);
        sViewsWithIds.put(R.id.tv_save, 34);
    }

    public ActivityMineShareOrderSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root in slot 0 plus the 34 ids above. An id whose view is not found leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMineShareOrderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the table, but the argument order is alphabetical. For example,
        // ballPlayWaysRvList comes first and reads slot 10, and ivBack comes eighth and reads slot
        // 1. A view whose class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.noober.background.view.BLConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.noober.background.view.BLEditText) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag, and then setRootTag records this binding on the root so it
        // can be looked up from the view.
        this.main.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call lowers it to 1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there is no observed field whose change could reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, so hasPendingBindings reports false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
