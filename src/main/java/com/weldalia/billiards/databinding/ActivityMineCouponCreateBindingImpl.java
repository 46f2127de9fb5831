/*
 * Fills the coupon-creation binding from an inflated view tree. The public constructor has
 * mapBindings walk the tree into a 33-slot array keyed by the id table below. The private
 * constructor then casts each slot to its field type, wraps included layouts in their own bindings
 * and keeps slot 1 as a private container. Construction ends by marking the binding dirty and
 * asking for a rebind. The layout has no variables or observed fields, so that rebind only clears
 * the dirty flag.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMineCouponCreateBindingImpl extends ActivityMineCouponCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot number in the array. Slot 0 is the root and slot 1 is filled
        // without an id entry, so ids start at 2 and run to 32, one less than the 33 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalia.billiards.R.id.title_bar, 2);
        sViewsWithIds.put(com.weldalia.billiards.R.id.cl_cover1, 3);
        sViewsWithIds.put(com.weldalia.billiards.R.id.cl_cover2, 4);
        sViewsWithIds.put(com.weldalia.billiards.R.id.cl_cover3, 5);
        sViewsWithIds.put(com.weldalia.billiards.R.id.v_empty_cover, 6);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_empty_add, 7);
        sViewsWithIds.put(com.weldalia.billiards.R.id.v_bg_middle, 8);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_label_name, 9);
        sViewsWithIds.put(com.weldalia.billiards.R.id.v_bg_type, 10);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_label_type, 11);
        sViewsWithIds.put(com.weldalia.billiards.R.id.type_rv_list, 12);
        sViewsWithIds.put(com.weldalia.billiards.R.id.et_coupon_name, 13);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_coupon_name_number, 14);
        sViewsWithIds.put(com.weldalia.billiards.R.id.v_middle_holder, 15);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_extra_equity_name, 16);
        sViewsWithIds.put(com.weldalia.billiards.R.id.equity_rv_list, 17);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_label_desc, 18);
        sViewsWithIds.put(com.weldalia.billiards.R.id.et_coupon_desc, 19);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_coupon_desc_number, 20);
        sViewsWithIds.put(com.weldalia.billiards.R.id.v_bg_bottom, 21);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_price, 22);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_price_value, 23);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_original_price, 24);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_original_price_value, 25);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_select_store_shop, 26);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_select_store_shop_value, 27);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_select_use_time, 28);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_select_use_time_value, 29);
        sViewsWithIds.put(com.weldalia.billiards.R.id.v_bottom, 30);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_preview, 31);
        sViewsWithIds.put(com.weldalia.billiards.R.id.tv_submit, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMineCouponCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: one more than the highest slot number used, which is 32 for
        // tv_submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMineCouponCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot numbers: equityRvList
        // comes from slot 17 and etCouponDesc from slot 19. Each included layout is wrapped by its
        // own binding's bind on the view in its slot, and an empty slot yields null instead. The
        // leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.weldalia.billiards.databinding.ItemCouponCoverListBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.weldalia.billiards.databinding.ItemCouponCoverListBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.weldalia.billiards.databinding.ItemCouponCoverListBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.noober.background.view.BLEditText) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (com.noober.background.view.BLTextView) bindings[31]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[26]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (com.noober.background.view.BLTextView) bindings[29]
            , (com.noober.background.view.BLTextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.noober.background.view.BLView) bindings[21]
            , (com.noober.background.view.BLView) bindings[8]
            , (com.noober.background.view.BLView) bindings[10]
            , (android.view.View) bindings[30]
            , (com.noober.background.view.BLView) bindings[6]
            , (android.widget.Space) bindings[15]
            );
        // Drops the view tag that mapBindings read, now that the view sits in its slot.
        this.main.setTag(null);
        // Slot 1 has no id entry and no public field. It is kept here only so its tag can be
        // cleared like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view return this
        // instance.
        setRootTag(root);
        // Runs last, so the first rebind sees fully set fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so the id and value are ignored and true comes back for
        // any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing only clears the flags that requested it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
