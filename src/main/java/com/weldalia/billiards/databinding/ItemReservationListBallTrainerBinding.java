/*
 * Binds the item_reservation_list_ball_trainer layout to final fields, so a caller can fill one
 * row without repeated lookups. inflate creates the tree and passes its root to bind, which treats
 * the root itself as clMain and then resolves fourteen ids in order. Two of them, lly_coupon1 and
 * lly_coupon2, are included blocks. Each found view is handed to
 * ItemReservationCouponListBinding.bind, and the resulting nested binding is stored instead of the
 * view. The instance is built only when every lookup, nested ones included, succeeds.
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
import com.weldalia.billiards.ui.MyRatingBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemReservationListBallTrainerBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clMain;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final BLLinearLayout llyCoupon;

  /**
   * A nested binding, not a view: its getRoot() returns the included element, and its own tvName,
   * tvPrice and other fields reach that block's children.
   */
  @NonNull
  public final ItemReservationCouponListBinding llyCoupon1;

  @NonNull
  public final ItemReservationCouponListBinding llyCoupon2;

  /**
   * Typed ImageView, like tvLevel, so the tv_ball_club_more_info element must be an ImageView or
   * subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final ImageView tvBallClubMoreInfo;

  @NonNull
  public final TextView tvBallClubName;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final ImageView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderLocationAddress;

  @NonNull
  public final BLTextView tvOrderReservation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  /**
   * The tv_score_rb element must be a MyRatingBar or subclass, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MyRatingBar tvScoreRb;

  private ItemReservationListBallTrainerBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clMain, @NonNull ImageView ivCover,
      @NonNull BLLinearLayout llyCoupon, @NonNull ItemReservationCouponListBinding llyCoupon1,
      @NonNull ItemReservationCouponListBinding llyCoupon2, @NonNull ImageView tvBallClubMoreInfo,
      @NonNull TextView tvBallClubName, @NonNull TextView tvCommentNumber,
      @NonNull ImageView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvOrderLocationAddress, @NonNull BLTextView tvOrderReservation,
      @NonNull TextView tvPrice, @NonNull TextView tvScore, @NonNull MyRatingBar tvScoreRb) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCover = ivCover;
    this.llyCoupon = llyCoupon;
    this.llyCoupon1 = llyCoupon1;
    this.llyCoupon2 = llyCoupon2;
    this.tvBallClubMoreInfo = tvBallClubMoreInfo;
    this.tvBallClubName = tvBallClubName;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOrderLocationAddress = tvOrderLocationAddress;
    this.tvOrderReservation = tvOrderReservation;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvScoreRb = tvScoreRb;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationListBallTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationListBallTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root rather than the parent; a true flag needs a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_reservation_list_ball_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationListBallTrainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a BLConstraintLayout fails with
      // ClassCastException even when every child exists.
      BLConstraintLayout clMain = (BLConstraintLayout) rootView;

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
      // Looked up as a plain View because its type is checked by the nested bind, which casts it
      // to LinearLayout.
      View llyCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon1 == null) {
        break missingId;
      }
      // If a child inside this block is missing, the nested bind throws with that child's id, e.g.
      // tv_sale_number, and the outer id lly_coupon1 never reaches the message.
      ItemReservationCouponListBinding binding_llyCoupon1 = ItemReservationCouponListBinding.bind(llyCoupon1);

      id = R.id.lly_coupon2;
      View llyCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon2 == null) {
        break missingId;
      }
      // Each block's lookups search only beneath its own root, so both nested bindings can use the
      // same child ids.
      ItemReservationCouponListBinding binding_llyCoupon2 = ItemReservationCouponListBinding.bind(llyCoupon2);

      id = R.id.tv_ball_club_more_info;
      ImageView tvBallClubMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBallClubMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_ball_club_name;
      TextView tvBallClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvBallClubName == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_level;
      ImageView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_location_address;
      TextView tvOrderLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_reservation;
      BLTextView tvOrderReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReservation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_rb;
      MyRatingBar tvScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRb == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and both nested binds succeeded, so no field is
      // ever null.
      return new ItemReservationListBallTrainerBinding((BLConstraintLayout) rootView, clMain,
          ivCover, llyCoupon, binding_llyCoupon1, binding_llyCoupon2, tvBallClubMoreInfo,
          tvBallClubName, tvCommentNumber, tvLevel, tvName, tvOrderLocationAddress,
          tvOrderReservation, tvPrice, tvScore, tvScoreRb);
    }
    // Applies to failures in the outer block only; id holds the last id assigned, e.g. tv_score_rb
    // when the rating bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
