/*
 * Concrete data binding for the height and weight layout. mapBindings collects the root and six
 * tagged views into an array, and the constructor hands the slots to the parent's fields in
 * parameter order. A dirty-flag bit tracks pending rebinding. With no variables or observed
 * fields, executeBindings only resets that bit.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class LayoutMineFillMyInfoFlow3HeightWeightBindingImpl extends LayoutMineFillMyInfoFlow3HeightWeightBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns each view ID an array slot from 1 to 6; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_title, 1);
        sViewsWithIds.put(R.id.tv_label_desc, 2);
        sViewsWithIds.put(R.id.tv_height_value, 3);
        sViewsWithIds.put(R.id.ruler_height_view, 4);
        sViewsWithIds.put(R.id.tv_weight_value, 5);
        sViewsWithIds.put(R.id.ruler_weight_view, 6);
    }

    @NonNull

    private final ConstraintLayout mboundView0;

    /**
     * All bits set at first, so the binding is pending before the constructor's invalidateAll
     * narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutMineFillMyInfoFlow3HeightWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutMineFillMyInfoFlow3HeightWeightBindingImpl(DataBindingComponent bindingComponent, View root,
                                                             Object[] bindings) {
        // Slots follow sViewsWithIds, e.g. tv_height_value was put at 3, so bindings[3] is passed
        // as tvHeightValue, and ruler_weight_view at 6 becomes rulerWeightView.
        super(bindingComponent, root, 0, (com.weldalia.billiards.ui.RulerView) bindings[4]
                , (com.weldalia.billiards.ui.RulerView) bindings[6], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root so later
        // lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because the flags are read and written from whichever thread requests or
        // runs a rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables yet reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override

    protected void executeBindings() {
        // Resets the flags only, so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
