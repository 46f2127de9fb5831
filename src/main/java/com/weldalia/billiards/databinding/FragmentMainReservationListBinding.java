/*
 * Declares typed view references for the reservation list fragment layout, plus static factories
 * that inflate that layout or bind an existing view. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_main_reservation_list, so the
 * object returned is the concrete subclass the data binding mapper supplies for that layout.
 * Fields are set once in the constructor and never reassigned.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainReservationListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding for an included layout, giving access to that layout's own views instead of a
   * single view.
   */
  @NonNull
  public final LayoutReservationListTopFloatBinding collContent;

  @NonNull
  public final CollapsingToolbarLayout collspingToolbar;

  @NonNull
  public final ImageView ivLocationFlag;

  @NonNull
  public final ViewPager2 listVp;

  @NonNull
  public final LinearLayout llyTrainerCouponSettings;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TabLayout titleTabBar;

  @NonNull
  public final ImageView tvCouponSettings;

  @NonNull
  public final ImageView tvCouponSettingsClose;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final BLTextView tvTitleBackgroundColor;

  @NonNull
  public final TextView tvTitleBarBackgroundColor;

  /**
   * Called only by subclasses. _localFieldCount goes to the base class for observable-field
   * tracking, and the view arguments arrive in the alphabetical field order declared above.
   */
  protected FragmentMainReservationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LayoutReservationListTopFloatBinding collContent,
      CollapsingToolbarLayout collspingToolbar, ImageView ivLocationFlag, ViewPager2 listVp,
      LinearLayout llyTrainerCouponSettings, ConstraintLayout main, SmartRefreshLayout sfl,
      TabLayout titleTabBar, ImageView tvCouponSettings, ImageView tvCouponSettingsClose,
      TextView tvLocation, BLTextView tvTitleBackgroundColor, TextView tvTitleBarBackgroundColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collContent = collContent;
    this.collspingToolbar = collspingToolbar;
    this.ivLocationFlag = ivLocationFlag;
    this.listVp = listVp;
    this.llyTrainerCouponSettings = llyTrainerCouponSettings;
    this.main = main;
    this.sfl = sfl;
    this.titleTabBar = titleTabBar;
    this.tvCouponSettings = tvCouponSettings;
    this.tvCouponSettingsClose = tvCouponSettingsClose;
    this.tvLocation = tvLocation;
    this.tvTitleBackgroundColor = tvTitleBackgroundColor;
    this.tvTitleBarBackgroundColor = tvTitleBarBackgroundColor;
  }

  /**
   * Uses the default binding component, so callers need not pass one; with a non-null root and
   * attachToRoot true, the inflated view is added to that parent.
   */
  @NonNull
  public static FragmentMainReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that all parent-taking inflation goes through; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMainReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainReservationListBinding>inflateInternal(inflater, R.layout.fragment_main_reservation_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container's layout parameters apply and the view is not
   * attached.
   */
  @NonNull
  public static FragmentMainReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMainReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainReservationListBinding>inflateInternal(inflater, R.layout.fragment_main_reservation_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating, using the default
   * component.
   */
  public static FragmentMainReservationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainReservationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a subclass of this type.
    return (FragmentMainReservationListBinding)bind(component, view, R.layout.fragment_main_reservation_list);
  }
}
