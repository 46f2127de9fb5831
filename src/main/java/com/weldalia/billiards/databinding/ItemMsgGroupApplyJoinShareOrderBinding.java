/*
 * Binds the views of the item_msg_group_apply_join_share_order layout: a LinearLayout root with
 * eleven required children, made up of two ImageViews, five plain TextViews and four BLTextViews.
 * Both inflate overloads lead into bind, which looks up each child id in a fixed order and calls
 * the private constructor only after all of them are found, so every field of an instance is set.
 * A missing child stops binding with a NullPointerException that names the first absent id.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMsgGroupApplyJoinShareOrderBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always refers to the
   * children of the single root it was built from.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBallLevelName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final BLTextView tvAgree;

  @NonNull
  public final BLTextView tvBgUser;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvPayDeposit;

  @NonNull
  public final BLTextView tvRefuse;

  @NonNull
  public final TextView tvTime;

  private ItemMsgGroupApplyJoinShareOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBallLevelName, @NonNull TextView tvAge,
      @NonNull BLTextView tvAgree, @NonNull BLTextView tvBgUser, @NonNull TextView tvCareer,
      @NonNull TextView tvDesc, @NonNull TextView tvNickname, @NonNull BLTextView tvPayDeposit,
      @NonNull BLTextView tvRefuse, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBallLevelName = ivBallLevelName;
    this.tvAge = tvAge;
    this.tvAgree = tvAgree;
    this.tvBgUser = tvBgUser;
    this.tvCareer = tvCareer;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvPayDeposit = tvPayDeposit;
    this.tvRefuse = tvRefuse;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view that bind received, which is the one whose descendants the fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given LayoutParams from a
   * container.
   */
  @NonNull
  public static ItemMsgGroupApplyJoinShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGroupApplyJoinShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams that parent builds
    // from the layout's attributes, and attachment waits for the check below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_msg_group_apply_join_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGroupApplyJoinShareOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result followed by break leaves id
    // naming the missing view. Lookups run in alphabetical id order and the first gap wins: with
    // tv_age and tv_time both absent, id stops at R.id.tv_age and tv_time is never checked.
    missingId: {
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

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      BLTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_bg_user;
      BLTextView tvBgUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBgUser == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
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

      id = R.id.tv_pay_deposit;
      BLTextView tvPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDeposit == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      BLTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all eleven
      // children exist.
      return new ItemMsgGroupApplyJoinShareOrderBinding((LinearLayout) rootView, ivAvatar,
          ivBallLevelName, tvAge, tvAgree, tvBgUser, tvCareer, tvDesc, tvNickname, tvPayDeposit,
          tvRefuse, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
