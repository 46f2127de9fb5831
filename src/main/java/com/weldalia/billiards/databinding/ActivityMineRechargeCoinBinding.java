/*
 * Typed view holder for the recharge-coin layout. Each public final field holds one view or
 * included-layout binding, set once by a subclass constructor. The static inflate methods build
 * the tree from R.layout.activity_mine_recharge_coin and return its binding, while bind wraps a
 * tree that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. No variables are declared, so callers use the fields directly.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityMineRechargeCoinBinding extends ViewDataBinding {
    @NonNull
    public final BLConstraintLayout clPay;

    @NonNull
    public final ImageView ivAmount;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvList;

    /**
     * This is the binding of an included layout rather than a View, so its views are reached
     * through this object's own fields.
     */
    @NonNull
    public final LayoutCommonTitleBinding titleBar;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceRecharge;

    @NonNull
    public final TextView tvCoinAmount;

    @NonNull
    public final TextView tvDetailList;

    @NonNull
    public final TextView tvLabelAmountList;

    @NonNull
    public final TextView tvLabelPayWayList;

    @NonNull
    public final TextView tvLabelUseScope;

    @NonNull
    public final TextView tvPayAlipay;

    @NonNull
    public final TextView tvPayBalance;

    @NonNull
    public final TextView tvPayWeixin;

    @NonNull
    public final BLTextView tvRecharge;

    @NonNull
    public final TextView tvScopeLocation;

    @NonNull
    public final TextView tvScopeRedPacket;

    @NonNull
    public final TextView tvScopeVideo;

    @NonNull
    public final View vPayLine1;

    @NonNull
    public final View vPayLine2;

    /**
     * Parameters match the fields one to one and in the same order. A subclass passes the views it
     * found in the tree, and _localFieldCount tells the base class how many observable fields it
     * must track.
     */
    protected ActivityMineRechargeCoinBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BLConstraintLayout clPay, ImageView ivAmount,
        ConstraintLayout main, RecyclerView rvList, LayoutCommonTitleBinding titleBar,
        TextView tvBalance, TextView tvBalanceRecharge, TextView tvCoinAmount,
        TextView tvDetailList, TextView tvLabelAmountList, TextView tvLabelPayWayList,
        TextView tvLabelUseScope, TextView tvPayAlipay, TextView tvPayBalance,
        TextView tvPayWeixin, BLTextView tvRecharge, TextView tvScopeLocation,
        TextView tvScopeRedPacket, TextView tvScopeVideo, View vPayLine1, View vPayLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPay = clPay;
        this.ivAmount = ivAmount;
        this.main = main;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvBalance = tvBalance;
        this.tvBalanceRecharge = tvBalanceRecharge;
        this.tvCoinAmount = tvCoinAmount;
        this.tvDetailList = tvDetailList;
        this.tvLabelAmountList = tvLabelAmountList;
        this.tvLabelPayWayList = tvLabelPayWayList;
        this.tvLabelUseScope = tvLabelUseScope;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayBalance = tvPayBalance;
        this.tvPayWeixin = tvPayWeixin;
        this.tvRecharge = tvRecharge;
        this.tvScopeLocation = tvScopeLocation;
        this.tvScopeRedPacket = tvScopeRedPacket;
        this.tvScopeVideo = tvScopeVideo;
        this.vPayLine1 = vPayLine1;
        this.vPayLine2 = vPayLine2;
    }

    @NonNull
    public static ActivityMineRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters for the new tree's top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step, so the returned object's fields already point
        // at the new views.
        return ViewDataBinding.<ActivityMineRechargeCoinBinding>inflateInternal(inflater, R.layout.activity_mine_recharge_coin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above but with no parent, so the tree is not attached and no parent layout
        // parameters are applied.
        return ViewDataBinding.<ActivityMineRechargeCoinBinding>inflateInternal(inflater, R.layout.activity_mine_recharge_coin, null, false, component);
    }

    public static ActivityMineRechargeCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineRechargeCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id and casts it to this type. The view
        // is expected to be the root of a tree inflated from activity_mine_recharge_coin.
        return (ActivityMineRechargeCoinBinding)bind(component, view, R.layout.activity_mine_recharge_coin);
    }
}
