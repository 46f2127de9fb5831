/*
 * Looks up the clean-table layout's views for FragmentSportsCleanTableBinding. A static id-to-slot
 * table tells mapBindings where to place each view found under the root. The private constructor
 * casts each slot to its field type and passes them up in order. With no variables or observed
 * fields, the binding only keeps a one-bit dirty flag, raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentSportsCleanTableBindingImpl extends FragmentSportsCleanTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 through 11 follow the parent constructor's parameter order; slot 0 is the
        // root LinearLayout and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_all_course, 1);
        sViewsWithIds.put(R.id.iv_arrow_down, 2);
        sViewsWithIds.put(R.id.iv_pk, 3);
        sViewsWithIds.put(R.id.iv_scan_code, 4);
        sViewsWithIds.put(R.id.iv_scan_code_start, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.tv_end, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
        sViewsWithIds.put(R.id.tv_stop_tip, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentSportsCleanTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings is the eleven mapped ids plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSportsCleanTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position in this argument list and slot index must agree with the table above. For
        // example, RingProgressView is slot 6 in both places, and moving only one of them makes
        // the cast fail at run time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.weldalia.billiards.ui.RingProgressView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after the lookup; setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending right away, so a caller checking hasPendingBindings after
        // construction sees true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for every binding in this layout. Writing it under the
                // lock keeps it in step with executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a requested rebind has not yet executed. After executeBindings
            // the flags are 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, because this layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules work.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bit. No view in this layout receives values from this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
