/*
 * Declares typed fields for the fragment_mine_my_coupon_list_page layout: a CheckBox, an action
 * area, a list inside a SmartRefreshLayout and two text views. Static inflate overloads make a new
 * tree through inflateInternal and bind overloads wrap an existing one through the base bind, each
 * with this layout id; where no component is given, DataBindingUtil's default component is used.
 * The protected constructor stores what a subclass found.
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

public abstract class FragmentMineMyCouponListPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbAllChecked;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAction;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

    @NonNull
    public final android.widget.TextView tvAction;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * The views arrive in field order and are stored unchanged; _localFieldCount is forwarded to
     * the base.
     */
    protected FragmentMineMyCouponListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAllChecked, androidx.constraintlayout.widget.ConstraintLayout clAction, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvAction, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAllChecked = cbAllChecked;
        this.clAction = clAction;
        this.rvList = rvList;
        this.sfl = sfl;
        this.tvAction = tvAction;
        this.tvEmpty = tvEmpty;
    }

    /**
     * root supplies layout params and receives the tree only if attachToRoot is true.
     */
    @NonNull
    public static FragmentMineMyCouponListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineMyCouponListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineMyCouponListPageBinding>inflateInternal(inflater, R.layout.fragment_mine_my_coupon_list_page, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree is unattached and gets no parent layout params.
     */
    @NonNull
    public static FragmentMineMyCouponListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit, possibly null component and uses no parent.
     */
    @Deprecated
    @NonNull
    public static FragmentMineMyCouponListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineMyCouponListPageBinding>inflateInternal(inflater, R.layout.fragment_mine_my_coupon_list_page, null, false, component);
    }

    /**
     * For a view already inflated from this layout; no new tree is made.
     */
    public static FragmentMineMyCouponListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the base result to this type.
     */
    @Deprecated
    public static FragmentMineMyCouponListPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineMyCouponListPageBinding)bind(component, view, R.layout.fragment_mine_my_coupon_list_page);
    }
}
