/*
 * Holds typed references to the six views of the fragment_dialog_mine_coupon_list layout, plus
 * static methods that create them by inflating that layout or binding an existing view tree. Each
 * path ends in ViewDataBinding, which builds the concrete subclass and passes the views to the
 * protected constructor, where the final fields are set once. BLEditText and SmartRefreshLayout
 * come from the noober background and SmartRefresh libraries and keep their own types here.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDialogMineCouponListBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field order. tvEmpty and tvTitle are both TextView, so swapping them would
   * compile without error; the subclass must keep this order.
   */
  protected FragmentDialogMineCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText etText, ImageView ivClose, RecyclerView rvList,
      SmartRefreshLayout sfl, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() where it belongs.
   */
  @NonNull
  public static FragmentDialogMineCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogMineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogMineCouponListBinding>inflateInternal(inflater, R.layout.fragment_dialog_mine_coupon_list, null, false, component);
  }

  /**
   * With a non-null parent, the root gets layout parameters from it, and with attachToRoot true it
   * is also added to that parent.
   */
  @NonNull
  public static FragmentDialogMineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogMineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogMineCouponListBinding>inflateInternal(inflater, R.layout.fragment_dialog_mine_coupon_list, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentDialogMineCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogMineCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogMineCouponListBinding)bind(component, view, R.layout.fragment_dialog_mine_coupon_list);
  }
}
