/*
 * Binds the twenty-two required child views of the item_msg_p2p_msg_order_base layout to public
 * final fields. Two of them are nested ConstraintLayouts, and the rest are image and text views.
 * Both inflate overloads create the layout without attaching it during inflation, optionally add
 * it to the parent themselves, and then call bind. bind resolves every child ID in a fixed order
 * and either returns a fully populated binding or throws naming the first ID it could not find.
 * Because the constructor is private and the fields are final, a binding always refers to exactly
 * the views found under one root.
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

public final class ItemMsgP2pMsgOrderBaseBinding implements ViewBinding {
  /**
   * The layout root; callers obtain it through getRoot, and bind's cast is what guarantees its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID like any other child, so the lookup succeeds only if
   * that view really is in the layout.
   */
  @NonNull
  public final ConstraintLayout clOrderCreator;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ImageView ivBallLevelName;

  /**
   * Declared as a plain ImageView, while ivOrderClubLogo is a RoundedImageView; code that needs
   * the rounded type can rely on it only for the club logo.
   */
  @NonNull
  public final ImageView ivCreatorAvatar;

  @NonNull
  public final RoundedImageView ivOrderClubLogo;

  @NonNull
  public final ImageView ivOrderFirstFlag;

  @NonNull
  public final ImageView ivPlayWayFlag;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCareer;

  /**
   * tv_nickname is the same R.id constant that the gift bindings use, but each lookup searches
   * only its own rootView, so another layout's view with that ID is never picked up.
   */
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderBallTime;

  @NonNull
  public final TextView tvOrderClubDistance;

  @NonNull
  public final TextView tvOrderClubName;

  @NonNull
  public final TextView tvOrderDurationTime;

  @NonNull
  public final BLTextView tvOrderPayWay;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final BLTextView tvPayDeposit;

  @NonNull
  public final BLTextView tvPlayWay;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemMsgP2pMsgOrderBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderCreator, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ImageView ivBallLevelName, @NonNull ImageView ivCreatorAvatar,
      @NonNull RoundedImageView ivOrderClubLogo, @NonNull ImageView ivOrderFirstFlag,
      @NonNull ImageView ivPlayWayFlag, @NonNull ImageView ivWarn, @NonNull TextView tvAge,
      @NonNull TextView tvCareer, @NonNull TextView tvNickname,
      @NonNull TextView tvOrderBallTime, @NonNull TextView tvOrderClubDistance,
      @NonNull TextView tvOrderClubName, @NonNull TextView tvOrderDurationTime,
      @NonNull BLTextView tvOrderPayWay, @NonNull TextView tvOrderTitle,
      @NonNull BLTextView tvPayDeposit, @NonNull BLTextView tvPlayWay, @NonNull BLTextView tvStatus,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOrderCreator = clOrderCreator;
    this.clOrderInfo = clOrderInfo;
    this.ivBallLevelName = ivBallLevelName;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivOrderClubLogo = ivOrderClubLogo;
    this.ivOrderFirstFlag = ivOrderFirstFlag;
    this.ivPlayWayFlag = ivPlayWayFlag;
    this.ivWarn = ivWarn;
    this.tvAge = tvAge;
    this.tvCareer = tvCareer;
    this.tvNickname = tvNickname;
    this.tvOrderBallTime = tvOrderBallTime;
    this.tvOrderClubDistance = tvOrderClubDistance;
    this.tvOrderClubName = tvOrderClubName;
    this.tvOrderDurationTime = tvOrderDurationTime;
    this.tvOrderPayWay = tvOrderPayWay;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPayDeposit = tvPayDeposit;
    this.tvPlayWay = tvPlayWay;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind was given, so the fields and getRoot describe one view
    // tree.
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pMsgOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets whatever layout params its eventual
    // container assigns when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pMsgOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create layout params that match the parent's type.
    // attachToRoot is false so that the returned view is the layout root, since a true value would
    // return parent instead.
    View root = inflater.inflate(R.layout.item_msg_p2p_msg_order_base, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, because addView is called on
      // parent without a check.
      parent.addView(root);
    }
    // Because bind runs after addView, a layout that lacks a required child is already attached to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pMsgOrderBaseBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its ID is then reported.
    int id;
    // Each step assigns id before looking it up, so after a break, id names the view that was
    // missing. The order here fixes which ID is reported when several are absent: with both
    // iv_warn and tv_title missing, the message names iv_warn.
    missingId: {
      // The first lookup; if cl_order_creator is absent, no later ID is checked at all.
      id = R.id.cl_order_creator;
      ConstraintLayout clOrderCreator = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCreator == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_ball_level_name;
      ImageView ivBallLevelName = ViewBindings.findChildViewById(rootView, id);
      if (ivBallLevelName == null) {
        break missingId;
      }

      id = R.id.iv_creator_avatar;
      ImageView ivCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_order_club_logo;
      RoundedImageView ivOrderClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderClubLogo == null) {
        break missingId;
      }

      id = R.id.iv_order_first_flag;
      ImageView ivOrderFirstFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFirstFlag == null) {
        break missingId;
      }

      id = R.id.iv_play_way_flag;
      ImageView ivPlayWayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWayFlag == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_ball_time;
      TextView tvOrderBallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBallTime == null) {
        break missingId;
      }

      id = R.id.tv_order_club_distance;
      TextView tvOrderClubDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClubDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_club_name;
      TextView tvOrderClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClubName == null) {
        break missingId;
      }

      id = R.id.tv_order_duration_time;
      TextView tvOrderDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_way;
      BLTextView tvOrderPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayWay == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_deposit;
      BLTextView tvPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDeposit == null) {
        break missingId;
      }

      id = R.id.tv_play_way;
      BLTextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast still requires the root
      // itself to be a ConstraintLayout, or a ClassCastException is thrown instead of the
      // missing-view exception.
      return new ItemMsgP2pMsgOrderBaseBinding((ConstraintLayout) rootView, clOrderCreator,
          clOrderInfo, ivBallLevelName, ivCreatorAvatar, ivOrderClubLogo, ivOrderFirstFlag,
          ivPlayWayFlag, ivWarn, tvAge, tvCareer, tvNickname, tvOrderBallTime, tvOrderClubDistance,
          tvOrderClubName, tvOrderDurationTime, tvOrderPayWay, tvOrderTitle, tvPayDeposit,
          tvPlayWay, tvStatus, tvStatusDesc, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_status_desc produces
    // "Missing required view with ID: com.weldalia.billiards:id/tv_status_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
