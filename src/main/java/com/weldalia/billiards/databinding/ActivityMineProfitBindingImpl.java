/*
 * Binds the profit screen's layout to typed fields. A static table gives each view with an id a
 * slot, mapBindings walks the tree once into those slots, and the constructor hands them to the
 * parent's fields. A dirty-flag word tracks whether a rebind is pending. The layout has no
 * variables or observed fields, so a rebind only clears that flag. The constructor ends by marking
 * everything dirty and requesting a rebind, so executeBindings runs once after creation.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityMineProfitBindingImpl extends ActivityMineProfitBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id to its slot index for mapBindings. Slots 0 and 1 are absent here and are
        // filled from the layout's binding tags instead, which is why the constructor clears the
        // tags of those two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coll_content, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.v_bg_title, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title_bar_backgroundColor, 7);
        sViewsWithIds.put(R.id.title_tab_bar, 8);
        sViewsWithIds.put(R.id.list_vp, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The included layouts at
        // slots 2 and 3 are wrapped by their own bind(), or passed as null when the slot was not
        // found in the tree.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (bindings[2] != null) ? com.weldalia.billiards.databinding.LayoutMineMoneyMyProfitTopScrollBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (bindings[3] != null) ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.collspingToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
