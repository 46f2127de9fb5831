/*
 * Abstract binding for the coupon-order list screen that holds a pager, the root, an included
 * title bar and a tab bar as final fields. The inflate overloads all reach inflateInternal with
 * the same layout resource: the deprecated ones take an explicit component and the others use
 * DataBindingUtil's default. bind attaches the binding to a view already inflated from that
 * layout. Nothing here links the tab bar to the pager.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weldalia.billiards.R;

public abstract class ActivityMineCouponOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 listVp;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TabLayout titleTabBar;

  /**
   * Arguments are positional (pager, root, title bar, tab bar), and each field is final and set
   * only here.
   */
  protected ActivityMineCouponOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 listVp, ConstraintLayout main,
      LayoutCommonTitleBinding titleBar, TabLayout titleTabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listVp = listVp;
    this.main = main;
    this.titleBar = titleBar;
    this.titleTabBar = titleTabBar;
  }

  @NonNull
  public static ActivityMineCouponOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, attachToRoot decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCouponOrderListBinding>inflateInternal(inflater, R.layout.activity_mine_coupon_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCouponOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCouponOrderListBinding>inflateInternal(inflater, R.layout.activity_mine_coupon_order_list, null, false, component);
  }

  @NonNull
  public static ActivityMineCouponOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (ActivityMineCouponOrderListBinding)bind(component, view, R.layout.activity_mine_coupon_order_list);
  }
}
