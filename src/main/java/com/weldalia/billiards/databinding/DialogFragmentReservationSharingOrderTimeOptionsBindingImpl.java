/*
 * Fills the nine fields of the time-options binding. Slots 1 to 9 come from a static table,
 * mapBindings collects the views into a ten-entry array in one walk of the tree, and the private
 * constructor casts and forwards each entry. The only state is a dirty flag. It begins with all
 * bits set, invalidateAll lowers it to 1 and schedules a rebind, and executeBindings resets it to
 * 0.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class DialogFragmentReservationSharingOrderTimeOptionsBindingImpl extends DialogFragmentReservationSharingOrderTimeOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close image is 1, the three day labels are 2 to 4, their dates are 5 to 7,
        // times_rv_list is 8 and tv_bg_time is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_today, 2);
        sViewsWithIds.put(R.id.tv_tomorrow, 3);
        sViewsWithIds.put(R.id.tv_next_tomorrow, 4);
        sViewsWithIds.put(R.id.tv_today_date, 5);
        sViewsWithIds.put(R.id.tv_tomorrow_date, 6);
        sViewsWithIds.put(R.id.tv_next_tomorrow_date, 7);
        sViewsWithIds.put(R.id.times_rv_list, 8);
        sViewsWithIds.put(R.id.tv_bg_time, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentReservationSharingOrderTimeOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are slot 0 for the root and slots 1 to 9 for the ids; reading bindings[9] in
        // the constructor depends on this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReservationSharingOrderTimeOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 because nothing is observed. The argument list starts with slot 1, then jumps to
        // 8, 9, 4 and 7, matching the parent's alphabetical parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag, after which setRootTag associates this binding with the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with value 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until a binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; the argument is not kept, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions to apply, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
