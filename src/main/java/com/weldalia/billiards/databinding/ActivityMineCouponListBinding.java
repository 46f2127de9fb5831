/*
 * Abstract binding for the coupon list screen that exposes the root, refresh layout, list,
 * empty-state text, background view and included title bar as final fields. Every inflate overload
 * ends in inflateInternal with the same layout resource, and bind wraps a view already inflated
 * from that layout. Overloads that take no component fill in DataBindingUtil's default component,
 * while the deprecated ones pass the given component through unchanged.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineCouponListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View vBg;

  /**
   * Each field is set once here, in parameter order, and never changes; the count of observed
   * fields goes straight to the base class.
   */
  protected ActivityMineCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, RecyclerView rvList, SmartRefreshLayout sfl,
      LayoutCommonTitleBinding titleBar, TextView tvEmpty, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.rvList = rvList;
    this.sfl = sfl;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.vBg = vBg;
  }

  @NonNull
  public static ActivityMineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCouponListBinding>inflateInternal(inflater, R.layout.activity_mine_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) goes to inflate(inflater, default), then to inflateInternal(...,
    // null, false, ...), so the returned root has no parent and is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCouponListBinding>inflateInternal(inflater, R.layout.activity_mine_coupon_list, null, false, component);
  }

  @NonNull
  public static ActivityMineCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the base class with this layout's resource id and casts the result to this
    // binding type.
    return (ActivityMineCouponListBinding)bind(component, view, R.layout.activity_mine_coupon_list);
  }
}
