/*
 * Holds typed references to the coupon list item layout: its ConstraintLayout root, also exposed
 * as clItem, three images, five BLTextViews, four plain TextViews and a Space. inflate builds the
 * tree and passes it to bind. bind walks the thirteen child ids in a fixed order and throws on the
 * first one it cannot find. Because the constructor is reached only after every lookup succeeds, a
 * returned binding has all of its fields set.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMineTaCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so clItem and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCheckedFlag;

  @NonNull
  public final ImageView ivCover;

  /**
   * The BLTextView fields are found by the same lookup as the TextView ones; the declared type
   * only sets the cast applied on assignment in bind, so a layout view of another class fails
   * there with ClassCastException.
   */
  @NonNull
  public final BLTextView tvBgGrey;

  @NonNull
  public final BLTextView tvBgWhite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  @NonNull
  public final TextView tvTime;

  /**
   * Space draws nothing, yet it is still required: bind throws if the layout has no v_bottom.
   */
  @NonNull
  public final Space vBottom;

  /**
   * Private, so instances come only from bind after all lookups succeed; the arguments follow the
   * field order.
   */
  private ItemMineTaCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBuy,
      @NonNull ImageView ivCheckedFlag, @NonNull ImageView ivCover, @NonNull BLTextView tvBgGrey,
      @NonNull BLTextView tvBgWhite, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull BLTextView tvTag1, @NonNull BLTextView tvTag2,
      @NonNull BLTextView tvTag3, @NonNull TextView tvTime, @NonNull Space vBottom) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBuy = ivBuy;
    this.ivCheckedFlag = ivCheckedFlag;
    this.ivCover = ivCover;
    this.tvBgGrey = tvBgGrey;
    this.tvBgWhite = tvBgWhite;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTaCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTaCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; a true attach flag then
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_ta_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTaCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Checks run in this listed order, not layout order; with both tv_name and tv_time absent,
      // the break happens at tv_name, so only tv_name is reported.
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_checked_flag;
      ImageView ivCheckedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedFlag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_bg_grey;
      BLTextView tvBgGrey = ViewBindings.findChildViewById(rootView, id);
      if (tvBgGrey == null) {
        break missingId;
      }

      id = R.id.tv_bg_white;
      BLTextView tvBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvBgWhite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check: reaching the return below means every one of the thirteen child lookups found
      // its view.
      id = R.id.v_bottom;
      Space vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ItemMineTaCouponListBinding((ConstraintLayout) rootView, clItem, ivBuy,
          ivCheckedFlag, ivCover, tvBgGrey, tvBgWhite, tvName, tvOriginalPrice, tvPrice, tvTag1,
          tvTag2, tvTag3, tvTime, vBottom);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
