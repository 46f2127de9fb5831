/*
 * Turns an inflated personal info flow layout into a binding by looking up its views in one tree
 * walk. The static table assigns each view id to a slot from 1 to 11, slot 0 is the root, and the
 * private constructor passes the typed slots to the base class in the order of its parameters. The
 * root is kept in `mboundView0` because the base class has no field for it. With no variables, the
 * dirty flags only track whether the first pass has run.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMineFillMyInfoFlowBindingImpl extends ActivityMineFillMyInfoFlowBinding {

    /**
     * Null because no included layouts are mapped by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root `ConstraintLayout` from slot 0; this class keeps it only so its tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers from this table decide where each view lands. For example, `R.id.vp_flow`
        // goes to 8, and `bindings[8]` becomes `vpFlow`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_progress, 1);
        sViewsWithIds.put(R.id.tv_gender_value, 2);
        sViewsWithIds.put(R.id.tv_birthday_value, 3);
        sViewsWithIds.put(R.id.tv_height_weight_value, 4);
        sViewsWithIds.put(R.id.tv_ball_level_value, 5);
        sViewsWithIds.put(R.id.tv_train_reason_value, 6);
        sViewsWithIds.put(R.id.tv_train_times_per_week_value, 7);
        sViewsWithIds.put(R.id.vp_flow, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.tv_break_flow_to_home, 10);
        sViewsWithIds.put(R.id.flow_video_progress, 11);
    }
    
    
    /**
     * All bits set at start; cleared to 0 only by `executeBindings`.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineFillMyInfoFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11. A view id missing from the layout leaves a null slot, which
        // then reaches a `@NonNull` field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMineFillMyInfoFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts must match the view types in the layout,
        // or construction throws.
        super(bindingComponent, root, 0
                , (android.widget.VideoView) bindings[11]
                , (android.widget.ProgressBar) bindings[1]
                , (com.noober.background.view.BLTextView) bindings[5]
                , (com.noober.background.view.BLTextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (com.noober.background.view.BLTextView) bindings[2]
                , (com.noober.background.view.BLTextView) bindings[4]
                , (com.noober.background.view.BLTextView) bindings[9]
                , (com.noober.background.view.BLTextView) bindings[6]
                , (com.noober.background.view.BLTextView) bindings[7]
                , (com.weldalia.billiards.ui.NoScrollViewPager) bindings[8]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before `setRootTag` attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock because rebind requests can come from any thread.
                mDirtyFlags = 0x1L;
        }
        // Defers `executeBindings` to a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until `executeBindings` has run since the last invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never schedules a rebind, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
