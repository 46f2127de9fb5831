/*
 * Binds the layout item_mine_coupon_sale_record_list to a BLConstraintLayout root and eighteen
 * typed child views, held in public final fields. Both inflate overloads end in bind. bind looks
 * up every child by id before the constructor runs, so an instance only exists once all eighteen
 * were found. Callers inflate or bind once, then read the fields and getRoot. The class holds no
 * other state and does no work after construction.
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

/**
 * Final, with a private constructor that only bind calls, so every instance has passed bind's
 * lookups.
 */
public final class ItemMineCouponSaleRecordListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the layout root that the child views
   * were looked up under.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPhoneCall;

  @NonNull
  public final TextView tvCouponPayTime;

  @NonNull
  public final TextView tvCouponWriteoffTime;

  /**
   * Typed as BLTextView, unlike most text fields here. If the view with this id is some other
   * type, bind's assignment throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvValidTime;

  private ItemMineCouponSaleRecordListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivFlag,
      @NonNull ImageView ivMessage, @NonNull ImageView ivPhoneCall,
      @NonNull TextView tvCouponPayTime, @NonNull TextView tvCouponWriteoffTime,
      @NonNull BLTextView tvFlag, @NonNull TextView tvName, @NonNull TextView tvNickname,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull BLTextView tvTag1, @NonNull BLTextView tvTag2, @NonNull BLTextView tvTag3,
      @NonNull TextView tvValidDate, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.ivMessage = ivMessage;
    this.ivPhoneCall = ivPhoneCall;
    this.tvCouponPayTime = tvCouponPayTime;
    this.tvCouponWriteoffTime = tvCouponWriteoffTime;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvValidDate = tvValidDate;
    this.tvValidTime = tvValidTime;
  }

  /**
   * Narrows the interface's View return type to BLConstraintLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no container to build layout params from, so
   * the root tag's layout attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemMineCouponSaleRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ItemMineCouponSaleRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the add itself is left to the check below.
    View root = inflater.inflate(R.layout.item_mine_coupon_sale_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view goes through the same checks as any view passed to bind directly,
    // so a layout lacking one of the ids throws here.
    return bind(root);
  }

  /**
   * Also accepts an already-inflated view, for example one a list adapter recycles. It must be a
   * BLConstraintLayout holding all eighteen ids below it.
   */
  @NonNull
  public static ItemMineCouponSaleRecordListBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    // Labeled block used as a forward jump: the first null lookup breaks out past the constructor
    // call to the error path.
    missingId: {
      // Lookups run in field order, so only the first missing id is reported. If iv_avatar is
      // found but iv_cover is not, id still holds R.id.iv_cover when the break happens.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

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

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_phone_call;
      ImageView ivPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCall == null) {
        break missingId;
      }

      id = R.id.tv_coupon_pay_time;
      TextView tvCouponPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPayTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_writeoff_time;
      TextView tvCouponWriteoffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponWriteoffTime == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      // findChildViewById is generic, so this assignment is an unchecked cast that fails if the
      // found view is not a BLTextView.
      BLTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Casting the root throws
      // ClassCastException if the layout's top element is not a BLConstraintLayout.
      return new ItemMineCouponSaleRecordListBinding((BLConstraintLayout) rootView, ivAvatar,
          ivCover, ivFlag, ivMessage, ivPhoneCall, tvCouponPayTime, tvCouponWriteoffTime, tvFlag,
          tvName, tvNickname, tvNumber, tvPrice, tvStatus, tvTag1, tvTag2, tvTag3, tvValidDate,
          tvValidTime);
    }
    // Converts the numeric id left by the break into its full resource name, in Android's
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message carries the resource name,
    // instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
