/*
 * Binds the detail layout. A static table assigns 19 view ids to slots 1 to 19. mapBindings fills
 * a 20-slot array from the tree, with the root LinearLayout in slot 0. The constructor casts each
 * slot into the parent's fields. The included section arrives as a plain view in its slot and is
 * wrapped in its own binding here. No variables are bound, so rebinding only raises and clears a
 * dirty flag.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityReservationShareOrderDetailBindingImpl extends ActivityReservationShareOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is not listed in this table. It is reached by its id like any other view and
        // bound separately in the constructor.
        sIncludes = null;
        // Slot numbers must match the indexes the constructor reads. For example, appBar is stored
        // at 18 and read from 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.coll_content, 3);
        sViewsWithIds.put(R.id.iv_top_avatar, 4);
        sViewsWithIds.put(R.id.tv_pk, 5);
        sViewsWithIds.put(R.id.tv_player_evaluate, 6);
        sViewsWithIds.put(R.id.tv_bg_action, 7);
        sViewsWithIds.put(R.id.tv_action, 8);
        sViewsWithIds.put(R.id.tv_go_chat, 9);
        sViewsWithIds.put(R.id.tv_top_nickname, 10);
        sViewsWithIds.put(R.id.pk_rv_list, 11);
        sViewsWithIds.put(R.id.evaluate_rv_list, 12);
        sViewsWithIds.put(R.id.tv_share_order_expired, 13);
        sViewsWithIds.put(R.id.iv_share_order_expired, 14);
        sViewsWithIds.put(R.id.cl_go_chat, 15);
        sViewsWithIds.put(R.id.tv_pk_evaluate_empty, 16);
        sViewsWithIds.put(R.id.srl, 17);
        sViewsWithIds.put(R.id.appBar, 18);
        sViewsWithIds.put(R.id.cl_avatar_nickname, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReservationShareOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 20 slots: one per id above, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReservationShareOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical order, not slot order: appBar comes first
        // from slot 18, and ivBack later from slot 1. If the include slot is empty, null is passed
        // instead of calling bind on it.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , bindings[3] != null ? LayoutReservationOrderShareOrderDetailTopBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag, then setRootTag associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, which is enough to mark pending
                // work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings next clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, because no expression reads variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does, since there is nothing to write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
