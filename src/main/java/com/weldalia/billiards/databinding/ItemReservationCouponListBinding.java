/*
 * Binds the views of the item_reservation_coupon_list layout, whose root is a LinearLayout, to
 * final fields. Besides standing alone through inflate, its bind is reused by
 * ItemReservationListBallTrainerBinding for each of that layout's two coupon blocks. Any change to
 * the ids or types here therefore also changes what that binding requires.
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

public final class ItemReservationCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a separate child; bind assigns it from the same cast as
   * rootView.
   */
  @NonNull
  public final LinearLayout clCouponItem;

  @NonNull
  public final ImageView ivCouponFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNumber;

  private ItemReservationCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCouponItem, @NonNull ImageView ivCouponFlag, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSaleNumber) {
    this.rootView = rootView;
    this.clCouponItem = clCouponItem;
    this.ivCouponFlag = ivCouponFlag;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSaleNumber = tvSaleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return this root; a true flag requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_reservation_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationCouponListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Cast first, so a root of another class fails with ClassCastException before any lookup.
      // When bound as a nested block, this cast requires the included element to be a
      // LinearLayout.
      LinearLayout clCouponItem = (LinearLayout) rootView;

      id = R.id.iv_coupon_flag;
      ImageView ivCouponFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponFlag == null) {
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

      // Last of five lookups; if only tv_sale_number is missing, the exception names it after the
      // other four succeeded.
      id = R.id.tv_sale_number;
      TextView tvSaleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNumber == null) {
        break missingId;
      }

      return new ItemReservationCouponListBinding((LinearLayout) rootView, clCouponItem,
          ivCouponFlag, tvName, tvOriginalPrice, tvPrice, tvSaleNumber);
    }
    // id holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
