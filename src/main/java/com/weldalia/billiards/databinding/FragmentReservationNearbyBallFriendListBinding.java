/*
 * Gives the layout fragment_reservation_nearby_ball_friend_list a typed binding with no view
 * fields, so callers use it only for the inflated root and the binding lifecycle. inflate creates
 * the tree from the layout and bind wraps an existing one. Every overload reaches the
 * ViewDataBinding helpers with this layout's resource ID, and those without a component argument
 * use DataBindingUtil's default.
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

public abstract class FragmentReservationNearbyBallFriendListBinding extends ViewDataBinding {
  /**
   * Takes no views because the binding tracks no IDs in this layout; only the root and the
   * observable-field count go to the base.
   */
  protected FragmentReservationNearbyBallFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true the tree is added to root; if false it stays detached and root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentReservationNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationNearbyBallFriendListBinding>inflateInternal(inflater, R.layout.fragment_reservation_nearby_ball_friend_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which leaves the tree detached.
   */
  @NonNull
  public static FragmentReservationNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationNearbyBallFriendListBinding>inflateInternal(inflater, R.layout.fragment_reservation_nearby_ball_friend_list, null, false, component);
  }

  /**
   * Sends this layout's ID with the view, so the view should be the root of a tree from this
   * layout; the result is cast to this type.
   */
  public static FragmentReservationNearbyBallFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationNearbyBallFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReservationNearbyBallFriendListBinding)bind(component, view, R.layout.fragment_reservation_nearby_ball_friend_list);
  }
}
