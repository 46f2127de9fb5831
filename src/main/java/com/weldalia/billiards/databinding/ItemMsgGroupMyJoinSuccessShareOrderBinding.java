/*
 * Binds the item_msg_group_my_join_success_share_order item, a LinearLayout root with nineteen
 * required descendant views, to public fields. These are a creator avatar, seven numbered member
 * avatars, flag and play-way images, several text views and a plain View. inflate builds the
 * layout and passes its root to bind, which resolves every id in a fixed sequence. The holder is
 * constructed through the private constructor only after all nineteen are found. The first id that
 * cannot be found stops the sequence and is reported by resource name in a NullPointerException,
 * so a holder never carries a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMsgGroupMyJoinSuccessShareOrderBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCreatorAvatar;

  @NonNull
  public final ImageView ivFlag;

  /**
   * The seven member avatars are separate fixed fields with ids iv_member1_avatar through
   * iv_member7_avatar. Each is required, so the layout must always contain all seven slots.
   */
  @NonNull
  public final RoundedImageView ivMember1Avatar;

  @NonNull
  public final RoundedImageView ivMember2Avatar;

  @NonNull
  public final RoundedImageView ivMember3Avatar;

  @NonNull
  public final RoundedImageView ivMember4Avatar;

  @NonNull
  public final RoundedImageView ivMember5Avatar;

  @NonNull
  public final RoundedImageView ivMember6Avatar;

  @NonNull
  public final RoundedImageView ivMember7Avatar;

  @NonNull
  public final ImageView ivPlayWayFlag;

  @NonNull
  public final TextView tvBallClubName;

  /**
   * Despite its prefix, this field is a RoundedImageView. The view at tv_bg must be one, or the
   * assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView tvBg;

  @NonNull
  public final BLTextView tvBgShareOrderInfo;

  @NonNull
  public final TextView tvOrderBallTime;

  @NonNull
  public final BLTextView tvPlayWay;

  @NonNull
  public final TextView tvShareOrderTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so any view class at v_holder satisfies the lookup.
   */
  @NonNull
  public final View vHolder;

  /**
   * Private and only called from bind once every lookup has returned non-null; its parameters
   * follow the order of the lookups.
   */
  private ItemMsgGroupMyJoinSuccessShareOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCreatorAvatar, @NonNull ImageView ivFlag,
      @NonNull RoundedImageView ivMember1Avatar, @NonNull RoundedImageView ivMember2Avatar,
      @NonNull RoundedImageView ivMember3Avatar, @NonNull RoundedImageView ivMember4Avatar,
      @NonNull RoundedImageView ivMember5Avatar, @NonNull RoundedImageView ivMember6Avatar,
      @NonNull RoundedImageView ivMember7Avatar, @NonNull ImageView ivPlayWayFlag,
      @NonNull TextView tvBallClubName, @NonNull RoundedImageView tvBg,
      @NonNull BLTextView tvBgShareOrderInfo, @NonNull TextView tvOrderBallTime,
      @NonNull BLTextView tvPlayWay, @NonNull TextView tvShareOrderTitle, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull View vHolder) {
    this.rootView = rootView;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivFlag = ivFlag;
    this.ivMember1Avatar = ivMember1Avatar;
    this.ivMember2Avatar = ivMember2Avatar;
    this.ivMember3Avatar = ivMember3Avatar;
    this.ivMember4Avatar = ivMember4Avatar;
    this.ivMember5Avatar = ivMember5Avatar;
    this.ivMember6Avatar = ivMember6Avatar;
    this.ivMember7Avatar = ivMember7Avatar;
    this.ivPlayWayFlag = ivPlayWayFlag;
    this.tvBallClubName = tvBallClubName;
    this.tvBg = tvBg;
    this.tvBgShareOrderInfo = tvBgShareOrderInfo;
    this.tvOrderBallTime = tvOrderBallTime;
    this.tvPlayWay = tvPlayWay;
    this.tvShareOrderTitle = tvShareOrderTitle;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGroupMyJoinSuccessShareOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGroupMyJoinSuccessShareOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating with false returns the layout root, which bind
    // needs, while the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_msg_group_my_join_success_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGroupMyJoinSuccessShareOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup first stores its id so the code after the label block can name the one that
      // failed. For example, if iv_member3_avatar and tv_time are both absent, the exception names
      // iv_member3_avatar, since it is checked earlier.
      id = R.id.iv_creator_avatar;
      RoundedImageView ivCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_member1_avatar;
      RoundedImageView ivMember1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member2_avatar;
      RoundedImageView ivMember2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member3_avatar;
      RoundedImageView ivMember3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember3Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member4_avatar;
      RoundedImageView ivMember4Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember4Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member5_avatar;
      RoundedImageView ivMember5Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember5Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member6_avatar;
      RoundedImageView ivMember6Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember6Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member7_avatar;
      RoundedImageView ivMember7Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember7Avatar == null) {
        break missingId;
      }

      id = R.id.iv_play_way_flag;
      ImageView ivPlayWayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWayFlag == null) {
        break missingId;
      }

      id = R.id.tv_ball_club_name;
      TextView tvBallClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvBallClubName == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      // The lookup result is cast to RoundedImageView on assignment. A different class at tv_bg
      // therefore throws ClassCastException here rather than breaking to the missing-id path.
      RoundedImageView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_bg_share_order_info;
      BLTextView tvBgShareOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBgShareOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_ball_time;
      TextView tvOrderBallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBallTime == null) {
        break missingId;
      }

      id = R.id.tv_play_way;
      BLTextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_share_order_title;
      TextView tvShareOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_holder;
      // This is the last lookup; getting past it means all nineteen views were found.
      View vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order, and the cast requires the layout
      // root to be a LinearLayout.
      return new ItemMsgGroupMyJoinSuccessShareOrderBinding((LinearLayout) rootView,
          ivCreatorAvatar, ivFlag, ivMember1Avatar, ivMember2Avatar, ivMember3Avatar, ivMember4Avatar,
          ivMember5Avatar, ivMember6Avatar, ivMember7Avatar, ivPlayWayFlag, tvBallClubName, tvBg,
          tvBgShareOrderInfo, tvOrderBallTime, tvPlayWay, tvShareOrderTitle, tvText, tvTime,
          vHolder);
    }
    // Only reached through a break, with id holding the absent view. getResourceName gives that
    // id's package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
