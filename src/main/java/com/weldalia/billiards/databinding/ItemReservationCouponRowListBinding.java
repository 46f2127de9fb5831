/*
 * Binds the item_reservation_coupon_row_list layout to final fields: the LinearLayout root,
 * exposed twice as rootView and clCouponItem, plus three children. inflate creates the tree and
 * calls bind. bind can also take a view inflated elsewhere, and it throws naming the first of the
 * three ids it cannot find.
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

public final class ItemReservationCouponRowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clCouponItem;

  @NonNull
  public final ImageView ivCouponFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemReservationCouponRowListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCouponItem, @NonNull ImageView ivCouponFlag, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clCouponItem = clCouponItem;
    this.ivCouponFlag = ivCouponFlag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that clCouponItem holds.
    return rootView;
  }

  @NonNull
  public static ItemReservationCouponRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationCouponRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return the row root; a true flag needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_reservation_coupon_row_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationCouponRowListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a non-LinearLayout root fails with ClassCastException rather
      // than the missing-view message.
      LinearLayout clCouponItem = (LinearLayout) rootView;

      // Order is iv_coupon_flag, tv_name, tv_price; with tv_name and tv_price both missing,
      // tv_name is reported.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemReservationCouponRowListBinding((LinearLayout) rootView, clCouponItem,
          ivCouponFlag, tvName, tvPrice);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
