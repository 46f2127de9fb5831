/*
 * Binds item_msg_group_checked_card_left, a ConstraintLayout root with fifteen required children:
 * three RoundedImageViews, two ImageViews, four BLTextViews and six TextViews. The inflate
 * overloads end in bind, which checks the ids in alphabetical order and builds the binding only
 * when all are present, so callers can use every field without null checks. The layout's ids
 * include all eleven of ItemMsgGroupCheckedCardRightBinding, with the same view types, plus
 * tv_expired_countdown_timer, tv_go_check_in, tv_guide_to_club and
 * tv_label_expired_countdown_timer. A root inflated from this layout therefore also passes the
 * right-hand class's bind.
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
import com.noober.background.view.BLTextView;

public final class ItemMsgGroupCheckedCardLeftBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the layout must use that class or a subclass for iv_avatar.
   * Otherwise bind fails with a ClassCastException at the assignment rather than a
   * NullPointerException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivBallClubCover;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLocationFlag;

  @NonNull
  public final RoundedImageView ivMap;

  @NonNull
  public final BLTextView tvBallClubName;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvCheckedCardTime;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvExpiredCountdownTimer, tvGoCheckIn, tvGuideToClub and tvLabelExpiredCountdownTimer have no
   * counterpart in ItemMsgGroupCheckedCardRightBinding, so code that handles both bindings has to
   * branch on the class before touching them.
   */
  @NonNull
  public final TextView tvExpiredCountdownTimer;

  @NonNull
  public final BLTextView tvGoCheckIn;

  @NonNull
  public final BLTextView tvGuideToClub;

  @NonNull
  public final TextView tvLabelExpiredCountdownTimer;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; the argument order matches the alphabetical lookup order in bind.
   */
  private ItemMsgGroupCheckedCardLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivBallClubCover,
      @NonNull ImageView ivFlag, @NonNull ImageView ivLocationFlag, @NonNull RoundedImageView ivMap,
      @NonNull BLTextView tvBallClubName, @NonNull BLTextView tvBg,
      @NonNull TextView tvCheckedCardTime, @NonNull TextView tvDesc,
      @NonNull TextView tvExpiredCountdownTimer, @NonNull BLTextView tvGoCheckIn,
      @NonNull BLTextView tvGuideToClub, @NonNull TextView tvLabelExpiredCountdownTimer,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBallClubCover = ivBallClubCover;
    this.ivFlag = ivFlag;
    this.ivLocationFlag = ivLocationFlag;
    this.ivMap = ivMap;
    this.tvBallClubName = tvBallClubName;
    this.tvBg = tvBg;
    this.tvCheckedCardTime = tvCheckedCardTime;
    this.tvDesc = tvDesc;
    this.tvExpiredCountdownTimer = tvExpiredCountdownTimer;
    this.tvGoCheckIn = tvGoCheckIn;
    this.tvGuideToClub = tvGuideToClub;
    this.tvLabelExpiredCountdownTimer = tvLabelExpiredCountdownTimer;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply LayoutParams.
   */
  @NonNull
  public static ItemMsgGroupCheckedCardLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGroupCheckedCardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach false, the root gets LayoutParams built by parent. It is added only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_msg_group_checked_card_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the final cast needs rootView to be a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemMsgGroupCheckedCardLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on the break it names the first absent child in
    // lookup order. Example: if iv_map and tv_bg are both missing, the four lookups before iv_map
    // succeed, iv_map returns null, id stays R.id.iv_map and tv_bg is never checked.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ball_club_cover;
      RoundedImageView ivBallClubCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBallClubCover == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_location_flag;
      ImageView ivLocationFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationFlag == null) {
        break missingId;
      }

      id = R.id.iv_map;
      RoundedImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tv_ball_club_name;
      BLTextView tvBallClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvBallClubName == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      BLTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_checked_card_time;
      TextView tvCheckedCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedCardTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expired_countdown_timer;
      TextView tvExpiredCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredCountdownTimer == null) {
        break missingId;
      }

      id = R.id.tv_go_check_in;
      BLTextView tvGoCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_guide_to_club;
      BLTextView tvGuideToClub = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideToClub == null) {
        break missingId;
      }

      id = R.id.tv_label_expired_countdown_timer;
      TextView tvLabelExpiredCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExpiredCountdownTimer == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMsgGroupCheckedCardLeftBinding((ConstraintLayout) rootView, ivAvatar,
          ivBallClubCover, ivFlag, ivLocationFlag, ivMap, tvBallClubName, tvBg, tvCheckedCardTime,
          tvDesc, tvExpiredCountdownTimer, tvGoCheckIn, tvGuideToClub, tvLabelExpiredCountdownTimer,
          tvNickname, tvTime);
    }
    // The message carries the resource name in package:type/entry form, built from the id left by
    // the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
