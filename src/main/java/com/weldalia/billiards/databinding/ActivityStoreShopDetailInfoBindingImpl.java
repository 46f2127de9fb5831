/*
 * Backs the store shop detail binding, whose layout carries 57 views with ids plus a
 * ConstraintLayout root. mapBindings fills a 58-slot array, and the private constructor casts each
 * slot into the base class's parameter list. One slot, which holds a nested layout's root, is
 * wrapped in its own binding. No private root field is kept, because the root slot is handed to
 * the base constructor as a ConstraintLayout argument. A single dirty flag, guarded by
 * synchronized blocks, goes from all ones to 1 at construction and to 0 once executeBindings has
 * run.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityStoreShopDetailInfoBindingImpl extends ActivityStoreShopDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes table is used; the nested layout in slot 10 is found through its id like any
        // other view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 57 in alphabetical order of their names, and each number is the
        // array slot the constructor reads for that view.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.cl_store_shop_coupon, 2);
        sViewsWithIds.put(R.id.cl_store_shop_evaluate, 3);
        sViewsWithIds.put(R.id.cl_store_shop_evaluate_empty, 4);
        sViewsWithIds.put(R.id.cl_store_shop_group_chat, 5);
        sViewsWithIds.put(R.id.cl_store_shop_social, 6);
        sViewsWithIds.put(R.id.cl_store_shop_social_empty, 7);
        sViewsWithIds.put(R.id.cl_store_shop_social_rv_list, 8);
        sViewsWithIds.put(R.id.cl_store_shop_trainer, 9);
        // Slot 10 is the root of a nested layout rather than a plain view, so the constructor
        // wraps it in a binding of its own.
        sViewsWithIds.put(R.id.coll_content, 10);
        sViewsWithIds.put(R.id.collsping_toolbar, 11);
        sViewsWithIds.put(R.id.hsv, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.iv_store_shop_coupon_empty, 15);
        sViewsWithIds.put(R.id.iv_store_shop_trainer_empty, 16);
        sViewsWithIds.put(R.id.nsv, 17);
        sViewsWithIds.put(R.id.store_shop_coupon_rv_list, 18);
        sViewsWithIds.put(R.id.store_shop_evaluate_rv_list, 19);
        sViewsWithIds.put(R.id.store_shop_group_chat_rv_list, 20);
        sViewsWithIds.put(R.id.store_shop_trainer_rv_list, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.tv_join_platform, 23);
        sViewsWithIds.put(R.id.tv_msg, 24);
        sViewsWithIds.put(R.id.tv_share_order, 25);
        sViewsWithIds.put(R.id.tv_store_shop_coupon_apply, 26);
        sViewsWithIds.put(R.id.tv_store_shop_coupon_more, 27);
        sViewsWithIds.put(R.id.tv_store_shop_coupon_number, 28);
        sViewsWithIds.put(R.id.tv_store_shop_evaluate_more, 29);
        sViewsWithIds.put(R.id.tv_store_shop_evaluate_number, 30);
        sViewsWithIds.put(R.id.tv_store_shop_evaluate_social, 31);
        sViewsWithIds.put(R.id.tv_store_shop_group_chat_more, 32);
        sViewsWithIds.put(R.id.tv_store_shop_group_create, 33);
        sViewsWithIds.put(R.id.tv_store_shop_group_number, 34);
        sViewsWithIds.put(R.id.tv_store_shop_social_more, 35);
        sViewsWithIds.put(R.id.tv_store_shop_social_publish, 36);
        sViewsWithIds.put(R.id.tv_store_shop_trainer_apply, 37);
        sViewsWithIds.put(R.id.tv_store_shop_trainer_more, 38);
        sViewsWithIds.put(R.id.tv_store_shop_trainer_number, 39);
        sViewsWithIds.put(R.id.tv_tag_store_shop_coupon, 40);
        sViewsWithIds.put(R.id.tv_tag_store_shop_coupon_number, 41);
        sViewsWithIds.put(R.id.tv_tag_store_shop_evaluate, 42);
        sViewsWithIds.put(R.id.tv_tag_store_shop_evaluate_number, 43);
        sViewsWithIds.put(R.id.tv_tag_store_shop_group, 44);
        sViewsWithIds.put(R.id.tv_tag_store_shop_group_number, 45);
        sViewsWithIds.put(R.id.tv_tag_store_shop_social, 46);
        sViewsWithIds.put(R.id.tv_tag_store_shop_social_number, 47);
        sViewsWithIds.put(R.id.tv_tag_store_shop_trainer, 48);
        sViewsWithIds.put(R.id.tv_tag_store_shop_trainer_number, 49);
        sViewsWithIds.put(R.id.tv_title_bar_backgroundColor, 50);
        sViewsWithIds.put(R.id.tv_title_focus, 51);
        sViewsWithIds.put(R.id.tv_title_store_shop_coupon, 52);
        sViewsWithIds.put(R.id.tv_title_store_shop_evaluate, 53);
        sViewsWithIds.put(R.id.tv_title_store_shop_group, 54);
        sViewsWithIds.put(R.id.tv_title_store_shop_social, 55);
        sViewsWithIds.put(R.id.tv_title_store_shop_trainer, 56);
        sViewsWithIds.put(R.id.v_action_bg, 57);
    }

    public ActivityStoreShopDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 slots means 57 ids from the table plus the root at slot 0. A new id needs a table
        // entry, a larger count here and an argument in the matching position below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityStoreShopDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which matches slot order except
        // for the root. The root, slot 0, is passed as a ConstraintLayout between slots 16 and 17.
        // Slot 10 becomes a nested binding through
        // LayoutReservationStoreShopDetailinfoTopScrollBinding.bind, or null when that view was
        // not found. Each cast throws ClassCastException if the inflated view has another type,
        // and 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.noober.background.view.BLConstraintLayout) bindings[2]
            , (com.noober.background.view.BLConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLConstraintLayout) bindings[5]
            , (com.noober.background.view.BLConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.noober.background.view.BLConstraintLayout) bindings[9]
            , bindings[10] != null ? LayoutReservationStoreShopDetailinfoTopScrollBinding.bind((android.view.View) bindings[10]) : null
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.noober.background.view.BLTextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[57]
            );
        ((View) bindings[0]).setTag(null);
        // Slot 0 is root itself, and its plain tag was cleared on the previous line. This call
        // then registers the binding on root for later lookups.
        setRootTag(root);
        // Runs after the field initializer set the flag to all ones, lowering it to 1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because every invalidation triggers the same full pass.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released, so it never runs while holding the
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there is nothing to evaluate and the views are left as
            // inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
