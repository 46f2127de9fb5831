/*
 * Concrete binding for the coupon-order list layout. The title bar, tab bar and pager ids map to
 * slots 1 to 3 of a 4-slot array, and slot 0 is the tagged root. The constructor hands the cast
 * slots to the base class, clears the root tag and marks the binding dirty; a binding pass only
 * resets that flag, because no variables exist.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineCouponOrderListBindingImpl extends ActivityMineCouponOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes are the ones the constructor reads, and all of them fit below the size of
        // 4 given to mapBindings.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.title_tab_bar, 2);
        sViewsWithIds.put(R.id.list_vp, 3);
    }

    public ActivityMineCouponOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineCouponOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager is passed first because the base constructor lists it first. The included
        // title bar becomes its own binding only when slot 1 holds a view, and is null otherwise.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[1] != null) ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // The root's tag is cleared once the root is stored, and the binding is then recorded on
        // the root.
        this.main.setTag(null);
        setRootTag(root);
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
        // No variables exist, so every id is accepted without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
