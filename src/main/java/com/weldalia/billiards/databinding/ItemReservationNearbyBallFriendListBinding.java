/*
 * Holds direct references to the views of the item_reservation_nearby_ball_friend_list layout, so
 * a list row can be filled without repeated id lookups. Either inflate overload builds the view
 * tree and passes its root to bind, or bind can be called on a tree that already exists. bind
 * looks up twenty required children by id in a fixed order and stops at the first one that is
 * absent. It calls the private constructor only after every lookup has succeeded, so the resulting
 * object never holds a partial set of views.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemReservationNearbyBallFriendListBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is typed BLConstraintLayout because bind casts the bound root
   * to that class, and it is reachable from outside only through getRoot.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWonderfully;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBallLevelName;

  /**
   * The five cover slots ivCover1 to ivCover5 are separate fields rather than an array, so code
   * that fills covers by position has to map positions 1 to 5 onto these names itself.
   */
  @NonNull
  public final RoundedImageView ivCover1;

  @NonNull
  public final RoundedImageView ivCover2;

  @NonNull
  public final RoundedImageView ivCover3;

  @NonNull
  public final RoundedImageView ivCover4;

  @NonNull
  public final RoundedImageView ivCover5;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPlayWayFlag;

  /**
   * Declared as TextView although the name starts with iv, because the field type follows the
   * class of the view under iv_win_flag, not the prefix of the name.
   */
  @NonNull
  public final TextView ivWinFlag;

  @NonNull
  public final ImageView ivWinRateFlag;

  @NonNull
  public final BLTextView tvDistance;

  @NonNull
  public final BLTextView tvGoShareOrder;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvPlayWay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShareOrderSettings;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final BLTextView tvWinRate;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field can be
   * final and marked NonNull.
   */
  private ItemReservationNearbyBallFriendListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout clWonderfully, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBallLevelName, @NonNull RoundedImageView ivCover1,
      @NonNull RoundedImageView ivCover2, @NonNull RoundedImageView ivCover3,
      @NonNull RoundedImageView ivCover4, @NonNull RoundedImageView ivCover5,
      @NonNull ImageView ivFlag, @NonNull ImageView ivPlayWayFlag, @NonNull TextView ivWinFlag,
      @NonNull ImageView ivWinRateFlag, @NonNull BLTextView tvDistance,
      @NonNull BLTextView tvGoShareOrder, @NonNull TextView tvNickname, @NonNull BLTextView tvPlayWay,
      @NonNull TextView tvPrice, @NonNull TextView tvShareOrderSettings,
      @NonNull TextView tvStatus, @NonNull BLTextView tvWinRate) {
    this.rootView = rootView;
    this.clWonderfully = clWonderfully;
    this.ivAvatar = ivAvatar;
    this.ivBallLevelName = ivBallLevelName;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.ivCover4 = ivCover4;
    this.ivCover5 = ivCover5;
    this.ivFlag = ivFlag;
    this.ivPlayWayFlag = ivPlayWayFlag;
    this.ivWinFlag = ivWinFlag;
    this.ivWinRateFlag = ivWinRateFlag;
    this.tvDistance = tvDistance;
    this.tvGoShareOrder = tvGoShareOrder;
    this.tvNickname = tvNickname;
    this.tvPlayWay = tvPlayWay;
    this.tvPrice = tvPrice;
    this.tvShareOrderSettings = tvShareOrderSettings;
    this.tvStatus = tvStatus;
    this.tvWinRate = tvWinRate;
  }

  /**
   * Returns the exact view that bind received, narrowed from View to BLConstraintLayout through a
   * covariant return type.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent.
   * Use the three-argument overload when the row's layout_ width and height attributes have to
   * take effect.
   */
  @NonNull
  public static ItemReservationNearbyBallFriendListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationNearbyBallFriendListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while leaving the attach step to the lines below.
    View root = inflater.inflate(R.layout.item_reservation_nearby_ball_friend_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // is still left in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from inflate or any tree inflated from the same layout, and returns a new
   * binding only when all twenty children are found.
   */
  @NonNull
  public static ItemReservationNearbyBallFriendListBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the error path at the end.
    missingId: {
      id = R.id.cl_wonderfully;
      // The generic result is cast to the declared type when it is assigned. A view of another
      // class under this id therefore fails with a ClassCastException rather than a break.
      ConstraintLayout clWonderfully = ViewBindings.findChildViewById(rootView, id);
      if (clWonderfully == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ball_level_name;
      ImageView ivBallLevelName = ViewBindings.findChildViewById(rootView, id);
      if (ivBallLevelName == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      RoundedImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      RoundedImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_cover3;
      RoundedImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover3 == null) {
        break missingId;
      }

      id = R.id.iv_cover4;
      RoundedImageView ivCover4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover4 == null) {
        break missingId;
      }

      id = R.id.iv_cover5;
      RoundedImageView ivCover5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover5 == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_play_way_flag;
      ImageView ivPlayWayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWayFlag == null) {
        break missingId;
      }

      id = R.id.iv_win_flag;
      TextView ivWinFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivWinFlag == null) {
        break missingId;
      }

      id = R.id.iv_win_rate_flag;
      ImageView ivWinRateFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivWinRateFlag == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      BLTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_go_share_order;
      BLTextView tvGoShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShareOrder == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_play_way;
      BLTextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share_order_settings;
      TextView tvShareOrderSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOrderSettings == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      BLTextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // Even when all children are present, this cast throws ClassCastException if bind was given
      // a root that is not a BLConstraintLayout.
      return new ItemReservationNearbyBallFriendListBinding((BLConstraintLayout) rootView,
          clWonderfully, ivAvatar, ivBallLevelName, ivCover1, ivCover2, ivCover3, ivCover4, ivCover5,
          ivFlag, ivPlayWayFlag, ivWinFlag, ivWinRateFlag, tvDistance, tvGoShareOrder, tvNickname,
          tvPlayWay, tvPrice, tvShareOrderSettings, tvStatus, tvWinRate);
    }
    // getResourceName turns the id into its full resource name for the message. Only the first gap
    // in lookup order is reported: with both tv_price and tv_status absent, id still holds
    // R.id.tv_price and the message ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
