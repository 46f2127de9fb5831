/*
 * Declares the views of the profit screen layout: a collapsing app bar with a toolbar and tab bar
 * over a ViewPager2. Two included layouts, collContent and titleBar, are exposed as their own
 * bindings. A subclass sets each final field once through the constructor. Inflate overloads
 * resolve to inflateInternal with R.layout.activity_mine_profit and the bind overloads to
 * ViewDataBinding.bind with that id. Overloads lacking a component supply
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

public abstract class ActivityMineProfitBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    /**
     * A binding of an included layout rather than a plain view; its own views are reached through
     * its fields.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutMineMoneyMyProfitTopScrollBinding collContent;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collspingToolbar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 listVp;

    /**
     * Shared title bar include, also held as a nested binding.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

    @NonNull
    public final com.google.android.material.tabs.TabLayout titleTabBar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvTitleBarBackgroundColor;

    @NonNull
    public final android.view.View vBgTitle;

    /**
     * Arguments are assigned in order to the fields; _localFieldCount goes to ViewDataBinding to
     * size its observable-field listeners.
     */
    protected ActivityMineProfitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.weldalia.billiards.databinding.LayoutMineMoneyMyProfitTopScrollBinding collContent, com.google.android.material.appbar.CollapsingToolbarLayout collspingToolbar, androidx.viewpager2.widget.ViewPager2 listVp, com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar, com.google.android.material.tabs.TabLayout titleTabBar, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitleBarBackgroundColor, android.view.View vBgTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collContent = collContent;
        this.collspingToolbar = collspingToolbar;
        this.listVp = listVp;
        this.titleBar = titleBar;
        this.titleTabBar = titleTabBar;
        this.toolbar = toolbar;
        this.tvTitleBarBackgroundColor = tvTitleBarBackgroundColor;
        this.vBgTitle = vBgTitle;
    }

    @NonNull
    public static ActivityMineProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineProfitBinding>inflateInternal(inflater, R.layout.activity_mine_profit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned binding's root is detached.
        return ViewDataBinding.<ActivityMineProfitBinding>inflateInternal(inflater, R.layout.activity_mine_profit, null, false, component);
    }

    public static ActivityMineProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineProfitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMineProfitBinding)bind(component, view, R.layout.activity_mine_profit);
    }
}
