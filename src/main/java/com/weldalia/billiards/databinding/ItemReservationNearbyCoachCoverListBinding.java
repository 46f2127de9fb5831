/*
 * Binds the item_reservation_nearby_coach_cover_list layout. inflate builds the tree, and bind
 * collects ten required children by id into final fields, failing on the first one that is
 * missing. Two of those children, lly_coupon1 and lly_coupon2, are roots of included rows. bind
 * finds each one as a plain View and wraps it in its own ItemReservationCouponRowListBinding, so
 * callers reach those rows' views through llyCoupon1 and llyCoupon2.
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
import com.noober.background.view.BLLinearLayout;

public final class ItemReservationNearbyCoachCoverListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final BLLinearLayout llyCoupon;

  /**
   * Holds a nested binding object rather than a view. bind builds it from the view found under
   * lly_coupon1, and llyCoupon2 is built the same way from lly_coupon2.
   */
  @NonNull
  public final ItemReservationCouponRowListBinding llyCoupon1;

  @NonNull
  public final ItemReservationCouponRowListBinding llyCoupon2;

  @NonNull
  public final TextView tvAgeCity;

  /**
   * tvBgUserInfo, tvLevel and tvMsg are ImageViews despite their tv prefix, because each field's
   * type follows the class of the view under its id.
   */
  @NonNull
  public final ImageView tvBgUserInfo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ImageView tvLevel;

  @NonNull
  public final ImageView tvMsg;

  @NonNull
  public final TextView tvNickname;

  private ItemReservationNearbyCoachCoverListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull BLLinearLayout llyCoupon,
      @NonNull ItemReservationCouponRowListBinding llyCoupon1,
      @NonNull ItemReservationCouponRowListBinding llyCoupon2, @NonNull TextView tvAgeCity,
      @NonNull ImageView tvBgUserInfo, @NonNull TextView tvDistance, @NonNull ImageView tvLevel,
      @NonNull ImageView tvMsg, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llyCoupon = llyCoupon;
    this.llyCoupon1 = llyCoupon1;
    this.llyCoupon2 = llyCoupon2;
    this.tvAgeCity = tvAgeCity;
    this.tvBgUserInfo = tvBgUserInfo;
    this.tvDistance = tvDistance;
    this.tvLevel = tvLevel;
    this.tvMsg = tvMsg;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationNearbyCoachCoverListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationNearbyCoachCoverListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that layout params come from it. The view is
    // added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reservation_nearby_coach_cover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationNearbyCoachCoverListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lly_coupon;
      BLLinearLayout llyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon == null) {
        break missingId;
      }

      id = R.id.lly_coupon1;
      // Looked up as a plain View because this step only checks that the include root exists. The
      // nested binding's bind is what handles the view's contents.
      View llyCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon1 == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind is not caught here. It leaves this method
      // directly and never reaches the missing-id message at the end.
      ItemReservationCouponRowListBinding binding_llyCoupon1 = ItemReservationCouponRowListBinding.bind(llyCoupon1);

      id = R.id.lly_coupon2;
      View llyCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon2 == null) {
        break missingId;
      }
      ItemReservationCouponRowListBinding binding_llyCoupon2 = ItemReservationCouponRowListBinding.bind(llyCoupon2);

      id = R.id.tv_age_city;
      TextView tvAgeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeCity == null) {
        break missingId;
      }

      id = R.id.tv_bg_user_info;
      ImageView tvBgUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBgUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_level;
      ImageView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      ImageView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Receives the nested bindings rather than the raw include views. The views found under
      // lly_coupon1 and lly_coupon2 are not kept as separate fields.
      return new ItemReservationNearbyCoachCoverListBinding((BLConstraintLayout) rootView, ivCover,
          llyCoupon, binding_llyCoupon1, binding_llyCoupon2, tvAgeCity, tvBgUserInfo, tvDistance,
          tvLevel, tvMsg, tvNickname);
    }
    // id holds the last value assigned before the break. For example, if every view through
    // tv_level was found but tv_msg was not, it holds R.id.tv_msg and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
