/*
 * Binds a reservation-order detail header layout to typed view references so callers skip repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up every child by its
 * resource ID in a fixed order and stops at the first one that is absent. When all are found, it
 * hands them to the private constructor, which only stores them. The result is an immutable holder
 * whose public final fields and getRoot are read by screen code to fill in the header.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

/**
 * Instances are created only by bind, so every field is non-null once an object exists, and no
 * field is ever reassigned.
 */
public final class LayoutReservationOrderShareOrderDetailTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HorizontalScrollView hsvTimeDuration;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBgLocation;

  @NonNull
  public final ImageView ivGaming0Times;

  @NonNull
  public final ImageView ivGamingFlag;

  @NonNull
  public final ImageView ivGamingTaFlag;

  @NonNull
  public final ImageView ivPlayWayFlag;

  @NonNull
  public final ImageView ivTaAlbumFlag;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on either list,
   * so the caller must do so before items appear.
   */
  @NonNull
  public final RecyclerView storeShopGroupChatRvList;

  @NonNull
  public final RecyclerView taAlbumRvList;

  @NonNull
  public final TextView tvAgeCity;

  @NonNull
  public final BLTextView tvAttention;

  @NonNull
  public final TextView tvBallClubName;

  @NonNull
  public final BLTextView tvBannerPage;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final BLTextView tvBgGaming;

  @NonNull
  public final BLTextView tvBgGamingBottom;

  @NonNull
  public final BLTextView tvDuration;

  @NonNull
  public final TextView tvLabelCreator;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationToClub;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final BLTextView tvPayDeposit;

  @NonNull
  public final BLTextView tvPayWay;

  @NonNull
  public final TextView tvPkRate;

  @NonNull
  public final BLTextView tvPkResult;

  @NonNull
  public final TextView tvPkTimes;

  @NonNull
  public final BLTextView tvPlayWay;

  @NonNull
  public final BLTextView tvShareOrderPayWay;

  @NonNull
  public final BLTextView tvStartTime;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses under this
   * ID.
   */
  @NonNull
  public final View vBottomHolder;

  /**
   * Parameter order must match the argument order in bind's return statement, because many
   * parameters share a type and a swap would still compile.
   */
  private LayoutReservationOrderShareOrderDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull HorizontalScrollView hsvTimeDuration,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBgLocation,
      @NonNull ImageView ivGaming0Times, @NonNull ImageView ivGamingFlag,
      @NonNull ImageView ivGamingTaFlag, @NonNull ImageView ivPlayWayFlag,
      @NonNull ImageView ivTaAlbumFlag, @NonNull RecyclerView storeShopGroupChatRvList,
      @NonNull RecyclerView taAlbumRvList, @NonNull TextView tvAgeCity,
      @NonNull BLTextView tvAttention, @NonNull TextView tvBallClubName,
      @NonNull BLTextView tvBannerPage, @NonNull BLTextView tvBg, @NonNull BLTextView tvBgGaming,
      @NonNull BLTextView tvBgGamingBottom, @NonNull BLTextView tvDuration,
      @NonNull TextView tvLabelCreator, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvLocationToClub, @NonNull TextView tvNickname,
      @NonNull TextView tvOrderTitle, @NonNull BLTextView tvPayDeposit,
      @NonNull BLTextView tvPayWay, @NonNull TextView tvPkRate, @NonNull BLTextView tvPkResult,
      @NonNull TextView tvPkTimes, @NonNull BLTextView tvPlayWay,
      @NonNull BLTextView tvShareOrderPayWay, @NonNull BLTextView tvStartTime,
      @NonNull View vBottomHolder) {
    // Stores the references without checks; non-nullness is ensured by bind before this runs.
    this.rootView = rootView;
    this.banner = banner;
    this.hsvTimeDuration = hsvTimeDuration;
    this.ivAvatar = ivAvatar;
    this.ivBgLocation = ivBgLocation;
    this.ivGaming0Times = ivGaming0Times;
    this.ivGamingFlag = ivGamingFlag;
    this.ivGamingTaFlag = ivGamingTaFlag;
    this.ivPlayWayFlag = ivPlayWayFlag;
    this.ivTaAlbumFlag = ivTaAlbumFlag;
    this.storeShopGroupChatRvList = storeShopGroupChatRvList;
    this.taAlbumRvList = taAlbumRvList;
    this.tvAgeCity = tvAgeCity;
    this.tvAttention = tvAttention;
    this.tvBallClubName = tvBallClubName;
    this.tvBannerPage = tvBannerPage;
    this.tvBg = tvBg;
    this.tvBgGaming = tvBgGaming;
    this.tvBgGamingBottom = tvBgGamingBottom;
    this.tvDuration = tvDuration;
    this.tvLabelCreator = tvLabelCreator;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationToClub = tvLocationToClub;
    this.tvNickname = tvNickname;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPayDeposit = tvPayDeposit;
    this.tvPayWay = tvPayWay;
    this.tvPkRate = tvPkRate;
    this.tvPkResult = tvPkResult;
    this.tvPkTimes = tvPkTimes;
    this.tvPlayWay = tvPlayWay;
    this.tvShareOrderPayWay = tvShareOrderPayWay;
    this.tvStartTime = tvStartTime;
    this.vBottomHolder = vBottomHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, not a newly inflated or wrapping view.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no parent to resolve
   * against and the result is not attached anywhere.
   */
  @NonNull
  public static LayoutReservationOrderShareOrderDetailTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers who want correct layout params but plan to add the view later pass a parent with
   * attachToParent false.
   */
  @NonNull
  public static LayoutReservationOrderShareOrderDetailTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the layout root. The parent is still used to
    // build matching layout params.
    View root = inflater.inflate(R.layout.layout_reservation_order_share_order_detail_top, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attaching case the view is already in parent before bind runs, so a missing ID throws
    // after the view has been added.
    return bind(root);
  }

  @NonNull
  public static LayoutReservationOrderShareOrderDetailTopBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error path reports.
    int id;
    // A labeled block stands in for a chain of nested ifs: any break skips the return at the end
    // and falls through to the exception below.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView. Its generic result is cast at this
      // assignment, so a view of another class under this ID throws ClassCastException rather than
      // returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search, so later IDs are never checked. For example, if
      // tv_duration were absent, id would hold R.id.tv_duration and only that name would appear in
      // the error.
      if (banner == null) {
        break missingId;
      }

      id = R.id.hsv_time_duration;
      HorizontalScrollView hsvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (hsvTimeDuration == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_location;
      ImageView ivBgLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLocation == null) {
        break missingId;
      }

      id = R.id.iv_gaming_0_times;
      ImageView ivGaming0Times = ViewBindings.findChildViewById(rootView, id);
      if (ivGaming0Times == null) {
        break missingId;
      }

      id = R.id.iv_gaming_flag;
      ImageView ivGamingFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGamingFlag == null) {
        break missingId;
      }

      id = R.id.iv_gaming_ta_flag;
      ImageView ivGamingTaFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGamingTaFlag == null) {
        break missingId;
      }

      id = R.id.iv_play_way_flag;
      ImageView ivPlayWayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWayFlag == null) {
        break missingId;
      }

      id = R.id.iv_ta_album_flag;
      ImageView ivTaAlbumFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTaAlbumFlag == null) {
        break missingId;
      }

      id = R.id.store_shop_group_chat_rv_list;
      RecyclerView storeShopGroupChatRvList = ViewBindings.findChildViewById(rootView, id);
      if (storeShopGroupChatRvList == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up like any other child; nothing checks that they are
      // distinct from each other.
      id = R.id.ta_album_rv_list;
      RecyclerView taAlbumRvList = ViewBindings.findChildViewById(rootView, id);
      if (taAlbumRvList == null) {
        break missingId;
      }

      id = R.id.tv_age_city;
      TextView tvAgeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeCity == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      BLTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_ball_club_name;
      TextView tvBallClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvBallClubName == null) {
        break missingId;
      }

      id = R.id.tv_banner_page;
      BLTextView tvBannerPage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPage == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      BLTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_bg_gaming;
      BLTextView tvBgGaming = ViewBindings.findChildViewById(rootView, id);
      if (tvBgGaming == null) {
        break missingId;
      }

      id = R.id.tv_bg_gaming_bottom;
      BLTextView tvBgGamingBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBgGamingBottom == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      BLTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_creator;
      TextView tvLabelCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCreator == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_to_club;
      TextView tvLocationToClub = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationToClub == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_deposit;
      BLTextView tvPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDeposit == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      BLTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pk_rate;
      TextView tvPkRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRate == null) {
        break missingId;
      }

      id = R.id.tv_pk_result;
      BLTextView tvPkResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPkResult == null) {
        break missingId;
      }

      id = R.id.tv_pk_times;
      TextView tvPkTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTimes == null) {
        break missingId;
      }

      id = R.id.tv_play_way;
      BLTextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_share_order_pay_way;
      BLTextView tvShareOrderPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOrderPayWay == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      BLTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Last lookup; reaching past it means all thirty-three children were found.
      id = R.id.v_bottom_holder;
      View vBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (vBottomHolder == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new LayoutReservationOrderShareOrderDetailTopBinding((ConstraintLayout) rootView,
          banner, hsvTimeDuration, ivAvatar, ivBgLocation, ivGaming0Times, ivGamingFlag,
          ivGamingTaFlag, ivPlayWayFlag, ivTaAlbumFlag, storeShopGroupChatRvList, taAlbumRvList,
          tvAgeCity, tvAttention, tvBallClubName, tvBannerPage, tvBg, tvBgGaming, tvBgGamingBottom,
          tvDuration, tvLabelCreator, tvLocationAddress, tvLocationToClub, tvNickname, tvOrderTitle,
          tvPayDeposit, tvPayWay, tvPkRate, tvPkResult, tvPkTimes, tvPlayWay, tvShareOrderPayWay,
          tvStartTime, vBottomHolder);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.weldalia.billiards:id/tv_duration".
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view only by throwing and never returns null, so callers do not need
    // to null-check its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
