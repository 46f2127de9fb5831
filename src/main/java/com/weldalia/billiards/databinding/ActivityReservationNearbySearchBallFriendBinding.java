/*
 * Holds the nine views with ids in the nearby ball-friend search layout. These are a search
 * BLEditText, back, close and delete images, two RecyclerViews (rvList and historyRvList), a
 * SmartRefreshLayout, an empty-state text and the cl_search_history ConstraintLayout. The inflate
 * overloads build a tree from R.layout.activity_reservation_nearby_search_ball_friend, and bind
 * wraps one that already exists. Both routes reach ViewDataBinding, which returns the concrete
 * binding after passing the found views to the protected constructor.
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

public abstract class ActivityReservationNearbySearchBallFriendBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchHistory;

  @NonNull
  public final com.noober.background.view.BLEditText etSearch;

  /**
   * This is a second RecyclerView, separate from rvList, so each list is wired through its own
   * field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRvList;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Stores the views in parameter order. The concrete subclass reads them from array slots
   * numbered differently, so each argument position must match its field type.
   */
  protected ActivityReservationNearbySearchBallFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSearchHistory, com.noober.background.view.BLEditText etSearch, androidx.recyclerview.widget.RecyclerView historyRvList, android.widget.ImageView ivBack, android.widget.ImageView ivClose, android.widget.ImageView ivDelete, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchHistory = clSearchHistory;
    this.etSearch = etSearch;
    this.historyRvList = historyRvList;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityReservationNearbySearchBallFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With a null root nothing is attached, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationNearbySearchBallFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationNearbySearchBallFriendBinding>inflateInternal(inflater, R.layout.activity_reservation_nearby_search_ball_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationNearbySearchBallFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_* attributes are ignored and the
    // caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationNearbySearchBallFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationNearbySearchBallFriendBinding>inflateInternal(inflater, R.layout.activity_reservation_nearby_search_ball_friend, null, false, component);
  }

  public static ActivityReservationNearbySearchBallFriendBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationNearbySearchBallFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ActivityReservationNearbySearchBallFriendBinding)bind(component, view, R.layout.activity_reservation_nearby_search_ball_friend);
  }
}
