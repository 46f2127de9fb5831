/*
 * Concrete binding for the nearby ball-friend list: it maps the layout into a fifteen-slot array,
 * wraps two included views in their own bindings, and passes everything to the parent constructor
 * in field order. A single dirty flag records a pending rebind. The layout declares no variables
 * or observed fields, so a binding pass clears the flag without writing to any view.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentHomeNearbyBallFriendListBindingImpl extends FragmentHomeNearbyBallFriendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the two included layouts are found here by id like plain views and
        // only wrapped in their own bindings inside the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 is left out on purpose: clFilterPanel has no entry here,
        // so mapBindings fills slot 1 from that view's binding tag instead of an id. The other
        // entries place views by id, for example rv_list in slot 13, which becomes rvList.
        sViewsWithIds.put(R.id.lly_location_open_tip, 2);
        sViewsWithIds.put(R.id.cl_filter_view, 3);
        sViewsWithIds.put(R.id.v_bg_play_ways, 4);
        sViewsWithIds.put(R.id.v_bg_gender, 5);
        sViewsWithIds.put(R.id.v_bg_year, 6);
        sViewsWithIds.put(R.id.v_bg_fee_mode, 7);
        sViewsWithIds.put(R.id.tv_play_way, 8);
        sViewsWithIds.put(R.id.tv_gender, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_ball_fee_mode, 11);
        sViewsWithIds.put(R.id.sfl, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeNearbyBallFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the tagged filter panel in slot 1, and the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNearbyBallFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[3] != null ? LayoutPopupWindowReservationShareOrderFilterBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? LayoutCommonLocationOpenTipBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[6]
            );
        // Slot 1 was found through its binding tag, so the tag is cleared here to keep it from
        // remaining as an ordinary view tag.
        this.clFilterPanel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use and replaces the all-ones start value.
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
            // With no expressions to evaluate, clearing the flag completes the pass; the nested
            // bindings are not rebound from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
