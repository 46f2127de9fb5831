/*
 * Gives typed access to the views of the fragment_reservation_nearby_store_shop_list layout. Each
 * public final field holds one view, or for two included layouts a nested binding, and is fixed
 * once at construction. Callers either inflate the layout through an inflate overload or wrap an
 * already inflated tree with bind. Every path ends in the ViewDataBinding base class, keyed by the
 * same layout resource id. FragmentReservationNearbyStoreShopListBindingImpl does the actual view
 * lookup.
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

public abstract class FragmentReservationNearbyStoreShopListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFilterPanel;

  /**
   * A nested binding for an included layout, not a View. Reach the views inside that include
   * through this object's own fields.
   */
  @NonNull
  public final LayoutPopupWindowReservationShareOrderFilterBinding clFilterView;

  /**
   * Also a nested binding for an included layout, so the tip's inner views are one level further
   * down.
   */
  @NonNull
  public final LayoutCommonLocationOpenTipBinding llyLocationOpenTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final com.noober.background.view.BLTextView tvMainFilter;

  @NonNull
  public final com.noober.background.view.BLTextView vBgPlayWays;

  /**
   * Only a subclass calls this, passing views it has already looked up in exactly this parameter
   * order. The third argument is the number of observed local fields, which the base class needs
   * before anything else.
   */
  protected FragmentReservationNearbyStoreShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clFilterPanel, LayoutPopupWindowReservationShareOrderFilterBinding clFilterView, LayoutCommonLocationOpenTipBinding llyLocationOpenTip, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvEmpty, com.noober.background.view.BLTextView tvMainFilter, com.noober.background.view.BLTextView vBgPlayWays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterPanel = clFilterPanel;
    this.clFilterView = clFilterView;
    this.llyLocationOpenTip = llyLocationOpenTip;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
    this.tvMainFilter = tvMainFilter;
    this.vBgPlayWays = vBgPlayWays;
  }

  @NonNull
  public static FragmentReservationNearbyStoreShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. As with LayoutInflater,
    // attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationNearbyStoreShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches the base class here or in the two-argument variant below,
    // always with this layout resource id.
    return ViewDataBinding.<FragmentReservationNearbyStoreShopListBinding>inflateInternal(inflater, R.layout.fragment_reservation_nearby_store_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationNearbyStoreShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationNearbyStoreShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root layout parameters are not
    // resolved against any parent yet; the caller attaches the view later.
    return ViewDataBinding.<FragmentReservationNearbyStoreShopListBinding>inflateInternal(inflater, R.layout.fragment_reservation_nearby_store_shop_list, null, false, component);
  }

  public static FragmentReservationNearbyStoreShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationNearbyStoreShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating. The base class resolves it against this
    // layout id, so the view should come from this same layout.
    return (FragmentReservationNearbyStoreShopListBinding)bind(component, view, R.layout.fragment_reservation_nearby_store_shop_list);
  }
}
