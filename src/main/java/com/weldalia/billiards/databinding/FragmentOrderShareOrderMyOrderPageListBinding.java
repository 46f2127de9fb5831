/*
 * Provides typed, final references to the three views of the
 * fragment_order_share_order_my_order_page_list layout: a RecyclerView, a SmartRefreshLayout and a
 * TextView. The inflate overloads create a tree from that resource, and the bind overloads wrap
 * one that exists already. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates. The path ends in ViewDataBinding, which
 * builds the concrete subclass and passes it the views.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderShareOrderMyOrderPageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Subclasses supply the views in the order list, refresh layout, then empty-state text; this
   * differs from the slot order used when they are collected.
   */
  protected FragmentOrderShareOrderMyOrderPageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout sfl, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentOrderShareOrderMyOrderPageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderShareOrderMyOrderPageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, parent is used only for layout parameters, and the root is
    // returned unattached.
    return ViewDataBinding.<FragmentOrderShareOrderMyOrderPageListBinding>inflateInternal(inflater, R.layout.fragment_order_share_order_my_order_page_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderShareOrderMyOrderPageListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderShareOrderMyOrderPageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderShareOrderMyOrderPageListBinding>inflateInternal(inflater, R.layout.fragment_order_share_order_my_order_page_list, null, false, component);
  }

  public static FragmentOrderShareOrderMyOrderPageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderShareOrderMyOrderPageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (FragmentOrderShareOrderMyOrderPageListBinding)bind(component, view, R.layout.fragment_order_share_order_my_order_page_list);
  }
}
