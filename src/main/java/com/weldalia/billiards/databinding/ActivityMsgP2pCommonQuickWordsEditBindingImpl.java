/*
 * Concrete binding for the quick-words edit layout. It maps the layout's views into a slot array
 * once, feeds them to the parent constructor and keeps a dirty flag. There are no variables or
 * observable fields, so a rebind only clears that flag.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMsgP2pCommonQuickWordsEditBindingImpl extends ActivityMsgP2pCommonQuickWordsEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings, with 0 for the root. The title bar's
        // include root is at slot 1 and is found by id, because sIncludes is null. The array
        // length 4 below is the root plus these three ids.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_submit, 2);
        sViewsWithIds.put(R.id.et_text, 3);
    }

    public ActivityMsgP2pCommonQuickWordsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMsgP2pCommonQuickWordsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with LayoutCommonTitleBinding.bind. If mapping found no view there,
        // titleBar is passed as null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? LayoutCommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag and stores this binding on root for later lookup, then marks it
        // dirty so a first rebind is scheduled.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All access to mDirtyFlags holds the instance lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty state, because nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 1 by invalidateAll in the constructor, and brought to 0 by executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
