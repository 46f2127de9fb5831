/*
 * Concrete binding for dialog_mine_edit_album_more. The public constructor maps the inflated tree
 * into a four-slot array, gives slots 3, 2 and 1 to the superclass as tvCancel, tvDelete and
 * tvReplace, and keeps slot 0 as the root layout. The layout has no variables and no observable
 * fields, so the rebind cycle tracks a single dirty bit. invalidateAll sets that bit and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.billiards.R;

public class DialogMineEditAlbumMoreBindingImpl extends DialogMineEditAlbumMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_replace, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    // All bits set: everything counts as dirty until the first rebind.
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.noober.background.view.BLLinearLayout rootLayout;

    public DialogMineEditAlbumMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMineEditAlbumMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means that no observable fields are registered, so onFieldChange is never given
        // anything to react to.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then records this binding on root so that
        // it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written only while holding the lock on this, and hasPendingBindings and
        // executeBindings take the same lock.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so running bindings only clears the flags, and after
        // that hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
