/*
 * Wraps the layout fragment_reservation_nearby_coach_list as a typed object exposing a refreshable
 * RecyclerView, an empty-state TextView, a filter panel of labels and BLTextView backgrounds, and
 * two included layouts held as their own binding types. Callers get it from inflate, which builds
 * the tree from this layout, or from bind, which wraps an existing tree. Every overload ends in
 * the ViewDataBinding helpers with this layout's resource ID, and the overloads without a
 * component argument use DataBindingUtil's default. The subclass finds each view, wraps the two
 * included roots, and passes all fourteen to the protected constructor in alphabetical order.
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

public abstract class FragmentReservationNearbyCoachListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFilterPanel;

  /**
   * Holds the binding of the included filter layout, so its inner views are reached through that
   * object rather than through fields of this class.
   */
  @NonNull
  public final LayoutPopupWindowReservationShareOrderFilterBinding clFilterView;

  /**
   * Holds the binding of the included location tip layout; its views are reached the same way.
   */
  @NonNull
  public final LayoutCommonLocationOpenTipBinding llyLocationOpenTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvBallFeeMode;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final com.noober.background.view.BLTextView tvPlayWay;

  /**
   * vBgFeeMode, vBgGender, vBgPlayWays and vBgYear share one type, so only their position among
   * the constructor arguments keeps them apart.
   */
  @NonNull
  public final com.noober.background.view.BLTextView vBgFeeMode;

  @NonNull
  public final com.noober.background.view.BLTextView vBgGender;

  @NonNull
  public final com.noober.background.view.BLTextView vBgPlayWays;

  @NonNull
  public final com.noober.background.view.BLTextView vBgYear;

  /**
   * Stores all fourteen values as given; parameters of the same type, such as the four TextViews
   * or the five BLTextViews, can be swapped without a compile error.
   */
  protected FragmentReservationNearbyCoachListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clFilterPanel, LayoutPopupWindowReservationShareOrderFilterBinding clFilterView, LayoutCommonLocationOpenTipBinding llyLocationOpenTip, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvAge, android.widget.TextView tvBallFeeMode, android.widget.TextView tvEmpty, android.widget.TextView tvGender, com.noober.background.view.BLTextView tvPlayWay, com.noober.background.view.BLTextView vBgFeeMode, com.noober.background.view.BLTextView vBgGender, com.noober.background.view.BLTextView vBgPlayWays, com.noober.background.view.BLTextView vBgYear) {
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

  /**
   * If attachToRoot is true the tree is added to root; if false it stays detached and root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentReservationNearbyCoachListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationNearbyCoachListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationNearbyCoachListBinding>inflateInternal(inflater, R.layout.fragment_reservation_nearby_coach_list, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the tree is detached.
   */
  @NonNull
  public static FragmentReservationNearbyCoachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationNearbyCoachListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationNearbyCoachListBinding>inflateInternal(inflater, R.layout.fragment_reservation_nearby_coach_list, null, false, component);
  }

  /**
   * This layout's ID goes with the view, so the view should be the root of a tree from this
   * layout; the result is cast to this type.
   */
  public static FragmentReservationNearbyCoachListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationNearbyCoachListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReservationNearbyCoachListBinding)bind(component, view, R.layout.fragment_reservation_nearby_coach_list);
  }
}
