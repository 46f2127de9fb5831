/*
 * Holds typed references to the nearby ball-friend list layout. This includes a filter panel with
 * four BLTextView backgrounds and four label TextViews, a refreshable RecyclerView, an empty-state
 * TextView, and two included layouts. The included layouts appear as nested binding objects,
 * LayoutPopupWindowReservationShareOrderFilterBinding and LayoutCommonLocationOpenTipBinding,
 * rather than as plain views. Static factories inflate fragment_home_nearby_ball_friend_list or
 * attach to a view built from it. Overloads without a component add DataBindingUtil's default
 * component and forward to a ViewDataBinding helper keyed on that one layout resource.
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers use only this abstract type; the factories return a concrete subclass.
 */
public abstract class FragmentHomeNearbyBallFriendListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilterPanel;

  /**
   * Reaching a view inside the included filter layout goes through this nested binding's own
   * fields.
   */
  @NonNull
  public final LayoutPopupWindowReservationShareOrderFilterBinding clFilterView;

  /**
   * Nested binding for the included location tip layout. Its views are reached through its fields,
   * not directly from this class.
   */
  @NonNull
  public final LayoutCommonLocationOpenTipBinding llyLocationOpenTip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBallFeeMode;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPlayWay;

  @NonNull
  public final BLTextView vBgFeeMode;

  @NonNull
  public final BLTextView vBgGender;

  @NonNull
  public final BLTextView vBgPlayWays;

  @NonNull
  public final BLTextView vBgYear;

  /**
   * Positions must line up with the fields: the five TextViews share one type and the four
   * BLTextViews another, so a swap would compile and bind the wrong views. The two nested bindings
   * arrive already built by the subclass.
   */
  protected FragmentHomeNearbyBallFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilterPanel,
      LayoutPopupWindowReservationShareOrderFilterBinding clFilterView,
      LayoutCommonLocationOpenTipBinding llyLocationOpenTip, RecyclerView rvList,
      SmartRefreshLayout sfl, TextView tvAge, TextView tvBallFeeMode, TextView tvEmpty,
      TextView tvGender, TextView tvPlayWay, BLTextView vBgFeeMode, BLTextView vBgGender,
      BLTextView vBgPlayWays, BLTextView vBgYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterPanel = clFilterPanel;
    this.clFilterView = clFilterView;
    this.llyLocationOpenTip = llyLocationOpenTip;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvAge = tvAge;
    this.tvBallFeeMode = tvBallFeeMode;
    this.tvEmpty = tvEmpty;
    this.tvGender = tvGender;
    this.tvPlayWay = tvPlayWay;
    this.vBgFeeMode = vBgFeeMode;
    this.vBgGender = vBgGender;
    this.vBgPlayWays = vBgPlayWays;
    this.vBgYear = vBgYear;
  }

  @NonNull
  public static FragmentHomeNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentHomeNearbyBallFriendListBinding>inflateInternal(inflater, R.layout.fragment_home_nearby_ball_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNearbyBallFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place the returned root view in a container itself.
    return ViewDataBinding.<FragmentHomeNearbyBallFriendListBinding>inflateInternal(inflater, R.layout.fragment_home_nearby_ball_friend_list, null, false, component);
  }

  public static FragmentHomeNearbyBallFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNearbyBallFriendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the helper mapping this layout resource to this binding type.
    return (FragmentHomeNearbyBallFriendListBinding)bind(component, view, R.layout.fragment_home_nearby_ball_friend_list);
  }
}
