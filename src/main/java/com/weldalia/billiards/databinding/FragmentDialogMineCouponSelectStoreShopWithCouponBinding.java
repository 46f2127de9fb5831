/*
 * Gives typed access to a RecyclerView, a close ImageView and a SmartRefreshLayout in the layout
 * fragment_dialog_mine_coupon_select_store_shop_with_coupon. Static factories inflate that layout
 * or wrap an existing view of it. Overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads, and those overloads alone call the library with the layout
 * id. The three fields are set once in the constructor and never reassigned.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public abstract class FragmentDialogMineCouponSelectStoreShopWithCouponBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ballClubRvList;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Refresh container type from the SmartRefreshLayout library, not a plain ViewGroup.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

    /**
     * Views must be passed in the order list, close icon, refresh layout; the local field count
     * goes to the parent unchanged.
     */
    protected FragmentDialogMineCouponSelectStoreShopWithCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView ballClubRvList, android.widget.ImageView ivClose, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ballClubRvList = ballClubRvList;
        this.ivClose = ivClose;
        this.sfl = sfl;
    }

    @NonNull
    public static FragmentDialogMineCouponSelectStoreShopWithCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false and a non-null root, root
        // only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogMineCouponSelectStoreShopWithCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogMineCouponSelectStoreShopWithCouponBinding>inflateInternal(inflater, R.layout.fragment_dialog_mine_coupon_select_store_shop_with_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogMineCouponSelectStoreShopWithCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root view gets no container layout params until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogMineCouponSelectStoreShopWithCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogMineCouponSelectStoreShopWithCouponBinding>inflateInternal(inflater, R.layout.fragment_dialog_mine_coupon_select_store_shop_with_coupon, null, false, component);
    }

    public static FragmentDialogMineCouponSelectStoreShopWithCouponBinding bind(@NonNull View view) {
        // Delegates with the default component; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogMineCouponSelectStoreShopWithCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library creates for the view; the cast relies on
        // the view having been inflated from this layout.
        return (FragmentDialogMineCouponSelectStoreShopWithCouponBinding)bind(component, view, R.layout.fragment_dialog_mine_coupon_select_store_shop_with_coupon);
    }
}
