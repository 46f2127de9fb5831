/*
 * Concrete select-store binding: it collects the layout's views into a ten-slot array, passes them
 * to the parent constructor in field order, and keeps one dirty flag for pending rebinds. The
 * layout has no variables or observed fields, so a binding pass only clears that flag and leaves
 * every view untouched.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentDialogSelectStoreShopBindingImpl extends FragmentDialogSelectStoreShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the views' positions, with 0 reserved for the root. For example,
        // iv_close goes to slot 1 and becomes ivClose, while tv_ok goes to slot 9 and becomes
        // tvOk.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_main_filter, 3);
        sViewsWithIds.put(R.id.filter_rv_list, 4);
        sViewsWithIds.put(R.id.sfl, 5);
        sViewsWithIds.put(R.id.ball_club_rv_list, 6);
        sViewsWithIds.put(R.id.cl_multiple_action, 7);
        sViewsWithIds.put(R.id.cb_all_checked, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
    }
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView0;

    public FragmentDialogSelectStoreShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSelectStoreShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a BLConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        // Removes the layout's binding tag from the root, so it does not remain as a normal view
        // tag.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil can find it from that view later.
        setRootTag(root);
        // Sets the only flag and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for everything being dirty, replacing the all-ones start
                // value.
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
            // Clearing the flag is all a pass does, since no view depends on a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
