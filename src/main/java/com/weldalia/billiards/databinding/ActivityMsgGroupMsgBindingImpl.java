/*
 * Resolves the activity_msg_group_msg views and feeds them to the parent binding. A seventeen-slot
 * array is filled from the hierarchy: the root at 0, one view at 1 that has no id entry, and
 * fifteen views found by id. After construction the binding is attached to the root and one rebind
 * is pending. No variables or observed fields exist, so that rebind only resets the dirty flag.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMsgGroupMsgBindingImpl extends ActivityMsgGroupMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed, so the sharing-order item is found by id and then
        // wrapped separately.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The map starts at slot 2. Slot 0 is the root and slot 1 (llySharingOrder) has no id
        // entry, so both are filled without this map.
        sViewsWithIds.put(R.id.cl_sharing_order, 2);
        sViewsWithIds.put(R.id.v_bg_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_member_avatar, 5);
        sViewsWithIds.put(R.id.iv_creator_avatar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.sfl, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.cl_footer, 11);
        sViewsWithIds.put(R.id.tv_bg, 12);
        sViewsWithIds.put(R.id.iv_camera, 13);
        sViewsWithIds.put(R.id.et_text, 14);
        sViewsWithIds.put(R.id.v_et_mask, 15);
        sViewsWithIds.put(R.id.tv_go_check_in, 16);
    }

    public ActivityMsgGroupMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots, indexes 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMsgGroupMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, clFooter comes first and
        // reads slot 11, mapped from R.id.cl_footer, and main reads slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , bindings[2] != null ? ItemReservationMySharingOrderListBinding.bind((View) bindings[2]) : null
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[15]
            );
        // Both views filled without an id entry have their mapping tags cleared after use.
        this.llySharingOrder.setTag(null);
        this.main.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // One rebind is left pending, so hasPendingBindings is true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any variable id and reports success without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent got a count of 0, so changes never
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the parent constructor and before the constructor body, so
     * invalidateAll immediately replaces the all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
