/*
 * Concrete binding for the coupon list screen. It maps eight view ids to array slots 1–8 and casts
 * those slots into the superclass's view fields. It keeps the root LinearLayout from slot 0 and
 * registers itself on the root. A single dirty flag drives rebinds; since no variables or
 * observable fields are bound, executeBindings only resets it.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineMyCouponListBindingImpl extends ActivityMineMyCouponListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are keyed to slot indices, and the constructor reads the same indices, so adding a
        // view means updating both and raising the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.list_vp, 2);
        sViewsWithIds.put(R.id.title_tab_bar, 3);
        sViewsWithIds.put(R.id.tv_create, 4);
        sViewsWithIds.put(R.id.tv_create_add, 5);
        sViewsWithIds.put(R.id.tv_manager, 6);
        sViewsWithIds.put(R.id.tv_use_desc, 7);
        sViewsWithIds.put(R.id.v_bottom_bg, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityMineMyCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 9 entries, the root plus eight views; for example tv_manager is mapped
        // to 6, so bindings[6] becomes tvManager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMineMyCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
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
        // Pending while the flag is nonzero, that is, from construction or invalidateAll until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
