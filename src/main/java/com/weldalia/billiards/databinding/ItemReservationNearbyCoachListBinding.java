/*
 * Binds the item_reservation_nearby_coach_list layout, which has eleven required children,
 * including a MyRatingBar and two included rows. inflate builds the tree and passes its root to
 * bind. bind walks the ids in a fixed order and wraps the views under lly_coupon1 and lly_coupon2
 * in ItemReservationCouponListBinding objects. It constructs this binding only once every lookup
 * has succeeded, and a missing view ends bind with a NullPointerException that names its id.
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

public final class ItemReservationNearbyCoachListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final BLLinearLayout llyCoupon;

  /**
   * Typed ItemReservationCouponListBinding, a different class from the
   * ItemReservationCouponRowListBinding used by the coach cover item, so a nested binding from one
   * layout cannot be stored in the other's field.
   */
  @NonNull
  public final ItemReservationCouponListBinding llyCoupon1;

  @NonNull
  public final ItemReservationCouponListBinding llyCoupon2;

  /**
   * tvBallClubMoreInfo and tvLevel are ImageViews despite their tv prefix, because the field type
   * follows the class of the view under each id.
   */
  @NonNull
  public final ImageView tvBallClubMoreInfo;

  @NonNull
  public final TextView tvBallClubName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ImageView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as the app's MyRatingBar, so the view under tv_score_rb must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRatingBar tvScoreRb;

  @NonNull
  public final TextView tvTrainerStayBallClubFlag;

  /**
   * Called only from bind once all eleven lookups have returned non-null, which is what lets every
   * field be final and NonNull.
   */
  private ItemReservationNearbyCoachListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull BLLinearLayout llyCoupon,
      @NonNull ItemReservationCouponListBinding llyCoupon1,
      @NonNull ItemReservationCouponListBinding llyCoupon2, @NonNull ImageView tvBallClubMoreInfo,
      @NonNull TextView tvBallClubName, @NonNull TextView tvDistance, @NonNull ImageView tvLevel,
      @NonNull TextView tvName, @NonNull MyRatingBar tvScoreRb,
      @NonNull TextView tvTrainerStayBallClubFlag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llyCoupon = llyCoupon;
    this.llyCoupon1 = llyCoupon1;
    this.llyCoupon2 = llyCoupon2;
    this.tvBallClubMoreInfo = tvBallClubMoreInfo;
    this.tvBallClubName = tvBallClubName;
    this.tvDistance = tvDistance;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvScoreRb = tvScoreRb;
    this.tvTrainerStayBallClubFlag = tvTrainerStayBallClubFlag;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationNearbyCoachListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationNearbyCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when attachToParent is true, so adding the view is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_reservation_nearby_coach_list, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException. When it
    // succeeds, the view stays attached even if bind later fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationNearbyCoachListBinding bind(@NonNull View rootView) {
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
      // Only the presence of the include root is checked at this point; its contents are handled
      // by the nested binding built from it.
      View llyCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon1 == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught and propagates straight out of this
      // method, bypassing the missing-id message.
      ItemReservationCouponListBinding binding_llyCoupon1 = ItemReservationCouponListBinding.bind(llyCoupon1);

      id = R.id.lly_coupon2;
      View llyCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon2 == null) {
        break missingId;
      }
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score_rb;
      MyRatingBar tvScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRb == null) {
        break missingId;
      }

      id = R.id.tv_trainer_stay_ball_club_flag;
      TextView tvTrainerStayBallClubFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerStayBallClubFlag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // BLConstraintLayout, even when every child was found.
      return new ItemReservationNearbyCoachListBinding((BLConstraintLayout) rootView, ivCover,
          llyCoupon, binding_llyCoupon1, binding_llyCoupon2, tvBallClubMoreInfo, tvBallClubName,
          tvDistance, tvLevel, tvName, tvScoreRb, tvTrainerStayBallClubFlag);
    }
    // Reports only the first absent id in lookup order. If tv_name and tv_score_rb are both
    // absent, the loop breaks at tv_name and the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
