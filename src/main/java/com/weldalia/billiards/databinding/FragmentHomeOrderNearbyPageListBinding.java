/*
 * Holds typed references to the nearby order list layout. This includes a filter panel with four
 * BLTextView backgrounds and four label TextViews, a refreshable RecyclerView, an empty-state
 * TextView, and two included layouts. The included layouts appear as the nested bindings
 * LayoutPopupWindowReservationShareOrderFilterBinding and LayoutCommonLocationOpenTipBinding
 * instead of plain views. Static factories inflate fragment_home_order_nearby_page_list or attach
 * to a view inflated from it. Overloads without a component add DataBindingUtil's default
 * component and forward to a ViewDataBinding helper keyed on that layout resource.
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
 * Callers see only this abstract type; the concrete subclass comes back from the factories.
 */
public abstract class FragmentHomeOrderNearbyPageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilterPanel;

  /**
   * Views inside the included filter layout are reached through this nested binding's own fields.
   */
  @NonNull
  public final LayoutPopupWindowReservationShareOrderFilterBinding clFilterView;

  /**
   * Nested binding for the included location tip layout, whose views are reached through its
   * fields.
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
   * Argument positions must match the fields: five TextViews share a type and four BLTextViews
   * share another, so a mix-up compiles but binds the wrong views. The two nested bindings are
   * built before this constructor runs.
   */
  protected FragmentHomeOrderNearbyPageListBinding(Object _bindingComponent, View _root,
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
  public static FragmentHomeOrderNearbyPageListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeOrderNearbyPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added as its child.
    return ViewDataBinding.<FragmentHomeOrderNearbyPageListBinding>inflateInternal(inflater, R.layout.fragment_home_order_nearby_page_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeOrderNearbyPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeOrderNearbyPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentHomeOrderNearbyPageListBinding>inflateInternal(inflater, R.layout.fragment_home_order_nearby_page_list, null, false, component);
  }

  public static FragmentHomeOrderNearbyPageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOrderNearbyPageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper resolving this layout resource to this binding type; the
    // default-component overload above delegates here.
    return (FragmentHomeOrderNearbyPageListBinding)bind(component, view, R.layout.fragment_home_order_nearby_page_list);
  }
}
