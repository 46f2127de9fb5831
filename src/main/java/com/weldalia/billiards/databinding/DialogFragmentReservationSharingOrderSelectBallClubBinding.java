/*
 * Exposes typed fields for the five views of the
 * dialog_fragment_reservation_sharing_order_select_ball_club layout, including two RecyclerViews
 * and a SmartRefreshLayout. A subclass resolves the views and passes them to the protected
 * constructor, which only assigns them. inflate creates a new tree and bind wraps an existing one.
 * The overloads without a component insert DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads.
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

public abstract class DialogFragmentReservationSharingOrderSelectBallClubBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ballClubRvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRvList;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  /**
   * Typed as a BLTextView from the com.noober.background library rather than a plain TextView, so
   * callers get that subclass directly.
   */
  @NonNull
  public final com.noober.background.view.BLTextView tvMainFilter;

  /**
   * Parameters are in alphabetical field order. The subclass fills ballClubRvList from slot 5 and
   * filterRvList from slot 4, so the two lists do not follow their layout order.
   */
  protected DialogFragmentReservationSharingOrderSelectBallClubBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView ballClubRvList, androidx.recyclerview.widget.RecyclerView filterRvList, android.widget.ImageView ivClose, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, com.noober.background.view.BLTextView tvMainFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballClubRvList = ballClubRvList;
    this.filterRvList = filterRvList;
    this.ivClose = ivClose;
    this.sfl = sfl;
    this.tvMainFilter = tvMainFilter;
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderSelectBallClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root contributes only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the three-argument inflate above ends here.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentReservationSharingOrderSelectBallClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationSharingOrderSelectBallClubBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_select_ball_club, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderSelectBallClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; no parent view is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload behind the single-argument inflate; it fixes root to null and attachToRoot
   * to false.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentReservationSharingOrderSelectBallClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationSharingOrderSelectBallClubBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_select_ball_club, null, false, component);
  }

  public static DialogFragmentReservationSharingOrderSelectBallClubBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReservationSharingOrderSelectBallClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of the select_ball_club layout.
    return (DialogFragmentReservationSharingOrderSelectBallClubBinding)bind(component, view, R.layout.dialog_fragment_reservation_sharing_order_select_ball_club);
  }
}
