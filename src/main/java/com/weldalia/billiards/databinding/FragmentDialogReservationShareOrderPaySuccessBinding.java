/*
 * Holds typed references to the five views of the pay-success dialog layout, and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * overload that takes no component fills in DataBindingUtil's default component and forwards to
 * one that does. Those overloads pass the single layout resource to a ViewDataBinding helper, so
 * every path yields a binding for the same layout. The constructor is reached only through those
 * helpers, which find the views and pass them in a fixed order.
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

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract so the helpers can return a concrete subclass, while callers work only with this type
 * and its public view fields.
 */
public abstract class FragmentDialogReservationShareOrderPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayWayFlag;

  @NonNull
  public final BLTextView tvOrderDetail;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayTime;

  /**
   * The argument order must match the assignments below: the three TextViews share a type, so
   * swapping two of them would still compile and silently point fields at the wrong views.
   */
  protected FragmentDialogReservationShareOrderPaySuccessBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivPayWayFlag, BLTextView tvOrderDetail,
      TextView tvPayAmount, TextView tvPayWay, TextView tvPayWayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayWayFlag = ivPayWayFlag;
    this.tvOrderDetail = tvOrderDetail;
    this.tvPayAmount = tvPayAmount;
    this.tvPayWay = tvPayWay;
    this.tvPayWayTime = tvPayWayTime;
  }

  @NonNull
  public static FragmentDialogReservationShareOrderPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogReservationShareOrderPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given but attachToRoot is false, the root only supplies layout parameters for
    // the inflated view and does not receive it as a child.
    return ViewDataBinding.<FragmentDialogReservationShareOrderPaySuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_reservation_share_order_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogReservationShareOrderPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogReservationShareOrderPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentDialogReservationShareOrderPaySuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_reservation_share_order_pay_success, null, false, component);
  }

  public static FragmentDialogReservationShareOrderPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogReservationShareOrderPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the helper is keyed to this class's layout resource.
    return (FragmentDialogReservationShareOrderPaySuccessBinding)bind(component, view, R.layout.fragment_dialog_reservation_share_order_pay_success);
  }
}
