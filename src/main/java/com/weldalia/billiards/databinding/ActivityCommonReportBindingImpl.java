/*
 * Concrete binding for the report layout. mapBindings collects the root at slot 0 and nine id'd
 * views in slots 1 to 9. The constructor forwards them in superclass order and wraps the included
 * title in its own binding. With no variables, a single dirty bit runs a bind pass that only
 * clears it.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class ActivityCommonReportBindingImpl extends ActivityCommonReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_bar is mapped like any id'd view; the constructor then turns slot 1 into a child
        // binding instead of casting it.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_label_type, 2);
        sViewsWithIds.put(R.id.type_rv_list, 3);
        sViewsWithIds.put(R.id.tv_label_desc, 4);
        sViewsWithIds.put(R.id.et_desc, 5);
        sViewsWithIds.put(R.id.tv_number_limit, 6);
        sViewsWithIds.put(R.id.tv_label_img, 7);
        sViewsWithIds.put(R.id.photo_video_rv_list, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }

    public ActivityCommonReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCommonReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, etDesc from slot 5 comes first and
        // typeRvList from slot 3 last. A non-null slot 1 is bound as LayoutCommonTitleBinding and
        // a null one passes null.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , bindings[1] != null ? LayoutCommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // main already holds slot 0, the root, so its tag is cleared through that field rather
        // than a separate bound-view field.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because only this full invalidation marks the binding dirty.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
