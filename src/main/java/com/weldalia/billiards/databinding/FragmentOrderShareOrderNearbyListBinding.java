/*
 * Wraps the layout fragment_order_share_order_nearby_list as a typed object whose fields give
 * direct access to a RecyclerView, a SmartRefreshLayout, three TextViews, a BLTextView and a
 * BLView. Instances come from inflate, which builds the tree from the layout, or from bind, which
 * wraps an existing tree. Each overload ends in the ViewDataBinding helpers with this layout's
 * resource ID, and the overloads without a component argument take DataBindingUtil's default. The
 * protected constructor sets the fields in alphabetical order, while the subclass decides which
 * found view feeds each parameter.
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

public abstract class FragmentOrderShareOrderNearbyListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvPayWay;

  @NonNull
  public final com.noober.background.view.BLTextView tvPlayWay;

  @NonNull
  public final com.noober.background.view.BLView vTopBg;

  /**
   * Stores each view as given; swapping two arguments of the same type, such as two of the three
   * TextViews, would compile and silently mislabel them.
   */
  protected FragmentOrderShareOrderNearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvAge, android.widget.TextView tvGender, android.widget.TextView tvPayWay, com.noober.background.view.BLTextView tvPlayWay, com.noober.background.view.BLView vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvPayWay = tvPayWay;
    this.tvPlayWay = tvPlayWay;
    this.vTopBg = vTopBg;
  }

  /**
   * If attachToRoot is true the tree is added to root; if false it stays detached and root only
   * shapes the layout parameters.
   */
  @NonNull
  public static FragmentOrderShareOrderNearbyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderShareOrderNearbyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderShareOrderNearbyListBinding>inflateInternal(inflater, R.layout.fragment_order_share_order_nearby_list, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the tree stays detached.
   */
  @NonNull
  public static FragmentOrderShareOrderNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderShareOrderNearbyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderShareOrderNearbyListBinding>inflateInternal(inflater, R.layout.fragment_order_share_order_nearby_list, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout, because this layout's ID goes
   * with it; the result is cast to this type.
   */
  public static FragmentOrderShareOrderNearbyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderShareOrderNearbyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderShareOrderNearbyListBinding)bind(component, view, R.layout.fragment_order_share_order_nearby_list);
  }
}
