/*
 * Gives final, typed access to the two views of the fragment_msg_order_share_order_my_order_list
 * layout: a ViewPager2 and a material TabLayout. The inflate overloads build the tree from the
 * layout resource, and the bind overloads wrap an existing root. Each overload lacking a component
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
 * ViewDataBinding then creates the concrete subclass and passes it the views.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weldalia.billiards.R;

public abstract class FragmentOrderShareOrderMyOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 orderListVp;

  @NonNull
  public final TabLayout titleTabBar;

  /**
   * The parameter order is pager, then tab bar. Subclasses must match it even where their slot
   * numbers run the other way.
   */
  protected FragmentOrderShareOrderMyOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 orderListVp, TabLayout titleTabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderListVp = orderListVp;
    this.titleTabBar = titleTabBar;
  }

  @NonNull
  public static FragmentOrderShareOrderMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderShareOrderMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout under parent; with attachToParent false, parent only
    // provides layout parameters.
    return ViewDataBinding.<FragmentOrderShareOrderMyOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_share_order_my_order_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderShareOrderMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderShareOrderMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderShareOrderMyOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_share_order_my_order_list, null, false, component);
  }

  public static FragmentOrderShareOrderMyOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderShareOrderMyOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for this layout id.
    return (FragmentOrderShareOrderMyOrderListBinding)bind(component, view, R.layout.fragment_order_share_order_my_order_list);
  }
}
