/*
 * Holds typed references to the views of the red-packet selection layout and offers the static
 * ways to obtain them. The inflate overloads build a new view tree from
 * R.layout.activity_mine_select_red_packet_list, while bind wraps a tree that already exists.
 * Every route ends in ViewDataBinding, which returns the concrete binding after it has found the
 * views and passed them to the protected constructor. Each field is final, so a binding keeps
 * pointing at the same view for its whole life.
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

public abstract class ActivityMineSelectRedPacketListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

    /**
     * This is the binding object of the included title layout rather than a View, and its child
     * views are reached through it.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final com.weldalia.billiards.ui.GradientColorTextView tvMoneyFlag3;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final com.noober.background.view.BLTextView tvOk;

    @NonNull
    public final com.weldalia.billiards.ui.GradientColorTextView tvPayAmount;

    /**
     * Stores the views that were already found, in parameter order. _localFieldCount tells the
     * base class how many observable fields to track, and the concrete subclass passes 0 for it.
     */
    protected ActivityMineSelectRedPacketListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar, android.widget.TextView tvEmpty, com.weldalia.billiards.ui.GradientColorTextView tvMoneyFlag3, android.widget.TextView tvNumber, com.noober.background.view.BLTextView tvOk, com.weldalia.billiards.ui.GradientColorTextView tvPayAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.sfl = sfl;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
        this.tvMoneyFlag3 = tvMoneyFlag3;
        this.tvNumber = tvNumber;
        this.tvOk = tvOk;
        this.tvPayAmount = tvPayAmount;
    }

    /**
     * Fills in DataBindingUtil's default component, which is null unless the app sets one. With a
     * null root nothing is attached, whatever attachToRoot says.
     */
    @NonNull
    public static ActivityMineSelectRedPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineSelectRedPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineSelectRedPacketListBinding>inflateInternal(inflater, R.layout.activity_mine_select_red_packet_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so LayoutInflater ignores the root element's layout_* attributes
     * and the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityMineSelectRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineSelectRedPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineSelectRedPacketListBinding>inflateInternal(inflater, R.layout.activity_mine_select_red_packet_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one, so
     * the fields point into that existing tree.
     */
    public static ActivityMineSelectRedPacketListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineSelectRedPacketListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base-class result to this type.
        return (ActivityMineSelectRedPacketListBinding)bind(component, view, R.layout.activity_mine_select_red_packet_list);
    }
}
