/*
 * Concrete binding for the group settings layout: it finds the layout's views once, passes them to
 * the parent constructor and records whether a rebind is pending. A static table maps view ids to
 * array slots, and mapBindings fills the array by walking the root. The private constructor then
 * casts each slot to the matching field. The layout has no variables or observable fields, so a
 * rebind only clears the dirty flag and changes no view.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMsgGroupSettingsBindingImpl extends ActivityMsgGroupSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings returns, and slot 0 is kept for the
        // root. For example, R.id.tv_report maps to 11, so bindings[11] is cast to BLTextView and
        // becomes tvReport. Adding a view needs a new slot here, a larger array length and a
        // matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.tv_bg_basic, 4);
        sViewsWithIds.put(R.id.iv_creator_avatar, 5);
        sViewsWithIds.put(R.id.iv_member_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_bg_member, 8);
        sViewsWithIds.put(R.id.tv_member_number, 9);
        sViewsWithIds.put(R.id.member_rv_list, 10);
        sViewsWithIds.put(R.id.tv_report, 11);
        sViewsWithIds.put(R.id.tv_bg_bottom, 12);
        sViewsWithIds.put(R.id.tv_delete_history, 13);
        sViewsWithIds.put(R.id.tv_exit_group, 14);
    }

    public ActivityMsgGroupSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMsgGroupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root view, and setRootTag then records this binding on root so
        // DataBindingUtil can look it up from the view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of mDirtyFlags holds the instance lock, so a read never
                // interleaves with a write.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, since the class has no variable field to
        // hold one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the parent was built with a local field count
        // of 0, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so this pass only resets the dirty state.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced with 1 by invalidateAll in the constructor. Field
     * initializers run after super returns but before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
