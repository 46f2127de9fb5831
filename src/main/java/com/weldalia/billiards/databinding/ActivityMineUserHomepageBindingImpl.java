/*
 * Builds the user homepage holder from an inflated view tree. It walks the tree once, fills a
 * 24-slot array with the views it finds, and passes them to the parent constructor. Views with an
 * id are placed by the static sViewsWithIds table; slots 0 and 1, which have no entry there, are
 * found by tag. No variables are bound, so the dirty-flag cycle only records that one pass is
 * owed: the constructor marks it, requestRebind schedules it, and executeBindings clears it
 * without touching a view.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineUserHomepageBindingImpl extends ActivityMineUserHomepageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is registered, yet coll_content still maps to slot 2 by id, so the included
        // section's root is fetched like any other view and wrapped in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. Slots must be unique and
        // below the count given to mapBindings: 24 here, so the highest slot, 23, fits.
        sViewsWithIds.put(R.id.coll_content, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.cl_avatar_nickname, 4);
        sViewsWithIds.put(R.id.iv_top_avatar, 5);
        sViewsWithIds.put(R.id.tv_top_nickname, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_bg_title, 8);
        sViewsWithIds.put(R.id.tv_pk, 9);
        sViewsWithIds.put(R.id.tv_player_evaluate, 10);
        sViewsWithIds.put(R.id.srl, 11);
        sViewsWithIds.put(R.id.pk_rv_list, 12);
        sViewsWithIds.put(R.id.evaluate_rv_list, 13);
        sViewsWithIds.put(R.id.tv_pk_evaluate_empty, 14);
        sViewsWithIds.put(R.id.cl_msg_share_order, 15);
        sViewsWithIds.put(R.id.tv_bg_action, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_share_order, 18);
        sViewsWithIds.put(R.id.tv_msg, 19);
        sViewsWithIds.put(R.id.v_price_line, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
        sViewsWithIds.put(R.id.tv_status, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineUserHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[24]; a slot stays null when its view is not found in the
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMineUserHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers in these casts must agree with the static table. For example, tv_status is
        // put at 23 and read from bindings[23]; a mismatch would throw ClassCastException or give
        // a field the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (bindings[2] != null) ? com.weldalia.billiards.databinding.LayoutMineUserHomepageTopScrollBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            );
        // Slot 1 has no id entry, so the collapsing toolbar was located by its tag; the tag is
        // reset once the reference is held.
        this.collspingToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on the
        // same root returns this instance.
        setRootTag(root);
        // Called last, after every field is set, because it schedules a pass over the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; with no variables, bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, then false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; the class keeps no variable fields for a
        // value to go into.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags: no expression reads a variable, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so
     * invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
