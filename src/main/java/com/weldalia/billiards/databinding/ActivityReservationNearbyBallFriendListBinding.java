/*
 * Holds the nine views with ids in the nearby ball-friend list layout. These are a back image, a
 * search image, four text views (tvPlayWay, tvGender, tvBallYear, tvBallFeeMode), a top background
 * view, a SmartRefreshLayout and a RecyclerView. The static inflate overloads build a tree from
 * R.layout.activity_reservation_nearby_ball_friend_list, and bind wraps one that already exists.
 * Each route ends in ViewDataBinding, which returns the concrete binding after passing the found
 * views to the protected constructor.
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

public abstract class ActivityReservationNearbyBallFriendListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * This field is typed as BLImageView, while ivBack is a plain ImageView.
   */
  @NonNull
  public final com.noober.background.view.BLImageView ivSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  @NonNull
  public final android.widget.TextView tvBallFeeMode;

  @NonNull
  public final android.widget.TextView tvBallYear;

  @NonNull
  public final android.widget.TextView tvGender;

  /**
   * Unlike the other three text fields, which are plain TextView, this one is typed as BLTextView.
   */
  @NonNull
  public final com.noober.background.view.BLTextView tvPlayWay;

  @NonNull
  public final com.noober.background.view.BLView vTopBg;

  /**
   * Stores the views in parameter order. The concrete subclass reads them from array slots
   * numbered in a different order, so each argument position must match its field type.
   */
  protected ActivityReservationNearbyBallFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, com.noober.background.view.BLImageView ivSearch, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvBallFeeMode, android.widget.TextView tvBallYear, android.widget.TextView tvGender, com.noober.background.view.BLTextView tvPlayWay, com.noober.background.view.BLView vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvBallFeeMode = tvBallFeeMode;
    this.tvBallYear = tvBallYear;
    this.tvGender = tvGender;
    this.tvPlayWay = tvPlayWay;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ActivityReservationNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With a null root the view is not attached,
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationNearbyBallFriendListBinding>inflateInternal(inflater, R.layout.activity_reservation_nearby_ball_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_* attributes are ignored and the
    // caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationNearbyBallFriendListBinding>inflateInternal(inflater, R.layout.activity_reservation_nearby_ball_friend_list, null, false, component);
  }

  public static ActivityReservationNearbyBallFriendListBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationNearbyBallFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ActivityReservationNearbyBallFriendListBinding)bind(component, view, R.layout.activity_reservation_nearby_ball_friend_list);
  }
}
