/*
 * Binds the item_mine_coupon_order_list layout, whose root is a BLConstraintLayout, to typed final
 * fields for an order row. inflate creates the tree and passes its root to bind. bind casts the
 * root, then finds each child by ID in a fixed order, and stops at the first absent one with a
 * NullPointerException naming it. The root is shared by the private rootView returned from getRoot
 * and the public clMain. Because these lookups check type as well as presence, a layout edit that
 * renames, removes or retypes any bound view breaks bind at runtime.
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
import com.noober.background.view.BLTextView;

public final class ItemMineCouponOrderListBinding implements ViewBinding {
  /**
   * Shares its object with clMain. getRoot returns this field, typed as BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * A public alias for the root, so anything set on it affects the whole order row.
   */
  @NonNull
  public final BLConstraintLayout clMain;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final BLTextView tvApplyRefund;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final BLTextView tvOfficeService;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedPacketDiscountAmount;

  @NonNull
  public final BLTextView tvRefundTip;

  @NonNull
  public final BLTextView tvSeeQrcode;

  @NonNull
  public final BLTextView tvSendMsgClubTrainer;

  /**
   * Declared as a plain TextView here, unlike the BLTextView tvStatus of the coupon list row. Each
   * binding follows its own layout, so any TextView subclass with this ID binds.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  @NonNull
  public final TextView tvUsedBallClub;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Private, so every instance comes from bind after all eighteen child lookups and the root cast
   * have succeeded. It only stores the references.
   */
  private ItemMineCouponOrderListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clMain, @NonNull ImageView ivCover, @NonNull ImageView ivFlag,
      @NonNull BLTextView tvApplyRefund, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull BLTextView tvOfficeService, @NonNull TextView tvPrice,
      @NonNull TextView tvRedPacketDiscountAmount, @NonNull BLTextView tvRefundTip,
      @NonNull BLTextView tvSeeQrcode, @NonNull BLTextView tvSendMsgClubTrainer,
      @NonNull TextView tvStatus, @NonNull BLTextView tvTag1, @NonNull BLTextView tvTag2,
      @NonNull BLTextView tvTag3, @NonNull TextView tvUsedBallClub, @NonNull TextView tvValidDate,
      @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.tvApplyRefund = tvApplyRefund;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOfficeService = tvOfficeService;
    this.tvPrice = tvPrice;
    this.tvRedPacketDiscountAmount = tvRedPacketDiscountAmount;
    this.tvRefundTip = tvRefundTip;
    this.tvSeeQrcode = tvSeeQrcode;
    this.tvSendMsgClubTrainer = tvSendMsgClubTrainer;
    this.tvStatus = tvStatus;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvUsedBallClub = tvUsedBallClub;
    this.tvValidDate = tvValidDate;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // The declared return type is narrower than the ViewBinding interface's View, so callers get
    // BLConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ItemMineCouponOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML attributes until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCouponOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root rather than the parent. The root is
    // attached afterwards by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_coupon_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCouponOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is the clMain view, so it is cast instead of looked up. A root of another type
      // throws ClassCastException here, before any ID is checked.
      BLConstraintLayout clMain = (BLConstraintLayout) rootView;

      // id is updated before every lookup so that, after a break, it identifies the first view
      // found missing in the listed order.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      BLTextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_office_service;
      BLTextView tvOfficeService = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeService == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_discount_amount;
      // A TextView with a long ID. Like the others, its absence stops binding at this point, and
      // the views after it are never looked up.
      TextView tvRedPacketDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_tip;
      BLTextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      id = R.id.tv_see_qrcode;
      BLTextView tvSeeQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeQrcode == null) {
        break missingId;
      }

      id = R.id.tv_send_msg_club_trainer;
      // The found view is cast to BLTextView on assignment, so a matching ID on a view of another
      // type fails with ClassCastException rather than the missing-ID error.
      BLTextView tvSendMsgClubTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsgClubTrainer == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tv_used_ball_club;
      TextView tvUsedBallClub = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedBallClub == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      // This is the final lookup. Passing it means every child was present with the expected type.
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clMain.
      return new ItemMineCouponOrderListBinding((BLConstraintLayout) rootView, clMain, ivCover,
          ivFlag, tvApplyRefund, tvName, tvNumber, tvOfficeService, tvPrice,
          tvRedPacketDiscountAmount, tvRefundTip, tvSeeQrcode, tvSendMsgClubTrainer, tvStatus,
          tvTag1, tvTag2, tvTag3, tvUsedBallClub, tvValidDate, tvValidTime);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:type/entry text
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
