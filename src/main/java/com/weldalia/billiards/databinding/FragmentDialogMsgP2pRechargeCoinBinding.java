/*
 * Exposes typed references to the coin recharge dialog's views: a close icon, a list, two balance
 * texts, three payment-option texts, a recharge button and a divider view. Callers get an instance
 * from the inflate overloads, which create the layout, or from bind, which wraps a view already
 * inflated. Each path passes the same layout id into the base class, and the concrete subclass
 * supplies the views in the order this constructor declares.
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

/**
 * Callers reach views through these final fields, filled once at construction, instead of
 * searching the tree.
 */
public abstract class FragmentDialogMsgP2pRechargeCoinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvBalanceRecharge;

    /**
     * tvPayAlipay, tvPayBalance and tvPayWeixin are separate TextViews, so any selection state
     * among them is kept by the caller.
     */
    @NonNull
    public final android.widget.TextView tvPayAlipay;

    @NonNull
    public final android.widget.TextView tvPayBalance;

    @NonNull
    public final android.widget.TextView tvPayWeixin;

    @NonNull
    public final com.noober.background.view.BLTextView tvRecharge;

    /**
     * This field is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View vPayLine2;

    /**
     * The subclass passes slots 1 to 9 in this exact parameter order. If two same-typed parameters
     * are reordered, the wrong TextView is stored with no cast error.
     */
    protected FragmentDialogMsgP2pRechargeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvBalance, android.widget.TextView tvBalanceRecharge, android.widget.TextView tvPayAlipay, android.widget.TextView tvPayBalance, android.widget.TextView tvPayWeixin, com.noober.background.view.BLTextView tvRecharge, android.view.View vPayLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvBalance = tvBalance;
        this.tvBalanceRecharge = tvBalanceRecharge;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayBalance = tvPayBalance;
        this.tvPayWeixin = tvPayWeixin;
        this.tvRecharge = tvRecharge;
        this.vPayLine2 = vPayLine2;
    }

    @NonNull
    public static FragmentDialogMsgP2pRechargeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here, and the call is delegated to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogMsgP2pRechargeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the returned binding's root is already a child of root. When
        // it is false, root only supplies layout params.
        return ViewDataBinding.<FragmentDialogMsgP2pRechargeCoinBinding>inflateInternal(inflater, R.layout.fragment_dialog_msg_p2p_recharge_coin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogMsgP2pRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogMsgP2pRechargeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached root whose layout attributes are not
        // resolved against a container.
        return ViewDataBinding.<FragmentDialogMsgP2pRechargeCoinBinding>inflateInternal(inflater, R.layout.fragment_dialog_msg_p2p_recharge_coin, null, false, component);
    }

    public static FragmentDialogMsgP2pRechargeCoinBinding bind(@NonNull View view) {
        // The view must be the root of the recharge dialog layout for the cast in the next
        // overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogMsgP2pRechargeCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this abstract type, and the concrete instance is the Impl
        // subclass.
        return (FragmentDialogMsgP2pRechargeCoinBinding)bind(component, view, R.layout.fragment_dialog_msg_p2p_recharge_coin);
    }
}
