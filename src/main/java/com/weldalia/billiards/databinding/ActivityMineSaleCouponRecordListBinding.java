/*
 * Declares the views of the coupon sales record layout: a ViewPager2, the shared title bar include
 * as a nested binding, and three BLTextView titles. A subclass assigns each final field once
 * through the constructor. The inflate overloads resolve to inflateInternal with
 * R.layout.activity_mine_sale_coupon_record_list, and the bind overloads to ViewDataBinding.bind
 * with that id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMineSaleCouponRecordListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 listVp;

    /**
     * A binding over the included title layout, not a view; its views are reached through its own
     * fields.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

    @NonNull
    public final com.noober.background.view.BLTextView tvTitleSales;

    @NonNull
    public final com.noober.background.view.BLTextView tvTitleWaitingWriteoff;

    @NonNull
    public final com.noober.background.view.BLTextView tvTitleWriteoff;

    /**
     * Arguments fill the fields in order; _localFieldCount goes to ViewDataBinding to size its
     * observable-field listener storage.
     */
    protected ActivityMineSaleCouponRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 listVp, com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar, com.noober.background.view.BLTextView tvTitleSales, com.noober.background.view.BLTextView tvTitleWaitingWriteoff, com.noober.background.view.BLTextView tvTitleWriteoff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listVp = listVp;
        this.titleBar = titleBar;
        this.tvTitleSales = tvTitleSales;
        this.tvTitleWaitingWriteoff = tvTitleWaitingWriteoff;
        this.tvTitleWriteoff = tvTitleWriteoff;
    }

    @NonNull
    public static ActivityMineSaleCouponRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineSaleCouponRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineSaleCouponRecordListBinding>inflateInternal(inflater, R.layout.activity_mine_sale_coupon_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineSaleCouponRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineSaleCouponRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineSaleCouponRecordListBinding>inflateInternal(inflater, R.layout.activity_mine_sale_coupon_record_list, null, false, component);
    }

    public static ActivityMineSaleCouponRecordListBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineSaleCouponRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMineSaleCouponRecordListBinding)bind(component, view, R.layout.activity_mine_sale_coupon_record_list);
    }
}
