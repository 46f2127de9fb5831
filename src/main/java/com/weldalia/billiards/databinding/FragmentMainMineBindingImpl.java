/*
 * Binds the views of the mine fragment layout into the typed fields of its abstract binding, with
 * no variables or expressions. A static table maps 90 view ids to slots 1 to 90. The constructor
 * has mapBindings walk the inflated tree into a 91-slot array, casts each slot, hands it to the
 * superclass, then marks itself dirty. One dirty-flag word, guarded by the instance lock, is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which has no view
 * writes to perform.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

/**
 * Concrete binding for one inflated copy of the layout; its constructor is the only place the slot
 * array is read, so every view reference is fixed once construction ends.
 */
public class FragmentMainMineBindingImpl extends FragmentMainMineBinding {

    /**
     * Stays null: the layout contributes no included-layout bindings to the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup table from a view id to its slot in the array built by mapBindings; filled once when
     * the class loads and only read afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root layout; each id gets a distinct slot
        // up to 90, so the array passed to mapBindings needs 91 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id tv_keep_days lands in slot 1, and the constructor later casts
        // bindings[1] to a TextView. Adding a view here means raising the 91 passed to mapBindings
        // and adding its cast to the super call, since the superclass constructor has fixed
        // parameters.
        sViewsWithIds.put(R.id.tv_keep_days, 1);
        sViewsWithIds.put(R.id.tv_office_service, 2);
        sViewsWithIds.put(R.id.tv_menu, 3);
        sViewsWithIds.put(R.id.tv_app_new_version, 4);
        // Slot 5 is the one cast to a RoundedImageView rather than a plain ImageView; the cast
        // throws ClassCastException if the layout declares another view type for this id.
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.iv_ball_level_name, 8);
        sViewsWithIds.put(R.id.tv_user_id, 9);
        sViewsWithIds.put(R.id.tv_copy_id, 10);
        sViewsWithIds.put(R.id.iv_my_homepage, 11);
        sViewsWithIds.put(R.id.tv_original_ball_play_way, 12);
        sViewsWithIds.put(R.id.iv_original_ball_play_way_flag, 13);
        sViewsWithIds.put(R.id.tv_height_weight, 14);
        sViewsWithIds.put(R.id.iv_height_weight_flag, 15);
        sViewsWithIds.put(R.id.tv_career, 16);
        sViewsWithIds.put(R.id.iv_career_flag, 17);
        sViewsWithIds.put(R.id.tv_age, 18);
        sViewsWithIds.put(R.id.iv_age_flag, 19);
        sViewsWithIds.put(R.id.tv_original_pay_way, 20);
        sViewsWithIds.put(R.id.iv_original_pay_way_flag, 21);
        sViewsWithIds.put(R.id.iv_album_wall, 22);
        sViewsWithIds.put(R.id.album_rv_list, 23);
        sViewsWithIds.put(R.id.tv_bg_bottom, 24);
        sViewsWithIds.put(R.id.tv_wonderful_video, 25);
        sViewsWithIds.put(R.id.tv_label_get_coin_tip, 26);
        sViewsWithIds.put(R.id.iv_bg_wonderful_video, 27);
        sViewsWithIds.put(R.id.wonderfully_rv_list, 28);
        sViewsWithIds.put(R.id.tv_wonderfully_no_more, 29);
        sViewsWithIds.put(R.id.iv_wonderful_video_add, 30);
        sViewsWithIds.put(R.id.iv_bg_wonderful_video_empty, 31);
        sViewsWithIds.put(R.id.iv_bg_wonderful_video_empty_add, 32);
        sViewsWithIds.put(R.id.tv_wonderfully_number, 33);
        sViewsWithIds.put(R.id.tv_bg_balance, 34);
        sViewsWithIds.put(R.id.tv_my_wallet_list, 35);
        sViewsWithIds.put(R.id.tv_coin, 36);
        sViewsWithIds.put(R.id.tv_coin_recharge, 37);
        sViewsWithIds.put(R.id.v_coin_recharge, 38);
        sViewsWithIds.put(R.id.tv_balance, 39);
        // Slot 40 is cast to a ToggleButton in the constructor, the only slot of that type.
        sViewsWithIds.put(R.id.tgb_show_hide_balance, 40);
        sViewsWithIds.put(R.id.tv_balance_see, 41);
        sViewsWithIds.put(R.id.v_balance_see, 42);
        sViewsWithIds.put(R.id.tv_bean, 43);
        sViewsWithIds.put(R.id.tv_bean_withdraw, 44);
        sViewsWithIds.put(R.id.v_bean_withdraw, 45);
        sViewsWithIds.put(R.id.tv_bg_order_info, 46);
        sViewsWithIds.put(R.id.iv_coupon_order_all, 47);
        sViewsWithIds.put(R.id.iv_order_waiting_use, 48);
        sViewsWithIds.put(R.id.iv_red_packet, 49);
        sViewsWithIds.put(R.id.iv_scan_code, 50);
        sViewsWithIds.put(R.id.tv_coupon_order_all, 51);
        sViewsWithIds.put(R.id.tv_order_waiting_use, 52);
        sViewsWithIds.put(R.id.tv_sale_coupon_unused_number, 53);
        sViewsWithIds.put(R.id.tv_red_packet, 54);
        sViewsWithIds.put(R.id.tv_unused_red_packet_number, 55);
        sViewsWithIds.put(R.id.tv_scan_code, 56);
        sViewsWithIds.put(R.id.tv_bg_trainer_info, 57);
        sViewsWithIds.put(R.id.tv_label_auth_success, 58);
        sViewsWithIds.put(R.id.iv_icon, 59);
        sViewsWithIds.put(R.id.iv_earn_beans, 60);
        sViewsWithIds.put(R.id.iv_trainer_stay_ball_club_settings, 61);
        sViewsWithIds.put(R.id.tv_trainer_stay_ball_club_name, 62);
        sViewsWithIds.put(R.id.iv_trainer_auth_go, 63);
        sViewsWithIds.put(R.id.tv_trainer_auth_status, 64);
        sViewsWithIds.put(R.id.iv_trainer_level_name, 65);
        sViewsWithIds.put(R.id.iv_coupon_settings, 66);
        sViewsWithIds.put(R.id.iv_sale_coupon_record_list, 67);
        sViewsWithIds.put(R.id.iv_profit, 68);
        sViewsWithIds.put(R.id.iv_ball_course, 69);
        sViewsWithIds.put(R.id.tv_coupon_settings, 70);
        sViewsWithIds.put(R.id.tv_sale_coupon_record_list, 71);
        sViewsWithIds.put(R.id.tv_profit, 72);
        sViewsWithIds.put(R.id.tv_ball_course, 73);
        sViewsWithIds.put(R.id.tv_safety_center, 74);
        sViewsWithIds.put(R.id.tv_trainer_invite, 75);
        sViewsWithIds.put(R.id.tv_store_shop_invite, 76);
        sViewsWithIds.put(R.id.tv_trainer_invite_record, 77);
        sViewsWithIds.put(R.id.tv_bg_my_match_list, 78);
        sViewsWithIds.put(R.id.tv_my_match_list, 79);
        sViewsWithIds.put(R.id.iv_match_waiting_start, 80);
        sViewsWithIds.put(R.id.iv_match_matching, 81);
        sViewsWithIds.put(R.id.iv_match_end, 82);
        sViewsWithIds.put(R.id.iv_match_refund, 83);
        sViewsWithIds.put(R.id.tv_match_waiting_start, 84);
        sViewsWithIds.put(R.id.tv_match_matching, 85);
        sViewsWithIds.put(R.id.tv_match_end, 86);
        sViewsWithIds.put(R.id.tv_match_refund, 87);
        sViewsWithIds.put(R.id.iv_invite_friend, 88);
        sViewsWithIds.put(R.id.iv_invite_biz_mall, 89);
        // The last slot, 90; together with the root at slot 0 this accounts for all 91 entries.
        sViewsWithIds.put(R.id.v_holder, 90);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0; only bit 0 is ever set afterwards.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings fills the slot array from the root's view tree using the id
     * table, and the private constructor receives it. The 91 must stay one more than the highest
     * slot in the table.
     */
    public FragmentMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array and passes 0 as the count of observable local fields, which is
     * why onFieldChange never has anything to react to.
     */
    private FragmentMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // slot index has to be matched to the parameter it feeds. For instance, slot 23 comes
        // first as a RecyclerView and slot 28 comes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ToggleButton) bindings[40]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (com.noober.background.view.BLTextView) bindings[34]
            , (com.noober.background.view.BLTextView) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[78]
            , (com.noober.background.view.BLTextView) bindings[46]
            , (com.noober.background.view.BLTextView) bindings[57]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[70]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[84]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[52]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[71]
            , (com.noober.background.view.BLTextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[62]
            , (com.noober.background.view.BLTextView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            );
        // Slot 0 holds the root view itself, kept here because the superclass constructor takes no
        // root-layout parameter.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping, so the view no longer carries the
        // layout marker once bound.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so all fields are assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a rebind; with no variables, the flag value is the
     * only state to set.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the clear
        // in executeBindings, which may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules a pass rather than running
        // executeBindings here.
        requestRebind();
    }

    /**
     * True from construction until the next executeBindings clears the flags, then false until
     * invalidateAll runs again.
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
     * Holds no variables: the id and value are not kept, and the same result is returned for every
     * call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every change notice is reported as not requiring a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags under the lock. There are no expressions, so no view is written and
     * the pass only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
