/*
 * Binds the layout item_mine_coupon_select_ball_club_list to a ConstraintLayout root and ten typed
 * children: a RoundedImageView, six TextViews, a MyRatingBar and three BLTextViews. Either inflate
 * overload inflates the layout and hands it to bind. bind finds each child by id, stops at the
 * first one missing, and only constructs the binding when all ten exist. After that the object is
 * a read-only holder of view references.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.MyRatingBar;
import com.noober.background.view.BLTextView;

/**
 * Instances come only from bind through the private constructor, so every field refers to a view
 * that was found.
 */
public final class ItemMineCouponSelectBallClubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvGuideToClub;

  @NonNull
  public final TextView tvLocationDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Holds a MyRatingBar, not a TextView; bind's lookup is cast to that type.
   */
  @NonNull
  public final MyRatingBar tvScoreRb;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  /**
   * Assigns the ten child references and the root without further checks; bind has already ruled
   * out nulls.
   */
  private ItemMineCouponSelectBallClubListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvGuideToClub, @NonNull TextView tvLocationDistance,
      @NonNull TextView tvName, @NonNull TextView tvScore, @NonNull MyRatingBar tvScoreRb,
      @NonNull BLTextView tvTag1, @NonNull BLTextView tvTag2, @NonNull BLTextView tvTag3) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCommentNumber = tvCommentNumber;
    this.tvGuideToClub = tvGuideToClub;
    this.tvLocationDistance = tvLocationDistance;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreRb = tvScoreRb;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout attributes are not applied until a container
   * adds the view.
   */
  @NonNull
  public static ItemMineCouponSelectBallClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only valid with attachToParent false, since true leads to parent.addView.
   */
  @NonNull
  public static ItemMineCouponSelectBallClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent;
    // adding it remains optional.
    View root = inflater.inflate(R.layout.item_mine_coupon_select_ball_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a freshly inflated or a recycled root, which must be a ConstraintLayout containing
   * all ten ids.
   */
  @NonNull
  public static ItemMineCouponSelectBallClubListBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the view that was missing.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_guide_to_club;
      TextView tvGuideToClub = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideToClub == null) {
        break missingId;
      }

      id = R.id.tv_location_distance;
      TextView tvLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_rb;
      // The generic lookup is cast to MyRatingBar here, so a view of another type under this id
      // throws ClassCastException.
      MyRatingBar tvScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRb == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      BLTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      BLTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      BLTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new ItemMineCouponSelectBallClubListBinding((ConstraintLayout) rootView, ivCover,
          tvCommentNumber, tvGuideToClub, tvLocationDistance, tvName, tvScore, tvScoreRb, tvTag1,
          tvTag2, tvTag3);
    }
    // Turns the remaining id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException, naming the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
