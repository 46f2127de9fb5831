/*
 * Gives typed access to the two views of the
 * dialog_fragment_reservation_sharing_order_payway_options layout: a close ImageView and a
 * RecyclerView. Instances are built by inflate, which creates the view tree, or by bind, which
 * wraps an existing tree. Both routes resolve the layout by R.layout id. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take a
 * component.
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

public abstract class DialogFragmentReservationSharingOrderPaywayOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Stores views that a subclass has already looked up, ivClose before rvList in alphabetical
   * order. No check is made here that the views are present.
   */
  protected DialogFragmentReservationSharingOrderPaywayOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderPaywayOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. A null root is allowed,
    // since the parameter is @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts a caller-supplied component; every inflate path for this layout
   * reaches inflateInternal through this overload or the two-argument one below.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentReservationSharingOrderPaywayOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationSharingOrderPaywayOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_payway_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderPaywayOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes null and false, so the tree is never attached to a parent here.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentReservationSharingOrderPaywayOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationSharingOrderPaywayOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_payway_options, null, false, component);
  }

  public static DialogFragmentReservationSharingOrderPaywayOptionsBinding bind(@NonNull View view) {
    // Wraps an already-inflated view tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReservationSharingOrderPaywayOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind; the view must come from the payway_options layout for
    // this to hold.
    return (DialogFragmentReservationSharingOrderPaywayOptionsBinding)bind(component, view, R.layout.dialog_fragment_reservation_sharing_order_payway_options);
  }
}
