/*
 * Binds the item_mine_coupon_list layout to final, typed fields so a row's views can be used
 * directly. inflate builds the view tree and hands its root to bind. bind checks every required
 * child in a fixed order and throws on the first one absent, so a binding it returns holds no null
 * view. The root fills two slots: the private rootView behind getRoot, and the public clItem. Each
 * field's declared type must match the view in the XML, or bind fails with ClassCastException.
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

public final class ItemMineCouponListBinding implements ViewBinding {
  /**
   * The same object as clItem, returned by getRoot for attaching the row to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A public alias of the root layout, so changes made through it, such as visibility or padding,
   * apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCheckedFlag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final BLTextView tvBgBottom;

  @NonNull
  public final BLTextView tvBgGrey;

  @NonNull
  public final BLTextView tvBgWhite;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvSaleNumber;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  @NonNull
  public final TextView tvTime;

  /**
   * A Space child that is looked up like any other view, so removing it from the XML makes bind
   * throw.
   */
  @NonNull
  public final Space vBottom;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references and does nothing else.
   */
  private ItemMineCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivCheckedFlag, @NonNull ImageView ivCover,
      @NonNull BLTextView tvBgBottom, @NonNull BLTextView tvBgGrey, @NonNull BLTextView tvBgWhite,
      @NonNull TextView tvCheckNumber, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRefundNumber, @NonNull TextView tvSaleNumber,
      @NonNull BLTextView tvStatus, @NonNull BLTextView tvTag1, @NonNull BLTextView tvTag2,
      @NonNull BLTextView tvTag3, @NonNull TextView tvTime, @NonNull Space vBottom) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCheckedFlag = ivCheckedFlag;
    this.ivCover = ivCover;
    this.tvBgBottom = tvBgBottom;
    this.tvBgGrey = tvBgGrey;
    this.tvBgWhite = tvBgWhite;
    this.tvCheckNumber = tvCheckNumber;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRefundNumber = tvRefundNumber;
    this.tvSaleNumber = tvSaleNumber;
    this.tvStatus = tvStatus;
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
  public static ItemMineCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not turned into layout
    // params until some parent adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent
    // instead of the inflated root. The manual addView then attaches the root, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_mine_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is itself the clItem view, so it is cast instead of searched for. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any ID is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup so that after a break it names the first
      // missing view in this order.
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

      id = R.id.tv_bg_bottom;
      // Assigning to a BLTextView local casts the found view. A view of another type with this ID
      // in the XML therefore throws ClassCastException instead of breaking to the missing-ID path.
      BLTextView tvBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBgBottom == null) {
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

      id = R.id.tv_check_number;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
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

      id = R.id.tv_refund_number;
      TextView tvRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNumber == null) {
        break missingId;
      }

      id = R.id.tv_sale_number;
      TextView tvSaleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // This is the last check. Reaching the return below means all seventeen child lookups found
      // a view.
      Space vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // rootView and clItem receive the same object.
      return new ItemMineCouponListBinding((ConstraintLayout) rootView, clItem, ivCheckedFlag,
          ivCover, tvBgBottom, tvBgGrey, tvBgWhite, tvCheckNumber, tvName, tvOriginalPrice, tvPrice,
          tvRefundNumber, tvSaleNumber, tvStatus, tvTag1, tvTag2, tvTag3, tvTime, vBottom);
    }
    // Reached only through a break. id still holds the ID of the failed lookup, and
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
