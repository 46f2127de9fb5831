/*
 * Supplies the concrete binding for the evaluation dialog layout. A static table maps each view id
 * to an array slot, the public constructor has mapBindings fill an array of views from the
 * inflated root, and the private constructor passes those views to the parent in its parameter
 * order. The layout declares no variables or observable fields, so the only binding state is the
 * dirty-flag long. Construction sets that long nonzero and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class DialogFragmentReservationShareOrderP2pEvaluateBindingImpl extends DialogFragmentReservationShareOrderP2pEvaluateBinding {

    /**
     * No included layouts, so mapBindings has no nested layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the slot index for each view id. Slot 0 is reserved for the root, so the ids here take
     * slots 1 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.iv_ball_level_name, 6);
        sViewsWithIds.put(R.id.iv_warn, 7);
        sViewsWithIds.put(R.id.tv_career_age, 8);
        sViewsWithIds.put(R.id.tv_evaluate_bg, 9);
        sViewsWithIds.put(R.id.tv_pk_win_title, 10);
        sViewsWithIds.put(R.id.tv_pk_my_win, 11);
        sViewsWithIds.put(R.id.tv_pk_ta_win, 12);
        sViewsWithIds.put(R.id.iv_pk_win_focus, 13);
        sViewsWithIds.put(R.id.iv_evaluate_finish_flag, 14);
        sViewsWithIds.put(R.id.tv_evaluate_title, 15);
        sViewsWithIds.put(R.id.tv_evaluate_bad, 16);
        sViewsWithIds.put(R.id.tv_evaluate_fair, 17);
        sViewsWithIds.put(R.id.tv_evaluate_good, 18);
        sViewsWithIds.put(R.id.iv_pk_win_result, 19);
        sViewsWithIds.put(R.id.tv_evaluate_result, 20);
        sViewsWithIds.put(R.id.tv_evaluate_text, 21);
        sViewsWithIds.put(R.id.et_evaluate_text, 22);
        sViewsWithIds.put(R.id.tv_number_limit, 23);
        sViewsWithIds.put(R.id.iv_evaluate_focus, 24);
        sViewsWithIds.put(R.id.tv_submit, 25);
        sViewsWithIds.put(R.id.tv_cancel, 26);
        sViewsWithIds.put(R.id.tv_upload_video, 27);
        sViewsWithIds.put(R.id.tv_finish, 28);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView0;

    public DialogFragmentReservationShareOrderP2pEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: slot 0 for the root plus the 28 ids in sViewsWithIds. Adding an id
        // to the table means raising this count and updating the private constructor together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReservationShareOrderP2pEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing is observed. Each cast takes the slot
        // assigned in sViewsWithIds; for example, bindings[22] is the view with
        // R.id.et_evaluate_text, and it becomes etEvaluateText.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[27]
            );
        // Slot 0 is always the root, cast to the BLConstraintLayout that the layout uses as its
        // top view.
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, which is no longer needed once slot 0 is
        // filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that looking up the binding from that view
        // returns this instance.
        setRootTag(root);
        // When this body runs, the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll replaces that with 1, so hasPendingBindings reports true until
        // executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock, matching the locked read in hasPendingBindings and the
        // locked reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Hands the rebind to ViewDataBinding, which schedules it and then calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and nothing is stored, yet
        // true is reported for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no field is registered to call this, and returning false
        // would request no rebind anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. There are no binding expressions, so views keep whatever the
            // dialog code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
