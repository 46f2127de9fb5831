/*
 * Declares typed fields for the fragment_mine_recharge layout: a CheckBox, a list, four text views
 * and a plain View. The static inflate overloads create a tree through inflateInternal and the
 * bind overloads wrap an existing one through the base bind, both with this layout id; the
 * versions without a component use DataBindingUtil's default one. Instances come from a subclass
 * through the protected constructor.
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

public abstract class FragmentMineRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbAgree;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rechargeRvList;

    @NonNull
    public final android.widget.TextView tvGoRecharge;

    @NonNull
    public final android.widget.TextView tvPayAlipay;

    @NonNull
    public final android.widget.TextView tvPayWeixin;

    @NonNull
    public final android.widget.TextView tvProtocalContent;

    /**
     * Typed as a plain View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View vLine;

    /**
     * The views arrive in field order and are stored as given; _localFieldCount goes to the base.
     */
    protected FragmentMineRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAgree, androidx.recyclerview.widget.RecyclerView rechargeRvList, android.widget.TextView tvGoRecharge, android.widget.TextView tvPayAlipay, android.widget.TextView tvPayWeixin, android.widget.TextView tvProtocalContent, android.view.View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.rechargeRvList = rechargeRvList;
        this.tvGoRecharge = tvGoRecharge;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayWeixin = tvPayWeixin;
        this.tvProtocalContent = tvProtocalContent;
        this.vLine = vLine;
    }

    /**
     * root provides layout params and gets the tree added only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMineRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineRechargeBinding>inflateInternal(inflater, R.layout.fragment_mine_recharge, root, attachToRoot, component);
    }

    /**
     * With no parent, the tree is left unattached and receives no parent layout params.
     */
    @NonNull
    public static FragmentMineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineRechargeBinding>inflateInternal(inflater, R.layout.fragment_mine_recharge, null, false, component);
    }

    /**
     * Binds a tree already inflated from this layout instead of making a new one.
     */
    public static FragmentMineRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the base result; the layout id is this class's own.
     */
    @Deprecated
    public static FragmentMineRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineRechargeBinding)bind(component, view, R.layout.fragment_mine_recharge);
    }
}
