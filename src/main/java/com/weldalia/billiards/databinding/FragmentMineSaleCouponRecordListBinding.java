/*
 * Wraps the layout fragment_mine_sale_coupon_record_list as a typed object that exposes its
 * ViewPager2 and TabLayout as fields, so callers need no ID lookups. inflate builds a new tree
 * from the layout and bind wraps a tree that already exists. Each overload funnels into the
 * ViewDataBinding helpers with this layout's resource ID, and the overloads without a component
 * argument fill in DataBindingUtil's default one. The concrete subclass finds the two views and
 * passes them to the protected constructor.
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

public abstract class FragmentMineSaleCouponRecordListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 listVp;

    @NonNull
    public final com.google.android.material.tabs.TabLayout titleTabBar;

    /**
     * Only stores the views the subclass located; the base class receives the root and the count
     * of observable fields it must track.
     */
    protected FragmentMineSaleCouponRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 listVp, com.google.android.material.tabs.TabLayout titleTabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listVp = listVp;
        this.titleTabBar = titleTabBar;
    }

    /**
     * When attachToRoot is false the returned tree is left detached and root only serves to
     * compute the top element's layout parameters; a null root skips both.
     */
    @NonNull
    public static FragmentMineSaleCouponRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineSaleCouponRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineSaleCouponRecordListBinding>inflateInternal(inflater, R.layout.fragment_mine_sale_coupon_record_list, root, attachToRoot, component);
    }

    /**
     * Passes null and false down, so the tree has no parent and nothing is attached.
     */
    @NonNull
    public static FragmentMineSaleCouponRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineSaleCouponRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineSaleCouponRecordListBinding>inflateInternal(inflater, R.layout.fragment_mine_sale_coupon_record_list, null, false, component);
    }

    /**
     * Hands this layout's ID with the view to the base lookup, so the view is expected to be the
     * root of a tree inflated from this layout; the result is cast to this type.
     */
    public static FragmentMineSaleCouponRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineSaleCouponRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineSaleCouponRecordListBinding)bind(component, view, R.layout.fragment_mine_sale_coupon_record_list);
    }
}
