/*
 * Finds the nine views with ids in the nearby ball-friend list layout in one walk of the inflated
 * tree, then hands them to the abstract parent in field order. The layout declares no variables or
 * observed fields. The dirty flag only records that a first, empty binding pass is due and clears
 * it once that pass has run.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityReservationNearbyBallFriendListBindingImpl extends ActivityReservationNearbyBallFriendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 9 in their own order, which differs from field order. tv_play_way
        // is 2, so tvPlayWay comes from bindings[2], and v_top_bg is 9 and fills the last
        // constructor argument.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_play_way, 2);
        sViewsWithIds.put(R.id.tv_gender, 3);
        sViewsWithIds.put(R.id.tv_ball_year, 4);
        sViewsWithIds.put(R.id.tv_ball_fee_mode, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.sfl, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.v_top_bg, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReservationNearbyBallFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root at 0 plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReservationNearbyBallFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to its field's type. A slot whose id was not found stays
        // null, and its field becomes null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on root so that
        // DataBindingUtil.getBinding(root) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind schedules executeBindings instead of
                // running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
