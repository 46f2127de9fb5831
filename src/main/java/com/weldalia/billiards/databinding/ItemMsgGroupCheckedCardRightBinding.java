/*
 * Binds item_msg_group_checked_card_right, a ConstraintLayout root with eleven required children
 * that share ids and view types with eleven of the fifteen in ItemMsgGroupCheckedCardLeftBinding.
 * inflate creates the tree and passes it to bind. bind confirms each child in alphabetical id
 * order before calling the private constructor. A missing child ends binding with a
 * NullPointerException whose message names it, so no instance exists with an unset field.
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

public final class ItemMsgGroupCheckedCardRightBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As with the other RoundedImageView fields, the declared type is checked when bind assigns the
   * lookup result, so a different view class under iv_avatar throws ClassCastException.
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

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ItemMsgGroupCheckedCardRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivBallClubCover,
      @NonNull ImageView ivFlag, @NonNull ImageView ivLocationFlag, @NonNull RoundedImageView ivMap,
      @NonNull BLTextView tvBallClubName, @NonNull BLTextView tvBg,
      @NonNull TextView tvCheckedCardTime, @NonNull TextView tvDesc, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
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
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root that bind received, the view whose descendants the fields reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, producing a detached root without container
   * LayoutParams.
   */
  @NonNull
  public static ItemMsgGroupCheckedCardRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGroupCheckedCardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps attachment under the control of the flag below; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_msg_group_checked_card_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGroupCheckedCardRightBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can report it.
    int id;
    // Any null result breaks out of this block and skips the constructor. For example, if only
    // tv_nickname is absent, the nine earlier lookups pass, the break leaves id as
    // R.id.tv_nickname, and tv_time is not looked up.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMsgGroupCheckedCardRightBinding((ConstraintLayout) rootView, ivAvatar,
          ivBallClubCover, ivFlag, ivLocationFlag, ivMap, tvBallClubName, tvBg, tvCheckedCardTime,
          tvDesc, tvNickname, tvTime);
    }
    // Converts the integer id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
