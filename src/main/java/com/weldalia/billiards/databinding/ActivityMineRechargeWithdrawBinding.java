/*
 * Typed view holder for the recharge and withdraw layout. Its fields hold the views, including a
 * NoScrollViewPager and a ToggleButton, plus the title include's binding, each set once by a
 * subclass constructor. inflate builds the tree from R.layout.activity_mine_recharge_withdraw and
 * returns the binding, while bind wraps a tree that is already inflated. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated versions.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.NoScrollViewPager;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityMineRechargeWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBgBalance;

    @NonNull
    public final ImageView ivFocus;

    /**
     * The root container is typed BLConstraintLayout here, not the plain ConstraintLayout used by
     * the recharge-coin and mbeans bindings.
     */
    @NonNull
    public final BLConstraintLayout main;

    @NonNull
    public final ToggleButton tgbShowHideBalance;

    @NonNull
    public final LayoutCommonTitleBinding titleBar;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceDetail;

    @NonNull
    public final BLTextView tvBgBottom;

    @NonNull
    public final TextView tvLabelBalance;

    @NonNull
    public final BLTextView tvLabelRechargeTitle;

    @NonNull
    public final BLTextView tvLabelWithdrawTitle;

    @NonNull
    public final BLTextView tvRechargeTitle;

    @NonNull
    public final BLTextView tvWithdrawTitle;

    /**
     * This is the project's own pager class rather than a library one, so its paging behavior
     * comes from that class and not from this binding.
     */
    @NonNull
    public final NoScrollViewPager vp;

    /**
     * Each parameter is stored in the field of the same name. _localFieldCount goes to the base
     * class, which uses it to size its observed-field table.
     */
    protected ActivityMineRechargeWithdrawBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBgBalance, ImageView ivFocus, BLConstraintLayout main,
        ToggleButton tgbShowHideBalance, LayoutCommonTitleBinding titleBar, TextView tvBalance,
        TextView tvBalanceDetail, BLTextView tvBgBottom, TextView tvLabelBalance,
        BLTextView tvLabelRechargeTitle, BLTextView tvLabelWithdrawTitle,
        BLTextView tvRechargeTitle, BLTextView tvWithdrawTitle, NoScrollViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgBalance = ivBgBalance;
        this.ivFocus = ivFocus;
        this.main = main;
        this.tgbShowHideBalance = tgbShowHideBalance;
        this.titleBar = titleBar;
        this.tvBalance = tvBalance;
        this.tvBalanceDetail = tvBalanceDetail;
        this.tvBgBottom = tvBgBottom;
        this.tvLabelBalance = tvLabelBalance;
        this.tvLabelRechargeTitle = tvLabelRechargeTitle;
        this.tvLabelWithdrawTitle = tvLabelWithdrawTitle;
        this.tvRechargeTitle = tvRechargeTitle;
        this.tvWithdrawTitle = tvWithdrawTitle;
        this.vp = vp;
    }

    @NonNull
    public static ActivityMineRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree joins root or root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call, returning fields that already point to the new views.
        return ViewDataBinding.<ActivityMineRechargeWithdrawBinding>inflateInternal(inflater, R.layout.activity_mine_recharge_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation: with no parent, no parent layout parameters are applied.
        return ViewDataBinding.<ActivityMineRechargeWithdrawBinding>inflateInternal(inflater, R.layout.activity_mine_recharge_withdraw, null, false, component);
    }

    public static ActivityMineRechargeWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineRechargeWithdrawBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding found for this layout id. Pass the root of a tree inflated from
        // activity_mine_recharge_withdraw.
        return (ActivityMineRechargeWithdrawBinding)bind(component, view, R.layout.activity_mine_recharge_withdraw);
    }
}
