/*
 * Fills the nearby coach binding from one walk of the inflated tree: mapBindings puts fourteen
 * views with IDs into a fifteen-slot array. The private constructor casts most slots directly but
 * wraps slots 1 and 6 with the included layouts' own bind methods. Slot order follows the ID map,
 * not the alphabetical order the parent constructor uses, so each argument picks its slot by ID.
 * The layout binds no variables, so invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and read a dirty flag.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentReservationNearbyCoachListBindingImpl extends FragmentReservationNearbyCoachListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no IncludedLayouts table, the two included roots are found by ID like plain views
        // and wrapped afterwards.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this order: lly_location_open_tip is 1, and the filter views run
        // from 5 to 14.
        sViewsWithIds.put(R.id.lly_location_open_tip, 1);
        sViewsWithIds.put(R.id.sfl, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.cl_filter_panel, 5);
        sViewsWithIds.put(R.id.cl_filter_view, 6);
        sViewsWithIds.put(R.id.tv_play_way, 7);
        sViewsWithIds.put(R.id.tv_gender, 8);
        sViewsWithIds.put(R.id.tv_ball_fee_mode, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.v_bg_play_ways, 11);
        sViewsWithIds.put(R.id.v_bg_gender, 12);
        sViewsWithIds.put(R.id.v_bg_year, 13);
        sViewsWithIds.put(R.id.v_bg_fee_mode, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReservationNearbyCoachListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root plus fourteen IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReservationNearbyCoachListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot of its ID. For example, tvAge, the sixth parameter, reads
        // slot 10 because tv_age was put tenth. The included roots in slots 6 and 1 become
        // bindings only when the slot holds a view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , bindings[6] != null ? LayoutPopupWindowReservationShareOrderFilterBinding.bind((android.view.View) bindings[6]) : null
            , bindings[1] != null ? LayoutCommonLocationOpenTipBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locks so this write cannot interleave with executeBindings clearing the flag;
                // the starting all-ones value becomes 0x1.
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

    /**
     * Accepts any variable ID without storing it, because the layout has none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so nothing observed can change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
