/*
 * Declares the view holders for the coupon list screen layout and the factory methods that create
 * them. A concrete subclass hands each public field in once through the constructor, and the field
 * is never reassigned. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_mine_my_coupon_list. Both bind overloads pass that same layout id to
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMineMyCouponListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 listVp;

    @NonNull
    public final com.google.android.material.tabs.TabLayout titleTabBar;

    @NonNull
    public final android.widget.TextView tvCreate;

    @NonNull
    public final android.widget.TextView tvCreateAdd;

    @NonNull
    public final android.widget.TextView tvManager;

    @NonNull
    public final android.widget.TextView tvUseDesc;

    @NonNull
    public final android.view.View vBottomBg;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observable-field listener storage
     * from it; the remaining arguments only fill the final fields.
     */
    protected ActivityMineMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.viewpager2.widget.ViewPager2 listVp, com.google.android.material.tabs.TabLayout titleTabBar, android.widget.TextView tvCreate, android.widget.TextView tvCreateAdd, android.widget.TextView tvManager, android.widget.TextView tvUseDesc, android.view.View vBottomBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listVp = listVp;
        this.titleTabBar = titleTabBar;
        this.tvCreate = tvCreate;
        this.tvCreateAdd = tvCreateAdd;
        this.tvManager = tvManager;
        this.tvUseDesc = tvUseDesc;
        this.vBottomBg = vBottomBg;
    }

    @NonNull
    public static ActivityMineMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineMyCouponListBinding>inflateInternal(inflater, R.layout.activity_mine_my_coupon_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineMyCouponListBinding>inflateInternal(inflater, R.layout.activity_mine_my_coupon_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityMineMyCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineMyCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMineMyCouponListBinding)bind(component, view, R.layout.activity_mine_my_coupon_list);
    }
}
