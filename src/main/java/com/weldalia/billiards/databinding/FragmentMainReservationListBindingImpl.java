/*
 * Builds the reservation list binding from an inflated view tree. A static table assigns twelve
 * ids to slots 2 to 13, mapBindings fills a 14-slot array, and the constructor casts the slots
 * into the superclass fields before requesting a first rebind. There are no variables or
 * expressions, so the dirty flag only tracks whether a rebind is pending.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class FragmentMainReservationListBindingImpl extends FragmentMainReservationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the included layout's root; the constructor wraps it in its own binding rather
        // than casting it.
        sViewsWithIds.put(R.id.coll_content, 2);
        sViewsWithIds.put(R.id.tv_title_backgroundColor, 3);
        sViewsWithIds.put(R.id.iv_location_flag, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.sfl, 6);
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.tv_title_bar_backgroundColor, 8);
        sViewsWithIds.put(R.id.title_tab_bar, 9);
        sViewsWithIds.put(R.id.list_vp, 10);
        sViewsWithIds.put(R.id.lly_trainer_coupon_settings, 11);
        sViewsWithIds.put(R.id.tv_coupon_settings, 12);
        sViewsWithIds.put(R.id.tv_coupon_settings_close, 13);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets it to 1; executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainReservationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers slot 0 for the root, slot 1, and the twelve table slots 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, so slot 7 is passed first and slot 8 last.
     */
    private FragmentMainReservationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , bindings[2] != null ? LayoutReservationListTopFloatBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 1 has no entry in the id table; like the root at slot 0, its tag is cleared once
        // the fields are set.
        this.collspingToolbar.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // Requested after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock shared with hasPendingBindings and executeBindings so the flag is read and written
        // consistently.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes 0), so no change needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending state is cleared; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
