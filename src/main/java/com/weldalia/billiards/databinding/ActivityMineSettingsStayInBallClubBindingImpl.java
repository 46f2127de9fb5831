/*
 * Fills the typed view fields of ActivityMineSettingsStayInBallClubBinding from an inflated view
 * tree. mapBindings fills a 9-slot array using the id table, and the private constructor casts
 * each slot into the parent's fields. It keeps the root itself in mboundView0, because the parent
 * has no field for it. mDirtyFlags, guarded by this, marks pending work; executeBindings only
 * clears it.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineSettingsStayInBallClubBindingImpl extends ActivityMineSettingsStayInBallClubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the mapped ids run from 1 to 8.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_bg_ball_club, 2);
        sViewsWithIds.put(R.id.tv_ball_club_name, 3);
        sViewsWithIds.put(R.id.tv_ball_club_stay_time, 4);
        sViewsWithIds.put(R.id.tv_bg_show_area, 5);
        sViewsWithIds.put(R.id.tv_show_title, 6);
        sViewsWithIds.put(R.id.iv_show_status, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    /**
     * Holds the root view, because no parent field takes slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineSettingsStayInBallClubBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMineSettingsStayInBallClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order; for example, ivShowStatus comes first
        // but reads slot 7, from R.id.iv_show_status. If slot 1 is null, titleBar is passed null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , bindings[1] != null ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones value with 1 and requests a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Keeps nothing and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the only work in a pass; after it, hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
