/*
 * Declares typed fields for the fragment_mine_money_my_profit layout: a filter panel, a nested
 * LayoutPopupWindowReservationShareOrderFilterBinding, a list inside a SmartRefreshLayout, and
 * several text views. Its static inflate overloads create a new tree through inflateInternal and
 * its bind overloads wrap an existing one through the base bind, both using this layout id and,
 * when no component is given, DataBindingUtil's default component. The protected constructor only
 * stores what a subclass passes.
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

public abstract class FragmentMineMoneyMyProfitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFilterPanel;

    /**
     * A nested binding rather than a view; the views of that layout are reached through its own
     * fields.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutPopupWindowReservationShareOrderFilterBinding clFilterView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

    @NonNull
    public final android.widget.TextView tvBallClubFilter;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final android.widget.TextView tvOrderNumber;

    @NonNull
    public final android.widget.TextView tvTimeFilter;

    @NonNull
    public final android.widget.TextView tvTotalAmount;

    /**
     * Parameters follow the field order, which is alphabetical by field name, and the subclass
     * must pass them in that order.
     */
    protected FragmentMineMoneyMyProfitBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clFilterPanel, com.weldalia.billiards.databinding.LayoutPopupWindowReservationShareOrderFilterBinding clFilterView, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvBallClubFilter, android.widget.TextView tvEmpty, android.widget.TextView tvOrderNumber, android.widget.TextView tvTimeFilter, android.widget.TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFilterPanel = clFilterPanel;
        this.clFilterView = clFilterView;
        this.rvList = rvList;
        this.sfl = sfl;
        this.tvBallClubFilter = tvBallClubFilter;
        this.tvEmpty = tvEmpty;
        this.tvOrderNumber = tvOrderNumber;
        this.tvTimeFilter = tvTimeFilter;
        this.tvTotalAmount = tvTotalAmount;
    }

    /**
     * root supplies layout params; the tree is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMineMoneyMyProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineMoneyMyProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineMoneyMyProfitBinding>inflateInternal(inflater, R.layout.fragment_mine_money_my_profit, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the root gets no layout params from one and stays detached.
     */
    @NonNull
    public static FragmentMineMoneyMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineMoneyMyProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineMoneyMyProfitBinding>inflateInternal(inflater, R.layout.fragment_mine_money_my_profit, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout instead of inflating anew.
     */
    public static FragmentMineMoneyMyProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the base result; the layout id is this class's own.
     */
    @Deprecated
    public static FragmentMineMoneyMyProfitBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineMoneyMyProfitBinding)bind(component, view, R.layout.fragment_mine_money_my_profit);
    }
}
