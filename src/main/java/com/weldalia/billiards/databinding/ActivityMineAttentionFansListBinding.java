/*
 * Holds typed references to the four views of the activity_mine_attention_fans_list layout: a back
 * ImageView, the root ConstraintLayout, a TabLayout and a ViewPager2. Its static factories inflate
 * that layout or attach to a tree already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to those that pass the layout resource to the
 * ViewDataBinding base.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weldalia.billiards.R;

public abstract class ActivityMineAttentionFansListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout main;
    /**
     * Nothing in this class links the tab bar to vp; any pairing of tabs and pages has to be done
     * by whoever uses the binding.
     */
    @NonNull
    public final TabLayout titleTabBar;
    @NonNull
    public final ViewPager2 vp;

    /**
     * Views follow the base arguments in field declaration order; a subclass must pass them in
     * this order.
     */
    protected ActivityMineAttentionFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ConstraintLayout main, TabLayout titleTabBar, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.main = main;
        this.titleTabBar = titleTabBar;
        this.vp = vp;
    }

    /**
     * Supplies the default component. attachToRoot decides whether the tree is added to root or
     * only takes layout parameters from it.
     */
    @NonNull
    public static ActivityMineAttentionFansListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineAttentionFansListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects what the base inflates and which binding subclass it returns.
        return ViewDataBinding.<ActivityMineAttentionFansListBinding>inflateInternal(inflater, R.layout.activity_mine_attention_fans_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineAttentionFansListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the inflated tree stays detached until the
     * caller adds it.
     */
    @NonNull
    @Deprecated
    public static ActivityMineAttentionFansListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMineAttentionFansListBinding>inflateInternal(inflater, R.layout.activity_mine_attention_fans_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityMineAttentionFansListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineAttentionFansListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base returns the general ViewDataBinding type for this layout id, so the result is
        // cast here.
        return (ActivityMineAttentionFansListBinding)bind(component, view, R.layout.activity_mine_attention_fans_list);
    }
}
