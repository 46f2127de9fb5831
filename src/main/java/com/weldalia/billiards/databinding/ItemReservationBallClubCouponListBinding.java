/*
 * Binds the views of the item_reservation_ball_club_coupon_list layout to final fields, so a
 * caller can fill one row without repeated lookups. inflate creates the tree and passes its root
 * to bind, which can also be called on a view inflated elsewhere. bind treats the root itself as
 * clItem, then looks up nine children in order and throws naming the first one missing.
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

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemReservationBallClubCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView: bind casts the root once for this field and again for the
   * constructor, so styling or listeners set through either reach one view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * The three tag views are BLTextView, so each matching element must be that class or a subclass
   * for the typed assignment in bind to succeed.
   */
  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  @NonNull
  public final TextView tvTime;

  private ItemReservationBallClubCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBuy, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull BLTextView tvTag1, @NonNull BLTextView tvTag2, @NonNull BLTextView tvTag3,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBuy = ivBuy;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationBallClubCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationBallClubCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself, and a given parent only
    // supplies LayoutParams. A true flag needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_reservation_ball_club_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationBallClubCouponListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // The tags are looked up one by one, so with tv_tag2 and tv_tag3 both missing the message
      // names tv_tag2.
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

      return new ItemReservationBallClubCouponListBinding((ConstraintLayout) rootView, clItem,
          ivBuy, ivCover, tvName, tvOriginalPrice, tvPrice, tvTag1, tvTag2, tvTag3, tvTime);
    }
    // The message carries the full resource name, e.g. ending in :id/tv_time when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
