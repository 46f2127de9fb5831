/*
 * Concrete binding for dialog_mine_edit_profile. The public constructor has mapBindings fill a
 * five-slot array from the view tree, reorders slots 3, 1, 4 and 2 into the superclass fields
 * clContainer, tvBg, tvOk and tvTitle, and keeps slot 0 as the root. The layout declares no
 * variables or observable fields, so the only state is the dirty flag. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Every access to
 * mDirtyFlags happens while holding the lock on this.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class DialogMineEditProfileBindingImpl extends DialogMineEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. The constructor reads them back
        // by these numbers, so changing one here means changing the matching index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }
    // All bits set: everything counts as dirty until the first rebind.
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.noober.background.view.BLConstraintLayout rootLayout;

    public DialogMineEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMineEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects clContainer, tvBg, tvOk and tvTitle in that order, which
        // correspond to slots 3, 1, 4 and 2. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.noober.background.view.BLConstraintLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then stores this binding on root so that
        // it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with its only bit, so that hasPendingBindings returns
                // true until executeBindings has run.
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
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
