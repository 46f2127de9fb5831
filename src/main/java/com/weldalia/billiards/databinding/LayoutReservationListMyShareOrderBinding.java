/*
 * Gives typed access to the eight child views of the layout_reservation_list_my_share_order
 * layout, whose root is a BLConstraintLayout. This layout includes a Banner with a
 * RectangleIndicator. Callers obtain an instance either by inflating through inflate or by passing
 * an existing view to bind. Both routes reach bind, which checks each id in declaration order and
 * constructs the holder only when none is missing. Otherwise it throws a NullPointerException that
 * names the first absent id.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class LayoutReservationListMyShareOrderBinding implements ViewBinding {
  /**
   * Exposed via getRoot as BLConstraintLayout, so callers can use that type without casting.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivMySharingOrderMore;

  @NonNull
  public final ImageView ivSharingOrderFlag;

  /**
   * Declared as the banner library's Banner and RectangleIndicator types. The views at these ids
   * must be those classes, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final Banner myShareOrderBanner;

  @NonNull
  public final RectangleIndicator myShareOrderIndicatorBanner;

  @NonNull
  public final TextView tvMySharingOrderMore;

  @NonNull
  public final TextView tvMySharingOrderNumber;

  @NonNull
  public final BLTextView tvOrderNumberUnderline;

  /**
   * Declared as plain View, so any view type at v_many_order_holder satisfies the lookup.
   */
  @NonNull
  public final View vManyOrderHolder;

  /**
   * Only bind calls this, which guarantees that no field is null.
   */
  private LayoutReservationListMyShareOrderBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivMySharingOrderMore, @NonNull ImageView ivSharingOrderFlag,
      @NonNull Banner myShareOrderBanner, @NonNull RectangleIndicator myShareOrderIndicatorBanner,
      @NonNull TextView tvMySharingOrderMore, @NonNull TextView tvMySharingOrderNumber,
      @NonNull BLTextView tvOrderNumberUnderline, @NonNull View vManyOrderHolder) {
    this.rootView = rootView;
    this.ivMySharingOrderMore = ivMySharingOrderMore;
    this.ivSharingOrderFlag = ivSharingOrderFlag;
    this.myShareOrderBanner = myShareOrderBanner;
    this.myShareOrderIndicatorBanner = myShareOrderIndicatorBanner;
    this.tvMySharingOrderMore = tvMySharingOrderMore;
    this.tvMySharingOrderNumber = tvMySharingOrderNumber;
    this.tvOrderNumberUnderline = tvOrderNumberUnderline;
    this.vManyOrderHolder = vManyOrderHolder;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationListMyShareOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationListMyShareOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root that bind needs.
    // Adding it to the parent is a separate step that only happens when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_reservation_list_my_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationListMyShareOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup jumps past the return with id set to the failing view's id. For example, if
    // my_share_order_banner is missing, the two image views are found, id equals
    // R.id.my_share_order_banner, and the exception names it. Later ids are never checked.
    missingId: {
      id = R.id.iv_my_sharing_order_more;
      ImageView ivMySharingOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMySharingOrderMore == null) {
        break missingId;
      }

      id = R.id.iv_sharing_order_flag;
      ImageView ivSharingOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSharingOrderFlag == null) {
        break missingId;
      }

      id = R.id.my_share_order_banner;
      Banner myShareOrderBanner = ViewBindings.findChildViewById(rootView, id);
      if (myShareOrderBanner == null) {
        break missingId;
      }

      id = R.id.my_share_order_indicator_banner;
      RectangleIndicator myShareOrderIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (myShareOrderIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.tv_my_sharing_order_more;
      TextView tvMySharingOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMySharingOrderMore == null) {
        break missingId;
      }

      id = R.id.tv_my_sharing_order_number;
      TextView tvMySharingOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMySharingOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_underline;
      BLTextView tvOrderNumberUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberUnderline == null) {
        break missingId;
      }

      // This lookup is the last check; passing it means all eight views are present.
      id = R.id.v_many_order_holder;
      View vManyOrderHolder = ViewBindings.findChildViewById(rootView, id);
      if (vManyOrderHolder == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a BLConstraintLayout, since the root type
      // is enforced only here.
      return new LayoutReservationListMyShareOrderBinding((BLConstraintLayout) rootView,
          ivMySharingOrderMore, ivSharingOrderFlag, myShareOrderBanner, myShareOrderIndicatorBanner,
          tvMySharingOrderMore, tvMySharingOrderNumber, tvOrderNumberUnderline, vManyOrderHolder);
    }
    // Resolves the failing id to its resource name for the message. This requires the id to exist
    // in rootView's resources, which holds for the R.id constants used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
