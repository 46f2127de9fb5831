/*
 * Concrete binding for the p2p message layout. A static table maps each of 26 view ids to a slot,
 * mapBindings walks the root to fill a 27-slot array, and the private constructor casts each slot
 * and passes it to the parent by position. A dirty flag records whether a rebind is pending. The
 * layout declares no variables or observable fields, so invalidateAll only schedules a pass that
 * clears the flag.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMsgP2pMsgBindingImpl extends ActivityMsgP2pMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapped array, with 0 for the root. The coupon info include takes
        // slot 1 and is found by id, because sIncludes is null. For example, R.id.iv_gift maps to
        // 22, so bindings[22] is cast to ImageView and passed as ivGift. Adding a view needs a new
        // slot here, a larger array length and a cast at the same argument position below.
        sViewsWithIds.put(R.id.cl_trainer_coupon_info, 1);
        sViewsWithIds.put(R.id.v_top_bg, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_trainer_stay_ball_club_flag, 6);
        sViewsWithIds.put(R.id.tv_trainer_stay_ball_club_name, 7);
        sViewsWithIds.put(R.id.tv_trainer_stay_ball_club_name_flag, 8);
        sViewsWithIds.put(R.id.tgb_expand_coupon_list, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.sfl, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.quick_words_rv_list, 13);
        sViewsWithIds.put(R.id.cl_footer, 14);
        sViewsWithIds.put(R.id.et_text, 15);
        sViewsWithIds.put(R.id.tv_press_audio_switch, 16);
        sViewsWithIds.put(R.id.iv_audio_input_switch, 17);
        sViewsWithIds.put(R.id.iv_common_words_switch, 18);
        sViewsWithIds.put(R.id.iv_video_call, 19);
        sViewsWithIds.put(R.id.iv_send_camera_photo, 20);
        sViewsWithIds.put(R.id.iv_go_pk, 21);
        sViewsWithIds.put(R.id.iv_gift, 22);
        sViewsWithIds.put(R.id.cl_quick_words_edit, 23);
        sViewsWithIds.put(R.id.tv_label_quick_words, 24);
        sViewsWithIds.put(R.id.tv_quick_words_add, 25);
        sViewsWithIds.put(R.id.quick_words_rv_edit_list, 26);
    }

    public ActivityMsgP2pMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMsgP2pMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: clFooter
        // comes first from slot 14, then clQuickWordsEdit from slot 23. Slot 1 is wrapped with
        // LayoutMsgP2pMsgExpandFloatBinding.bind, or passed as null if mapping found no view
        // there.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , bindings[1] != null ? LayoutMsgP2pMsgExpandFloatBinding.bind((android.view.View) bindings[1]) : null
            , (com.noober.background.view.BLEditText) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (com.weldalia.billiards.ui.RecordAudioButton) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.noober.background.view.BLView) bindings[2]
            );
        // Clears the root's tag and records this binding on root so it can be looked up from the
        // view. It then marks the binding dirty to schedule the first rebind.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of mDirtyFlags holds the instance lock.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until executeBindings resets the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, because there is no variable field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so this pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to 1 by invalidateAll in the constructor, which runs after field initializers.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
