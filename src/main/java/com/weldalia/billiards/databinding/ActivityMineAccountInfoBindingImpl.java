/*
 * Concrete binding for the account-info layout. It finds each view once through a static id table
 * and hands those views to the parent constructor. The public constructor runs mapBindings over
 * the root to fill a 41-slot array: slot 0 holds the root itself, and slots 1 to 40 hold the ids
 * registered in the static block. setVariable stores nothing and onFieldChange reports no change,
 * so a binding pass only clears a dirty-flag word, which the instance lock guards.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMineAccountInfoBindingImpl extends ActivityMineAccountInfoBinding {

    /**
     * Null because no layout is registered as an included binding; the title bar is instead found
     * by its id in slot 1 and wrapped separately.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. These slot numbers must
     * agree with the indices read in the private constructor. For example, R.id.et_nickname goes
     * to slot 10, and bindings[10] is what becomes etNickname.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root view, so numbering starts at 1 and ends at 40.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_avatar_blur, 2);
        sViewsWithIds.put(R.id.iv_review, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_avatar_edit, 5);
        sViewsWithIds.put(R.id.iv_album_wall, 6);
        sViewsWithIds.put(R.id.tv_album_number, 7);
        sViewsWithIds.put(R.id.album_rv_list, 8);
        sViewsWithIds.put(R.id.tv_label_nickname, 9);
        sViewsWithIds.put(R.id.et_nickname, 10);
        sViewsWithIds.put(R.id.tv_label_ball_level, 11);
        sViewsWithIds.put(R.id.tv_ball_level, 12);
        sViewsWithIds.put(R.id.tv_label_height_weight, 13);
        sViewsWithIds.put(R.id.tv_height_weight, 14);
        sViewsWithIds.put(R.id.tv_label_gender, 15);
        sViewsWithIds.put(R.id.tv_gender_male, 16);
        sViewsWithIds.put(R.id.tv_gender_female, 17);
        sViewsWithIds.put(R.id.tv_label_birthday, 18);
        sViewsWithIds.put(R.id.tv_birthday, 19);
        sViewsWithIds.put(R.id.tv_label_area, 20);
        sViewsWithIds.put(R.id.tv_area, 21);
        sViewsWithIds.put(R.id.tv_label_ball_year, 22);
        sViewsWithIds.put(R.id.tv_ball_year, 23);
        sViewsWithIds.put(R.id.tv_label_career, 24);
        sViewsWithIds.put(R.id.et_career, 25);
        sViewsWithIds.put(R.id.tv_label_pay_fee_mode, 26);
        sViewsWithIds.put(R.id.tv_pay_fee_mode, 27);
        sViewsWithIds.put(R.id.tv_label_ball_play_way, 28);
        sViewsWithIds.put(R.id.ball_play_ways_rv_list, 29);
        sViewsWithIds.put(R.id.tv_label_wonderfully, 30);
        sViewsWithIds.put(R.id.tv_bg_wonderfully, 31);
        sViewsWithIds.put(R.id.tv_wonderfully_empty_tip, 32);
        sViewsWithIds.put(R.id.iv_wonderful_empty_add, 33);
        sViewsWithIds.put(R.id.iv_bg_wonderfully_data, 34);
        sViewsWithIds.put(R.id.wonderfully_rv_list, 35);
        sViewsWithIds.put(R.id.iv_wonderfully_data_top, 36);
        sViewsWithIds.put(R.id.iv_wonderfully_data_add, 37);
        sViewsWithIds.put(R.id.tv_wonderfully_number, 38);
        sViewsWithIds.put(R.id.v_line, 39);
        sViewsWithIds.put(R.id.tv_save, 40);
    }
    /**
     * The root ConstraintLayout taken from slot 0; it is kept here because the parent class has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 must be larger than the highest slot number in sViewsWithIds (40), so that every
        // mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityMineAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The array entries follow the parent
        // constructor's parameter order, not slot order. Each cast throws ClassCastException if
        // the view at that id has a different type. If slot 1 holds nothing, the title-bar binding
        // is not created and titleBar receives null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.noober.background.view.BLEditText) bindings[25]
            , (com.noober.background.view.BLEditText) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , bindings[1] != null ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[31]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (com.noober.background.view.BLImageView) bindings[17]
            , (com.noober.background.view.BLImageView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (com.noober.background.view.BLTextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root view before setRootTag records this binding on it, so the
        // root can later lead back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones flag word with a single bit, then asks the base to schedule a
     * rebind. The lock stops this write from interleaving with executeBindings clearing the same
     * word.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, because both the initial value
     * and invalidateAll leave the flags non-zero.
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
     * Nothing is stored for any variableId, and the call reports true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The field count passed to the parent is 0, so no observable field exists and no change here
     * can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no values to push into views, so clearing the flags under the lock is the whole
     * pass; afterwards hasPendingBindings returns false.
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
