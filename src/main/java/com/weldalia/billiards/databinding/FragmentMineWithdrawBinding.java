/*
 * Wraps the layout fragment_mine_withdraw as a typed object that exposes its amount EditText, flag
 * ImageView, RecyclerView, two BLTextViews and balance TextView as fields. Callers obtain it with
 * inflate, which creates the tree from the layout, or with bind, which wraps an existing tree. All
 * overloads reach the ViewDataBinding helpers with this layout's resource ID, and those without a
 * component use DataBindingUtil's default. The subclass locates the six views and passes them to
 * the protected constructor in field order.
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

public abstract class FragmentMineWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etWithdrawAmount;

    @NonNull
    public final android.widget.ImageView ivFlag;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final com.noober.background.view.BLTextView tvEmptyAddBank;

    @NonNull
    public final com.noober.background.view.BLTextView tvGoWithdraw;

    @NonNull
    public final android.widget.TextView tvValidBalance;

    /**
     * Parameters arrive in the same order as the fields, and the subclass decides which mapped
     * view fills each one; the two BLTextView arguments share a type, so swapping them would still
     * compile.
     */
    protected FragmentMineWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etWithdrawAmount, android.widget.ImageView ivFlag, androidx.recyclerview.widget.RecyclerView rvList, com.noober.background.view.BLTextView tvEmptyAddBank, com.noober.background.view.BLTextView tvGoWithdraw, android.widget.TextView tvValidBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWithdrawAmount = etWithdrawAmount;
        this.ivFlag = ivFlag;
        this.rvList = rvList;
        this.tvEmptyAddBank = tvEmptyAddBank;
        this.tvGoWithdraw = tvGoWithdraw;
        this.tvValidBalance = tvValidBalance;
    }

    /**
     * If attachToRoot is true the new tree is added to root; if false it stays detached and root
     * is used only for layout parameters.
     */
    @NonNull
    public static FragmentMineWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineWithdrawBinding>inflateInternal(inflater, R.layout.fragment_mine_withdraw, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree is detached and gets no parent layout parameters.
     */
    @NonNull
    public static FragmentMineWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pick the component; null and false stand for no parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static FragmentMineWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineWithdrawBinding>inflateInternal(inflater, R.layout.fragment_mine_withdraw, null, false, component);
    }

    /**
     * Sends this layout's ID with the view, so the view should be the root of a tree built from
     * this layout; the result is cast to this type.
     */
    public static FragmentMineWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineWithdrawBinding)bind(component, view, R.layout.fragment_mine_withdraw);
    }
}
