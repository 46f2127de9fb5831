/*
 * Concrete binding for the publish-note layout. It finds the seventeen views that carry ids in one
 * pass over an inflated tree and passes them to the abstract parent in field order. sViewsWithIds
 * maps each view id to a slot in the array that mapBindings fills, and the private constructor
 * reads those slots back by index. There are no variables or observed fields, so a rebind only
 * clears mDirtyFlags and changes no view.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityCommunityPublishNoteBindingImpl extends ActivityCommunityPublishNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids start at 1. Each slot number must equal the
        // index the private constructor reads: tv_price goes to slot 13, and bindings[13] is cast
        // to TextView and becomes tvPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_relation_coupon_info, 1);
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.iv_location_arrow, 5);
        sViewsWithIds.put(R.id.location_address_rv_list, 6);
        sViewsWithIds.put(R.id.photos_view, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.topic_rv_list, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_original_price, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_publish, 14);
        sViewsWithIds.put(R.id.tv_relation_trainer_coupon_list, 15);
        sViewsWithIds.put(R.id.tv_text_char_length, 16);
        sViewsWithIds.put(R.id.tv_title_char_length, 17);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCommunityPublishNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the array: the root in slot 0 plus the 17 id entries. sIncludes is
        // null, so the title bar's view is found by its id like any other view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityPublishNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked. Slot 8 is the
        // title bar's root view: it is wrapped with LayoutCommonTitleBinding.bind when present,
        // and null is passed when mapBindings found no view there.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[1]
            , (com.noober.background.view.BLEditText) bindings[2]
            , (com.noober.background.view.BLEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.weldalia.billiards.ui.dragphotoview.DragSortPhotosView) bindings[7]
            , (bindings[8] != null) ? com.weldalia.billiards.databinding.LayoutCommonTitleBinding.bind((View) bindings[8]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root of the tree. The cast throws ClassCastException if that root is not a
        // LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all 64 bits set, and this call narrows it to 0x1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, since this binding has no variable to hold
        // them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported, so no rebind is requested from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to 0, which ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
