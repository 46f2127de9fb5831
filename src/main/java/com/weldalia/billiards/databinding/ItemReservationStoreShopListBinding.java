/*
 * Binds the store list item layout, giving typed access to its twenty-three child views: activity
 * flag and timer elements, cover and share-table images, name, address, area, price and score
 * views, three tag labels and the share-order container. inflate turns the layout resource into a
 * root view and passes it to bind, which resolves every child by ID in one fixed sequence and
 * constructs the binding only when all are present. Callers then read the public final fields to
 * fill in one list entry; nothing here changes after construction.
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
import com.weldalia.billiards.ui.MyRatingBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemReservationStoreShopListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, since bind throws
   * rather than passing on a view it did not find.
   */
  @NonNull
  public final ConstraintLayout clActivityTimer;

  @NonNull
  public final BLConstraintLayout clOrderShareOrder;

  @NonNull
  public final ImageView ivActivityFlag;

  @NonNull
  public final ImageView ivActivityFooterFlag;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivOrderShareTableCreator;

  @NonNull
  public final ImageView ivOrderShareTableJoin;

  @NonNull
  public final BLTextView tvActivityName;

  @NonNull
  public final TextView tvAreaSize;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoJoin;

  @NonNull
  public final BLTextView tvOrderBallTable;

  @NonNull
  public final TextView tvOrderLocationAddress;

  @NonNull
  public final BLTextView tvOrderShareBallTable;

  @NonNull
  public final TextView tvOrderShareOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuffix;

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

  /**
   * The constructor is private, so instances come only from bind; because many parameters share a
   * type, swapping two arguments here or in bind's call would still compile and silently bind the
   * wrong view, so both orders must be kept in step.
   */
  private ItemReservationStoreShopListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityTimer, @NonNull BLConstraintLayout clOrderShareOrder,
      @NonNull ImageView ivActivityFlag, @NonNull ImageView ivActivityFooterFlag,
      @NonNull RoundedImageView ivCover, @NonNull RoundedImageView ivOrderShareTableCreator,
      @NonNull ImageView ivOrderShareTableJoin, @NonNull BLTextView tvActivityName,
      @NonNull TextView tvAreaSize, @NonNull TextView tvCommentNumber, @NonNull TextView tvName,
      @NonNull TextView tvNoJoin, @NonNull BLTextView tvOrderBallTable,
      @NonNull TextView tvOrderLocationAddress, @NonNull BLTextView tvOrderShareBallTable,
      @NonNull TextView tvOrderShareOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSuffix, @NonNull TextView tvScore,
      @NonNull MyRatingBar tvScoreRb, @NonNull BLTextView tvTag1, @NonNull BLTextView tvTag2,
      @NonNull BLTextView tvTag3) {
    this.rootView = rootView;
    this.clActivityTimer = clActivityTimer;
    this.clOrderShareOrder = clOrderShareOrder;
    this.ivActivityFlag = ivActivityFlag;
    this.ivActivityFooterFlag = ivActivityFooterFlag;
    this.ivCover = ivCover;
    this.ivOrderShareTableCreator = ivOrderShareTableCreator;
    this.ivOrderShareTableJoin = ivOrderShareTableJoin;
    this.tvActivityName = tvActivityName;
    this.tvAreaSize = tvAreaSize;
    this.tvCommentNumber = tvCommentNumber;
    this.tvName = tvName;
    this.tvNoJoin = tvNoJoin;
    this.tvOrderBallTable = tvOrderBallTable;
    this.tvOrderLocationAddress = tvOrderLocationAddress;
    this.tvOrderShareBallTable = tvOrderShareBallTable;
    this.tvOrderShareOrder = tvOrderShareOrder;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvScore = tvScore;
    this.tvScoreRb = tvScoreRb;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  /**
   * Returning BLConstraintLayout rather than View narrows the ViewBinding contract, so callers can
   * use the root's own type without a cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationStoreShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes are not applied; the three-argument form avoids that when a parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationStoreShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attach false so it only shapes the root's layout parameters;
    // adding, when asked for, happens by hand next so that bind always receives the root.
    View root = inflater.inflate(R.layout.item_reservation_store_shop_list, parent, false);
    // A true flag with a null parent fails at addView, so callers wanting attachment must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationStoreShopListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labelled block; control then falls to the lines after it with id naming the view that
    // failed.
    missingId: {
      id = R.id.cl_activity_timer;
      ConstraintLayout clActivityTimer = ViewBindings.findChildViewById(rootView, id);
      if (clActivityTimer == null) {
        break missingId;
      }

      id = R.id.cl_order_share_order;
      BLConstraintLayout clOrderShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrderShareOrder == null) {
        break missingId;
      }

      id = R.id.iv_activity_flag;
      ImageView ivActivityFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityFlag == null) {
        break missingId;
      }

      id = R.id.iv_activity_footer_flag;
      ImageView ivActivityFooterFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityFooterFlag == null) {
        break missingId;
      }

      // The variable's declared type decides the cast of the generic lookup result, so a view
      // found under this ID that is not a RoundedImageView throws ClassCastException at this
      // assignment instead of leaving the block.
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_order_share_table_creator;
      RoundedImageView ivOrderShareTableCreator = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShareTableCreator == null) {
        break missingId;
      }

      id = R.id.iv_order_share_table_join;
      ImageView ivOrderShareTableJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShareTableJoin == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      BLTextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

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

      id = R.id.tv_order_ball_table;
      BLTextView tvOrderBallTable = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBallTable == null) {
        break missingId;
      }

      id = R.id.tv_order_location_address;
      TextView tvOrderLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_share_ball_table;
      BLTextView tvOrderShareBallTable = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShareBallTable == null) {
        break missingId;
      }

      id = R.id.tv_order_share_order;
      TextView tvOrderShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShareOrder == null) {
        break missingId;
      }

      // Order matters for the message: if tv_price, the seventeenth lookup, and tv_tag3, the
      // twenty-third, were both absent, the block would be left at tv_price and tv_tag3 would
      // never be checked, so only tv_price is reported.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuffix == null) {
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

      // The root is cast, not looked up, because findChildViewById searches only below the root; a
      // layout whose top element is not a BLConstraintLayout throws ClassCastException here, after
      // all the child lookups have succeeded.
      return new ItemReservationStoreShopListBinding((BLConstraintLayout) rootView, clActivityTimer,
          clOrderShareOrder, ivActivityFlag, ivActivityFooterFlag, ivCover, ivOrderShareTableCreator,
          ivOrderShareTableJoin, tvActivityName, tvAreaSize, tvCommentNumber, tvName, tvNoJoin,
          tvOrderBallTable, tvOrderLocationAddress, tvOrderShareBallTable, tvOrderShareOrder,
          tvPrice, tvPriceSuffix, tvScore, tvScoreRb, tvTag1, tvTag2, tvTag3);
    }
    // getResourceName gives the package-qualified name of the failed ID, which is appended to the
    // message; the error surfaces as a NullPointerException, so callers handling a missing view
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
