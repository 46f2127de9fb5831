/*
 * Declares the views of the red packet list layout: an image, a ViewPager2 with its tab bar, and
 * the shared title bar include exposed as a nested binding. A subclass sets each final field once
 * in the constructor. Inflate overloads resolve to inflateInternal with
 * R.layout.activity_mine_red_packet_list, and the bind overloads to ViewDataBinding.bind with that
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMineRedPacketListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLottery;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 listVp;

    @NonNull
    public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

    @NonNull
    public final com.google.android.material.tabs.TabLayout titleTabBar;

    /**
     * Assigns the arguments to the fields in order; _localFieldCount is forwarded to
     * ViewDataBinding, which uses it to size listener storage for observable fields.
     */
    protected ActivityMineRedPacketListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLottery, androidx.viewpager2.widget.ViewPager2 listVp, com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar, com.google.android.material.tabs.TabLayout titleTabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLottery = ivLottery;
        this.listVp = listVp;
        this.titleBar = titleBar;
        this.titleTabBar = titleTabBar;
    }

    @NonNull
    public static ActivityMineRedPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRedPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineRedPacketListBinding>inflateInternal(inflater, R.layout.activity_mine_red_packet_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRedPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the caller must attach the returned root.
        return ViewDataBinding.<ActivityMineRedPacketListBinding>inflateInternal(inflater, R.layout.activity_mine_red_packet_list, null, false, component);
    }

    public static ActivityMineRedPacketListBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineRedPacketListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMineRedPacketListBinding)bind(component, view, R.layout.activity_mine_red_packet_list);
    }
}
