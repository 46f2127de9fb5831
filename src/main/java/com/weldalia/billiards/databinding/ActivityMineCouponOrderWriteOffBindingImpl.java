/*
 * Binds the views of the coupon order write-off screen so callers can reach them as typed fields.
 * The static table gives each view id a fixed slot, `mapBindings` fills a 28-slot array by walking
 * the inflated tree once, and the private constructor hands those slots to the base class. The
 * view in slot 1 is wrapped in its own `LayoutCommonTitleBinding`. No variables or observable
 * fields exist, so the dirty-flag cycle only records that a rebind is pending and then clears it.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMineCouponOrderWriteOffBindingImpl extends ActivityMineCouponOrderWriteOffBinding {

    /**
     * Null because no include is described by layout index; the title bar view is found through
     * its id at slot 1 and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the `bindings` array. Slots run from 1 to 27 and slot 0
        // is the root, which is why 28 is passed to `mapBindings`. For example, `R.id.tv_name` is
        // stored at 8, and `bindings[8]` is passed on as a `TextView`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_bg_top, 2);
        sViewsWithIds.put(R.id.iv_coupon_type_flag, 3);
        sViewsWithIds.put(R.id.tv_bg_line, 4);
        sViewsWithIds.put(R.id.v_bg_info, 5);
        sViewsWithIds.put(R.id.iv_line2, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_tag1, 10);
        sViewsWithIds.put(R.id.tv_tag2, 11);
        sViewsWithIds.put(R.id.tv_tag3, 12);
        sViewsWithIds.put(R.id.v_bg_code, 13);
        sViewsWithIds.put(R.id.iv_sprate_line, 14);
        sViewsWithIds.put(R.id.iv_code, 15);
        sViewsWithIds.put(R.id.tv_id, 16);
        sViewsWithIds.put(R.id.cl_trainer_store, 17);
        sViewsWithIds.put(R.id.tv_label_stay_store_shop, 18);
        sViewsWithIds.put(R.id.iv_store_shop_more, 19);
        sViewsWithIds.put(R.id.tv_used_store_shop_number, 20);
        sViewsWithIds.put(R.id.trainer_banner, 21);
        sViewsWithIds.put(R.id.tv_bg_bottom, 22);
        sViewsWithIds.put(R.id.tv_order_id, 23);
        sViewsWithIds.put(R.id.iv_pay_type_flag, 24);
        sViewsWithIds.put(R.id.tv_pay_type, 25);
        sViewsWithIds.put(R.id.tv_order_time, 26);
        sViewsWithIds.put(R.id.tv_order_pay_time, 27);
    }
    
    
    /**
     * Starts with every bit set, so `hasPendingBindings` reports true until the first
     * `executeBindings` clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineCouponOrderWriteOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the root's view tree and puts each view with a listed id into its
        // slot. A listed id that is absent from the layout leaves that slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityMineCouponOrderWriteOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each slot is cast to the type the base
        // class expects, so a layout view of another type fails here with a ClassCastException.
        // Slot 1 is bound as an included title layout only when it is non-null.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , bindings[1] != null ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((android.view.View) bindings[1]) : null
                , (com.youth.banner.Banner) bindings[21]
                , (com.noober.background.view.BLTextView) bindings[22]
                , (com.noober.background.view.BLTextView) bindings[4]
                , (com.noober.background.view.BLTextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (com.noober.background.view.BLTextView) bindings[10]
                , (com.noober.background.view.BLTextView) bindings[11]
                , (com.noober.background.view.BLTextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (com.noober.background.view.BLView) bindings[13]
                , (android.view.View) bindings[5]
                );
        // Clears the root view's plain tag so later code can use it; the binding itself is
        // attached by the next call.
        this.main.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so `executeBindings` runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock because rebind requests may arrive
        // from other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules `executeBindings` for a later pass instead of running it now, so repeated
        // calls within one frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or `invalidateAll` until `executeBindings` has reset the flags to
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id and ignores both arguments, since this layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false so that no change notification ever marks the binding dirty; there are no
        // observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view value is set, because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
