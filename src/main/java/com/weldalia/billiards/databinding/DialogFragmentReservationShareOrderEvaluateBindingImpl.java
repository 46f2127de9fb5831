/*
 * Concrete binding for the evaluation dialog: it looks up the layout's views once into an index
 * array, passes them to the parent's fields and tracks rebinds through a dirty-flag word.
 * executeBindings only clears the flags, because it writes nothing to the views. invalidateAll
 * sets the flag and schedules a rebind, and hasPendingBindings reports whether one is still due.
 * The root BLConstraintLayout is held at index 0 of the lookup array and in its own field.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class DialogFragmentReservationShareOrderEvaluateBindingImpl extends DialogFragmentReservationShareOrderEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the nineteen ids occupy slots 1 to 19 and the lookup
        // array is sized 20 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_share_order_creator_flag, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.iv_ball_level_name, 8);
        sViewsWithIds.put(R.id.tv_career_age, 9);
        sViewsWithIds.put(R.id.tv_evaluate_bg, 10);
        sViewsWithIds.put(R.id.iv_evaluate_finish_flag, 11);
        sViewsWithIds.put(R.id.tv_evaluate_title, 12);
        sViewsWithIds.put(R.id.tv_anonymous_tag, 13);
        sViewsWithIds.put(R.id.tv_evaluate_bad, 14);
        sViewsWithIds.put(R.id.tv_evaluate_fair, 15);
        sViewsWithIds.put(R.id.tv_evaluate_good, 16);
        sViewsWithIds.put(R.id.tv_tip_tag, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
        sViewsWithIds.put(R.id.tv_cancel, 19);
    }
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView0;

    public DialogFragmentReservationShareOrderEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and places each view whose id is listed in
        // sViewsWithIds at its mapped index in a 20-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReservationShareOrderEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: iv_avatar was mapped to
        // 5, so bindings[5] becomes ivAvatar, and tv_title at 3 is passed last. If a view in the
        // layout changes type, its cast here throws ClassCastException. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root, so the
        // binding can later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, because there are no separate expressions to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means the scheduled rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
