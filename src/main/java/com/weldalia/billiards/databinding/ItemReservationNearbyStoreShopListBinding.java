/*
 * Wraps one inflated store-list item layout and holds direct references to its child views, so
 * callers can fill in a store's cover, name, address, score, tags and two coupon rows without
 * repeated id lookups. Both inflate overloads end in bind, which is the only place the private
 * constructor is called. bind finds each required child by id in a fixed order, wraps the two
 * coupon children in their own nested bindings, and fails with the id of the first child it cannot
 * find. After a successful bind, every public field refers to a view inside the tree returned by
 * getRoot.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.MyRatingBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Each instance is fixed at construction: the fields are final, so after a layout change a new
 * binding must be built with bind.
 */
public final class ItemReservationNearbyStoreShopListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and read only through getRoot, and bind casts the
   * view it is given to this type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final BLLinearLayout llyCoupon;

  /**
   * The two coupon slots are held as nested bindings, not raw views, so their own children are
   * reached through these objects.
   */
  @NonNull
  public final ItemReservationCouponListBinding llyCoupon1;

  @NonNull
  public final ItemReservationCouponListBinding llyCoupon2;

  @NonNull
  public final TextView tvAreaSize;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoJoin;

  @NonNull
  public final TextView tvOrderLocationAddress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final MyRatingBar tvScoreRb;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  private ItemReservationNearbyStoreShopListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull BLLinearLayout llyCoupon,
      @NonNull ItemReservationCouponListBinding llyCoupon1,
      @NonNull ItemReservationCouponListBinding llyCoupon2, @NonNull TextView tvAreaSize,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvName, @NonNull TextView tvNoJoin,
      @NonNull TextView tvOrderLocationAddress, @NonNull TextView tvScore,
      @NonNull MyRatingBar tvScoreRb, @NonNull BLTextView tvTag1, @NonNull BLTextView tvTag2,
      @NonNull BLTextView tvTag3) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llyCoupon = llyCoupon;
    this.llyCoupon1 = llyCoupon1;
    this.llyCoupon2 = llyCoupon2;
    this.tvAreaSize = tvAreaSize;
    this.tvCommentNumber = tvCommentNumber;
    this.tvName = tvName;
    this.tvNoJoin = tvNoJoin;
    this.tvOrderLocationAddress = tvOrderLocationAddress;
    this.tvScore = tvScore;
    this.tvScoreRb = tvScoreRb;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationNearbyStoreShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the layout's root gets no layout parameters
    // from any container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationNearbyStoreShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build layout parameters for it, and passes false
    // so that inflate returns the layout's own root rather than the parent; bind needs that root,
    // because it casts it and searches beneath it.
    View root = inflater.inflate(R.layout.item_reservation_nearby_store_shop_list, parent, false);
    // Attaching happens here by hand, after inflation, which gives the same tree as attaching
    // during inflate while still keeping the layout's root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fourteen required ids and whose root is a
   * BLConstraintLayout; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ItemReservationNearbyStoreShopListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id before searching, so when a break leaves this block, id still names
    // the view that was not found and the code after the block can report it.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lly_coupon;
      BLLinearLayout llyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon == null) {
        break missingId;
      }

      id = R.id.lly_coupon1;
      View llyCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon1 == null) {
        break missingId;
      }
      // The found child is handed to the coupon binding's own bind, so its inner views are
      // resolved there and not by this method.
      ItemReservationCouponListBinding binding_llyCoupon1 = ItemReservationCouponListBinding.bind(llyCoupon1);

      id = R.id.lly_coupon2;
      View llyCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (llyCoupon2 == null) {
        break missingId;
      }
      ItemReservationCouponListBinding binding_llyCoupon2 = ItemReservationCouponListBinding.bind(llyCoupon2);

      id = R.id.tv_area_size;
      TextView tvAreaSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSize == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_join;
      TextView tvNoJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoJoin == null) {
        break missingId;
      }

      id = R.id.tv_order_location_address;
      TextView tvOrderLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_rb;
      MyRatingBar tvScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRb == null) {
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

      // Only reached when no lookup broke out; the cast of rootView throws ClassCastException if
      // the root is some other view type.
      return new ItemReservationNearbyStoreShopListBinding((BLConstraintLayout) rootView, ivCover,
          llyCoupon, binding_llyCoupon1, binding_llyCoupon2, tvAreaSize, tvCommentNumber, tvName,
          tvNoJoin, tvOrderLocationAddress, tvScore, tvScoreRb, tvTag1, tvTag2, tvTag3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_name gives a message ending in ":id/tv_name" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
