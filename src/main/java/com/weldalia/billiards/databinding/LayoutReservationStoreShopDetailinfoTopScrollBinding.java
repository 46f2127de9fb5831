/*
 * Holds typed references to the views of the store detail top-scroll layout, so callers can reach
 * each child without repeating lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind resolves thirty-three child ids in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it just before calling the private constructor. Every field
 * is final and non-null once an instance exists, so callers can use them without null checks.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.MyRatingBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * generic code reach the root through getRoot without knowing this class.
 */
public final class LayoutReservationStoreShopDetailinfoTopScrollBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout. It is kept private and exposed only
   * through getRoot, whose return type matches it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only stores the list and sets no adapter or layout manager on it, so the caller has
   * to do both.
   */
  @NonNull
  public final RecyclerView ballFriendRvList;

  /**
   * Each field's declared type must match the view class at its id in the layout. The generic
   * lookup in bind casts on assignment, so a mismatch throws ClassCastException there rather than
   * taking the missing-view path.
   */
  @NonNull
  public final BLConstraintLayout clShareOrderList;

  @NonNull
  public final BLConstraintLayout clStoreShopInfo;

  @NonNull
  public final HorizontalScrollView hsvFeatureTags;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSharingOrderFlag;

  @NonNull
  public final ImageView ivStoreShopCall;

  @NonNull
  public final ImageView ivStoreShopLocation;

  @NonNull
  public final BLLinearLayout llyCoverTags;

  @NonNull
  public final LinearLayout llyFeatureTags;

  /**
   * Both banners share the Banner type but are looked up by different ids, so each field refers to
   * its own instance.
   */
  @NonNull
  public final Banner storeShopCoverBanner;

  @NonNull
  public final Banner storeShopShareOrderBanner;

  @NonNull
  public final RectangleIndicator storeShopShareOrderIndicatorBanner;

  @NonNull
  public final BLTextView tvBgShareOrder;

  @NonNull
  public final TextView tvBusinessStatus;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvNoJoin;

  @NonNull
  public final BLTextView tvOrderNumberUnderline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final BLTextView tvScore;

  @NonNull
  public final BLTextView tvScoreBg;

  /**
   * The field is declared as the app's MyRatingBar, so the view at this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MyRatingBar tvScoreRb;

  @NonNull
  public final TextView tvStayBallFriendMore;

  @NonNull
  public final TextView tvStoreShopAddress;

  @NonNull
  public final TextView tvStoreShopArea;

  @NonNull
  public final TextView tvStoreShopLocationDistance;

  @NonNull
  public final TextView tvStoreShopName;

  @NonNull
  public final TextView tvStoreShopSharingOrderNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleStayBallFriend;

  /**
   * These two are declared as plain View, so any view class at their ids satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here. Many
   * parameters share a type, such as the many TextViews, so swapping two arguments in bind would
   * still compile but would store views in the wrong fields.
   */
  private LayoutReservationStoreShopDetailinfoTopScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ballFriendRvList, @NonNull BLConstraintLayout clShareOrderList,
      @NonNull BLConstraintLayout clStoreShopInfo,
      @NonNull HorizontalScrollView hsvFeatureTags, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSharingOrderFlag, @NonNull ImageView ivStoreShopCall,
      @NonNull ImageView ivStoreShopLocation, @NonNull BLLinearLayout llyCoverTags,
      @NonNull LinearLayout llyFeatureTags, @NonNull Banner storeShopCoverBanner,
      @NonNull Banner storeShopShareOrderBanner,
      @NonNull RectangleIndicator storeShopShareOrderIndicatorBanner,
      @NonNull BLTextView tvBgShareOrder, @NonNull TextView tvBusinessStatus,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvNoJoin,
      @NonNull BLTextView tvOrderNumberUnderline, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSuffix, @NonNull BLTextView tvScore, @NonNull BLTextView tvScoreBg,
      @NonNull MyRatingBar tvScoreRb, @NonNull TextView tvStayBallFriendMore,
      @NonNull TextView tvStoreShopAddress, @NonNull TextView tvStoreShopArea,
      @NonNull TextView tvStoreShopLocationDistance, @NonNull TextView tvStoreShopName,
      @NonNull TextView tvStoreShopSharingOrderNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitleStayBallFriend, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ballFriendRvList = ballFriendRvList;
    this.clShareOrderList = clShareOrderList;
    this.clStoreShopInfo = clStoreShopInfo;
    this.hsvFeatureTags = hsvFeatureTags;
    this.ivLogo = ivLogo;
    this.ivSharingOrderFlag = ivSharingOrderFlag;
    this.ivStoreShopCall = ivStoreShopCall;
    this.ivStoreShopLocation = ivStoreShopLocation;
    this.llyCoverTags = llyCoverTags;
    this.llyFeatureTags = llyFeatureTags;
    this.storeShopCoverBanner = storeShopCoverBanner;
    this.storeShopShareOrderBanner = storeShopShareOrderBanner;
    this.storeShopShareOrderIndicatorBanner = storeShopShareOrderIndicatorBanner;
    this.tvBgShareOrder = tvBgShareOrder;
    this.tvBusinessStatus = tvBusinessStatus;
    this.tvCommentNumber = tvCommentNumber;
    this.tvNoJoin = tvNoJoin;
    this.tvOrderNumberUnderline = tvOrderNumberUnderline;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvScore = tvScore;
    this.tvScoreBg = tvScoreBg;
    this.tvScoreRb = tvScoreRb;
    this.tvStayBallFriendMore = tvStayBallFriendMore;
    this.tvStoreShopAddress = tvStoreShopAddress;
    this.tvStoreShopArea = tvStoreShopArea;
    this.tvStoreShopLocationDistance = tvStoreShopLocationDistance;
    this.tvStoreShopName = tvStoreShopName;
    this.tvStoreShopSharingOrderNumber = tvStoreShopSharingOrderNumber;
    this.tvTime = tvTime;
    this.tvTitleStayBallFriend = tvTitleStayBallFriend;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * The same root object is returned on every call. After the one-argument inflate, this view is
   * not attached anywhere until the caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout's root has no container to build LayoutParams from its layout
   * attributes, and the view is left detached.
   */
  @NonNull
  public static LayoutReservationStoreShopDetailinfoTopScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below runs on
   * it directly and would throw NullPointerException.
   */
  @NonNull
  public static LayoutReservationStoreShopDetailinfoTopScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams from
    // the layout attributes. The call still returns the layout's own root rather than the parent,
    // and attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_reservation_store_shop_detailinfo_top_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws only after addView has already run, so the
    // parent keeps the partly usable view.
    return bind(root);
  }

  /**
   * This works on any tree already inflated from this layout, such as a view that a fragment or
   * activity already holds. Its precondition is a ConstraintLayout root with all thirty-three ids
   * present beneath it.
   */
  @NonNull
  public static LayoutReservationStoreShopDetailinfoTopScrollBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    // Each found view stays a local variable until the final return. A break skips the return and
    // reaches the throw with id still holding the id that failed. For example, if
    // ball_friend_rv_list is found but cl_share_order_list is not, id holds the
    // cl_share_order_list id when control leaves the block.
    missingId: {
      // The ids are checked in alphabetical order of their names. When several are missing, the
      // error names the alphabetically first one, not the one that comes first in the layout.
      id = R.id.ball_friend_rv_list;
      // The search runs under rootView, so the root itself is not matched against this id.
      RecyclerView ballFriendRvList = ViewBindings.findChildViewById(rootView, id);
      if (ballFriendRvList == null) {
        break missingId;
      }

      id = R.id.cl_share_order_list;
      BLConstraintLayout clShareOrderList = ViewBindings.findChildViewById(rootView, id);
      if (clShareOrderList == null) {
        break missingId;
      }

      id = R.id.cl_store_shop_info;
      BLConstraintLayout clStoreShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStoreShopInfo == null) {
        break missingId;
      }

      id = R.id.hsv_feature_tags;
      HorizontalScrollView hsvFeatureTags = ViewBindings.findChildViewById(rootView, id);
      if (hsvFeatureTags == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_sharing_order_flag;
      ImageView ivSharingOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSharingOrderFlag == null) {
        break missingId;
      }

      id = R.id.iv_store_shop_call;
      ImageView ivStoreShopCall = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreShopCall == null) {
        break missingId;
      }

      id = R.id.iv_store_shop_location;
      ImageView ivStoreShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreShopLocation == null) {
        break missingId;
      }

      id = R.id.lly_cover_tags;
      BLLinearLayout llyCoverTags = ViewBindings.findChildViewById(rootView, id);
      if (llyCoverTags == null) {
        break missingId;
      }

      id = R.id.lly_feature_tags;
      LinearLayout llyFeatureTags = ViewBindings.findChildViewById(rootView, id);
      if (llyFeatureTags == null) {
        break missingId;
      }

      id = R.id.store_shop_cover_banner;
      Banner storeShopCoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (storeShopCoverBanner == null) {
        break missingId;
      }

      id = R.id.store_shop_share_order_banner;
      Banner storeShopShareOrderBanner = ViewBindings.findChildViewById(rootView, id);
      if (storeShopShareOrderBanner == null) {
        break missingId;
      }

      // The indicator is looked up separately from the banner above it, so a layout that has the
      // banner but lacks the indicator still fails here.
      id = R.id.store_shop_share_order_indicator_banner;
      RectangleIndicator storeShopShareOrderIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (storeShopShareOrderIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.tv_bg_share_order;
      BLTextView tvBgShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBgShareOrder == null) {
        break missingId;
      }

      id = R.id.tv_business_status;
      TextView tvBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessStatus == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_no_join;
      TextView tvNoJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoJoin == null) {
        break missingId;
      }

      id = R.id.tv_order_number_underline;
      BLTextView tvOrderNumberUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberUnderline == null) {
        break missingId;
      }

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
      BLTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_bg;
      BLTextView tvScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBg == null) {
        break missingId;
      }

      // A view at this id that is not a MyRatingBar causes a ClassCastException on this assignment
      // instead of a null result.
      id = R.id.tv_score_rb;
      MyRatingBar tvScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRb == null) {
        break missingId;
      }

      id = R.id.tv_stay_ball_friend_more;
      TextView tvStayBallFriendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStayBallFriendMore == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_address;
      TextView tvStoreShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_area;
      TextView tvStoreShopArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopArea == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_location_distance;
      TextView tvStoreShopLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopLocationDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_name;
      TextView tvStoreShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopName == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_sharing_order_number;
      TextView tvStoreShopSharingOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopSharingOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_stay_ball_friend;
      TextView tvTitleStayBallFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStayBallFriend == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all thirty-three children were
      // found and none of the constructor's arguments is null.
      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new LayoutReservationStoreShopDetailinfoTopScrollBinding((ConstraintLayout) rootView,
          ballFriendRvList, clShareOrderList, clStoreShopInfo, hsvFeatureTags, ivLogo,
          ivSharingOrderFlag, ivStoreShopCall, ivStoreShopLocation, llyCoverTags, llyFeatureTags,
          storeShopCoverBanner, storeShopShareOrderBanner, storeShopShareOrderIndicatorBanner,
          tvBgShareOrder, tvBusinessStatus, tvCommentNumber, tvNoJoin, tvOrderNumberUnderline,
          tvPrice, tvPriceSuffix, tvScore, tvScoreBg, tvScoreRb, tvStayBallFriendMore,
          tvStoreShopAddress, tvStoreShopArea, tvStoreShopLocationDistance, tvStoreShopName,
          tvStoreShopSharingOrderNumber, tvTime, tvTitleStayBallFriend, vLine, vLine2);
    }
    // The resource name is looked up only on the failure path, so a successful bind never pays for
    // it. It takes the form package:id/entry, for example ending in id/tv_price when the price
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, with the resource name appended to a
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
