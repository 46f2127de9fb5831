/*
 * Wraps the layout fragment_mine_red_packet_page_list as a typed object that holds its
 * RecyclerView, SmartRefreshLayout and TextView, so callers reach them as fields instead of
 * searching by ID. Callers create it through inflate, which builds a new view tree from the
 * layout, or through bind, which wraps a tree that already exists. Every overload ends in the
 * ViewDataBinding helpers with this layout's resource ID. The concrete subclass finds the views
 * and hands them to the protected constructor.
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

public abstract class FragmentMineRedPacketPageListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Stores the views the subclass located; _localFieldCount tells the base class how many
     * observable fields it must track.
     */
    protected FragmentMineRedPacketPageListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.sfl = sfl;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the inflated tree is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMineRedPacketPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineRedPacketPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineRedPacketPageListBinding>inflateInternal(inflater, R.layout.fragment_mine_red_packet_page_list, root, attachToRoot, component);
    }

    /**
     * With no parent, null and false go down, so the returned tree is detached and its top element
     * gets no parent layout parameters.
     */
    @NonNull
    public static FragmentMineRedPacketPageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineRedPacketPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineRedPacketPageListBinding>inflateInternal(inflater, R.layout.fragment_mine_red_packet_page_list, null, false, component);
    }

    /**
     * Passes this layout's ID along with the view, so the view is expected to be the root of a
     * tree inflated from that layout; the result is cast to this type.
     */
    public static FragmentMineRedPacketPageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineRedPacketPageListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineRedPacketPageListBinding)bind(component, view, R.layout.fragment_mine_red_packet_page_list);
    }
}
