/*
 * Binds one inflated layout to typed references for its child views: the user's avatar, nickname,
 * counters, flag icons, banners, photo thumbnails, coupon and album lists, and tappable regions.
 * Callers either inflate the layout through one of the inflate overloads or hand an already
 * inflated root to bind, and both paths end in bind. bind resolves every child by resource id and
 * passes the results to the private constructor, which stores each one in a final field. No lookup
 * is repeated after construction, so each field keeps the view found at bind time for the life of
 * the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; every public
 * field is final and is set exactly once, from the constructor that bind calls after all lookups
 * succeed.
 */
public final class LayoutMineUserHomepageTopScrollBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held as a ConstraintLayout because bind casts the root to that
   * type; getRoot hands back this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Carousel widget from the com.youth.banner library; bind requires it and aborts with an
   * exception when the id is absent, so this field is never null once the binding exists.
   */
  @NonNull
  public final Banner albumBanner;

  /**
   * List widget whose adapter and layout manager the binding does not set; the caller must attach
   * them before any items appear.
   */
  @NonNull
  public final RecyclerView albumRvList;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clTrainerStore;

  @NonNull
  public final RecyclerView couponRvList;

  @NonNull
  public final ImageView ivAgeFlag;

  /**
   * Avatar image held as a RoundedImageView rather than a plain ImageView, so code that sets
   * corner or border options needs this declared type.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBallLevelName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCareerFlag;

  /**
   * Field name keeps the digit from its resource id iv_gaming_0_times, because generated field
   * names follow the id entry.
   */
  @NonNull
  public final ImageView ivGaming0Times;

  @NonNull
  public final ImageView ivGamingFlag;

  @NonNull
  public final ImageView ivGamingTaFlag;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHeightWeightFlag;

  @NonNull
  public final ImageView ivOriginalBallPlayWayFlag;

  @NonNull
  public final ImageView ivPlayWayFlag;

  @NonNull
  public final ImageView ivWonderfullyEmptyFlag;

  @NonNull
  public final ImageView ivWonderfullyMore;

  @NonNull
  public final RoundedImageView ivWonderfullyPhoto1;

  @NonNull
  public final RoundedImageView ivWonderfullyPhoto2;

  @NonNull
  public final RoundedImageView ivWonderfullyPhoto3;

  @NonNull
  public final ImageView ivWonderfullyTarget;

  /**
   * Declared as an ImageView despite its name, so it offers none of the Banner methods that
   * albumBanner and trainerBanner expose.
   */
  @NonNull
  public final ImageView photoBanner;

  @NonNull
  public final Banner trainerBanner;

  /**
   * BLTextView, from the com.noober.background library, is a TextView subclass, so ordinary text
   * calls work on it as on the plain TextView fields.
   */
  @NonNull
  public final BLTextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final BLTextView tvAttention;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvBallYear;

  @NonNull
  public final BLTextView tvBgGaming;

  @NonNull
  public final BLTextView tvBgGamingBottom;

  @NonNull
  public final BLTextView tvBgShareOrderSettings;

  @NonNull
  public final BLTextView tvBgWonderfully;

  @NonNull
  public final BLTextView tvCareer;

  /**
   * Typed as an ImageView even though its prefix matches the text fields; setText is unavailable
   * here, and code must treat it as an image view.
   */
  @NonNull
  public final ImageView tvCopyId;

  @NonNull
  public final TextView tvCouponMore;

  @NonNull
  public final BLTextView tvEdit;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFavorNumber;

  @NonNull
  public final TextView tvFavorTimes;

  @NonNull
  public final BLTextView tvHeightWeight;

  @NonNull
  public final TextView tvLabelArea;

  @NonNull
  public final TextView tvLabelAttention;

  @NonNull
  public final TextView tvLabelBallYear;

  @NonNull
  public final TextView tvLabelFans;

  @NonNull
  public final TextView tvLabelPayWay;

  @NonNull
  public final TextView tvLabelPlayWay;

  @NonNull
  public final TextView tvLabelStayStoreShop;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvOriginalBallPlayWay;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPkRate;

  @NonNull
  public final BLTextView tvPkResult;

  @NonNull
  public final TextView tvPkTimes;

  @NonNull
  public final BLTextView tvPlayWay;

  @NonNull
  public final BLTextView tvRealnameFlag;

  @NonNull
  public final TextView tvStayStoreShopNumber;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWonderfullyEmpty;

  /**
   * Plain View, typed no more narrowly than View, so only View calls such as click listeners or
   * visibility apply to it.
   */
  @NonNull
  public final View vGoAttentionList;

  @NonNull
  public final View vGoFansList;

  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a non-null
   * view of the declared type; the parameter order must match the argument order in bind exactly,
   * since several neighbouring parameters share a type and a swap would still compile.
   */
  private LayoutMineUserHomepageTopScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner albumBanner, @NonNull RecyclerView albumRvList,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clTrainerStore, @NonNull RecyclerView couponRvList,
      @NonNull ImageView ivAgeFlag, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivBallLevelName, @NonNull ImageView ivBg, @NonNull ImageView ivCareerFlag,
      @NonNull ImageView ivGaming0Times, @NonNull ImageView ivGamingFlag,
      @NonNull ImageView ivGamingTaFlag, @NonNull ImageView ivHand,
      @NonNull ImageView ivHeightWeightFlag, @NonNull ImageView ivOriginalBallPlayWayFlag,
      @NonNull ImageView ivPlayWayFlag, @NonNull ImageView ivWonderfullyEmptyFlag,
      @NonNull ImageView ivWonderfullyMore, @NonNull RoundedImageView ivWonderfullyPhoto1,
      @NonNull RoundedImageView ivWonderfullyPhoto2,
      @NonNull RoundedImageView ivWonderfullyPhoto3, @NonNull ImageView ivWonderfullyTarget,
      @NonNull ImageView photoBanner, @NonNull Banner trainerBanner, @NonNull BLTextView tvAge,
      @NonNull TextView tvArea, @NonNull BLTextView tvAttention,
      @NonNull TextView tvAttentionNumber, @NonNull TextView tvBallYear,
      @NonNull BLTextView tvBgGaming, @NonNull BLTextView tvBgGamingBottom,
      @NonNull BLTextView tvBgShareOrderSettings, @NonNull BLTextView tvBgWonderfully,
      @NonNull BLTextView tvCareer, @NonNull ImageView tvCopyId, @NonNull TextView tvCouponMore,
      @NonNull BLTextView tvEdit, @NonNull TextView tvFansNumber, @NonNull TextView tvFavorNumber,
      @NonNull TextView tvFavorTimes, @NonNull BLTextView tvHeightWeight,
      @NonNull TextView tvLabelArea, @NonNull TextView tvLabelAttention,
      @NonNull TextView tvLabelBallYear, @NonNull TextView tvLabelFans,
      @NonNull TextView tvLabelPayWay, @NonNull TextView tvLabelPlayWay,
      @NonNull TextView tvLabelStayStoreShop, @NonNull TextView tvNickname,
      @NonNull BLTextView tvOriginalBallPlayWay, @NonNull TextView tvPayWay,
      @NonNull TextView tvPkRate, @NonNull BLTextView tvPkResult, @NonNull TextView tvPkTimes,
      @NonNull BLTextView tvPlayWay, @NonNull BLTextView tvRealnameFlag,
      @NonNull TextView tvStayStoreShopNumber, @NonNull TextView tvUserId,
      @NonNull TextView tvWonderfullyEmpty, @NonNull View vGoAttentionList,
      @NonNull View vGoFansList, @NonNull View vLine) {
    // Each assignment copies one argument into its same-named final field; the fields hold the
    // same view objects bind found, not copies.
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.albumRvList = albumRvList;
    this.clBottom = clBottom;
    this.clCoupon = clCoupon;
    this.clTrainerStore = clTrainerStore;
    this.couponRvList = couponRvList;
    this.ivAgeFlag = ivAgeFlag;
    this.ivAvatar = ivAvatar;
    this.ivBallLevelName = ivBallLevelName;
    this.ivBg = ivBg;
    this.ivCareerFlag = ivCareerFlag;
    this.ivGaming0Times = ivGaming0Times;
    this.ivGamingFlag = ivGamingFlag;
    this.ivGamingTaFlag = ivGamingTaFlag;
    this.ivHand = ivHand;
    this.ivHeightWeightFlag = ivHeightWeightFlag;
    this.ivOriginalBallPlayWayFlag = ivOriginalBallPlayWayFlag;
    this.ivPlayWayFlag = ivPlayWayFlag;
    this.ivWonderfullyEmptyFlag = ivWonderfullyEmptyFlag;
    this.ivWonderfullyMore = ivWonderfullyMore;
    this.ivWonderfullyPhoto1 = ivWonderfullyPhoto1;
    this.ivWonderfullyPhoto2 = ivWonderfullyPhoto2;
    this.ivWonderfullyPhoto3 = ivWonderfullyPhoto3;
    this.ivWonderfullyTarget = ivWonderfullyTarget;
    this.photoBanner = photoBanner;
    this.trainerBanner = trainerBanner;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvAttention = tvAttention;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvBallYear = tvBallYear;
    this.tvBgGaming = tvBgGaming;
    this.tvBgGamingBottom = tvBgGamingBottom;
    this.tvBgShareOrderSettings = tvBgShareOrderSettings;
    this.tvBgWonderfully = tvBgWonderfully;
    this.tvCareer = tvCareer;
    this.tvCopyId = tvCopyId;
    this.tvCouponMore = tvCouponMore;
    this.tvEdit = tvEdit;
    this.tvFansNumber = tvFansNumber;
    this.tvFavorNumber = tvFavorNumber;
    this.tvFavorTimes = tvFavorTimes;
    this.tvHeightWeight = tvHeightWeight;
    this.tvLabelArea = tvLabelArea;
    this.tvLabelAttention = tvLabelAttention;
    this.tvLabelBallYear = tvLabelBallYear;
    this.tvLabelFans = tvLabelFans;
    this.tvLabelPayWay = tvLabelPayWay;
    this.tvLabelPlayWay = tvLabelPlayWay;
    this.tvLabelStayStoreShop = tvLabelStayStoreShop;
    this.tvNickname = tvNickname;
    this.tvOriginalBallPlayWay = tvOriginalBallPlayWay;
    this.tvPayWay = tvPayWay;
    this.tvPkRate = tvPkRate;
    this.tvPkResult = tvPkResult;
    this.tvPkTimes = tvPkTimes;
    this.tvPlayWay = tvPlayWay;
    this.tvRealnameFlag = tvRealnameFlag;
    this.tvStayStoreShopNumber = tvStayStoreShopNumber;
    this.tvUserId = tvUserId;
    this.tvWonderfullyEmpty = tvWonderfullyEmpty;
    this.vGoAttentionList = vGoAttentionList;
    this.vGoFansList = vGoFansList;
    this.vLine = vLine;
  }

  /**
   * Satisfies the ViewBinding contract; the return type is narrowed to ConstraintLayout, which is
   * legal because Java allows covariant return types on overrides.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same object passed to bind or created by
    // inflate.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent container; it delegates with a null parent and
   * no attaching.
   */
  @NonNull
  public static LayoutMineUserHomepageTopScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from its parent, so
    // the caller must set them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; the parent, when given, lets
   * the inflater create matching layout params for the root.
   */
  @NonNull
  public static LayoutMineUserHomepageTopScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.layout_mine_user_homepage_top_scroll, parent, false);
    // Attaching is done by hand after inflation; passing true needs a non-null parent, because
    // parent is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root whether or not it was attached, so the returned getRoot is
    // the inflated root and never the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root view; the root must be a ConstraintLayout and must
   * contain every required id, otherwise a ClassCastException or a NullPointerException ends the
   * call.
   */
  @NonNull
  public static LayoutMineUserHomepageTopScrollBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call; the single id variable is declared outside the block so it still holds
    // the last id tried when the block is left.
    missingId: {
      // The id is stored before the lookup so that, if this lookup fails, the error message names
      // this exact resource.
      id = R.id.album_banner;
      // findChildViewById returns null when no matching view is found; its generic return type is
      // taken from the variable, so a view whose class does not fit the variable's type fails with
      // a ClassCastException rather than a null.
      Banner albumBanner = ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      // Example trace: if album_banner is found but album_rv_list is not, id holds
      // R.id.album_rv_list when the break runs, and the exception message names that entry.
      id = R.id.album_rv_list;
      RecyclerView albumRvList = ViewBindings.findChildViewById(rootView, id);
      if (albumRvList == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_trainer_store;
      ConstraintLayout clTrainerStore = ViewBindings.findChildViewById(rootView, id);
      if (clTrainerStore == null) {
        break missingId;
      }

      id = R.id.coupon_rv_list;
      RecyclerView couponRvList = ViewBindings.findChildViewById(rootView, id);
      if (couponRvList == null) {
        break missingId;
      }

      id = R.id.iv_age_flag;
      ImageView ivAgeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeFlag == null) {
        break missingId;
      }

      // The lookup types must be compatible with the classes used in the layout XML; here a
      // RoundedImageView is required, so a plain ImageView under this id would fail.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ball_level_name;
      ImageView ivBallLevelName = ViewBindings.findChildViewById(rootView, id);
      if (ivBallLevelName == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_career_flag;
      ImageView ivCareerFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCareerFlag == null) {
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

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_height_weight_flag;
      ImageView ivHeightWeightFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightWeightFlag == null) {
        break missingId;
      }

      id = R.id.iv_original_ball_play_way_flag;
      ImageView ivOriginalBallPlayWayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalBallPlayWayFlag == null) {
        break missingId;
      }

      id = R.id.iv_play_way_flag;
      ImageView ivPlayWayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWayFlag == null) {
        break missingId;
      }

      id = R.id.iv_wonderfully_empty_flag;
      ImageView ivWonderfullyEmptyFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivWonderfullyEmptyFlag == null) {
        break missingId;
      }

      id = R.id.iv_wonderfully_more;
      ImageView ivWonderfullyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWonderfullyMore == null) {
        break missingId;
      }

      id = R.id.iv_wonderfully_photo1;
      RoundedImageView ivWonderfullyPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWonderfullyPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_wonderfully_photo2;
      RoundedImageView ivWonderfullyPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWonderfullyPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_wonderfully_photo3;
      RoundedImageView ivWonderfullyPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWonderfullyPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_wonderfully_target;
      ImageView ivWonderfullyTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivWonderfullyTarget == null) {
        break missingId;
      }

      // Only the declared type ImageView is needed here, matching the field type, so any ImageView
      // subclass in the layout satisfies it.
      id = R.id.photo_banner;
      ImageView photoBanner = ViewBindings.findChildViewById(rootView, id);
      if (photoBanner == null) {
        break missingId;
      }

      // The second Banner lookup, which like album_banner requires a com.youth.banner Banner or a
      // subclass of it under this id.
      id = R.id.trainer_banner;
      Banner trainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (trainerBanner == null) {
        break missingId;
      }

      id = R.id.tv_age;
      BLTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      BLTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_number;
      TextView tvAttentionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNumber == null) {
        break missingId;
      }

      id = R.id.tv_ball_year;
      TextView tvBallYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBallYear == null) {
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

      id = R.id.tv_bg_share_order_settings;
      BLTextView tvBgShareOrderSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvBgShareOrderSettings == null) {
        break missingId;
      }

      id = R.id.tv_bg_wonderfully;
      BLTextView tvBgWonderfully = ViewBindings.findChildViewById(rootView, id);
      if (tvBgWonderfully == null) {
        break missingId;
      }

      id = R.id.tv_career;
      BLTextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      // The variable type ImageView must agree with the field type; if the layout holds a text
      // view under tv_copy_id, the assignment throws.
      id = R.id.tv_copy_id;
      ImageView tvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.tv_coupon_more;
      TextView tvCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMore == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      BLTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_favor_number;
      TextView tvFavorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNumber == null) {
        break missingId;
      }

      id = R.id.tv_favor_times;
      TextView tvFavorTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorTimes == null) {
        break missingId;
      }

      id = R.id.tv_height_weight;
      BLTextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_label_area;
      TextView tvLabelArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelArea == null) {
        break missingId;
      }

      id = R.id.tv_label_attention;
      TextView tvLabelAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAttention == null) {
        break missingId;
      }

      id = R.id.tv_label_ball_year;
      TextView tvLabelBallYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBallYear == null) {
        break missingId;
      }

      id = R.id.tv_label_fans;
      TextView tvLabelFans = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFans == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_way;
      TextView tvLabelPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayWay == null) {
        break missingId;
      }

      id = R.id.tv_label_play_way;
      TextView tvLabelPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_label_stay_store_shop;
      TextView tvLabelStayStoreShop = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStayStoreShop == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_original_ball_play_way;
      BLTextView tvOriginalBallPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalBallPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_realname_flag;
      BLTextView tvRealnameFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameFlag == null) {
        break missingId;
      }

      id = R.id.tv_stay_store_shop_number;
      TextView tvStayStoreShopNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStayStoreShopNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_wonderfully_empty;
      TextView tvWonderfullyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvWonderfullyEmpty == null) {
        break missingId;
      }

      // Plain View lookups accept any view class, so these three can never fail on type, only when
      // the id is absent.
      id = R.id.v_go_attention_list;
      View vGoAttentionList = ViewBindings.findChildViewById(rootView, id);
      if (vGoAttentionList == null) {
        break missingId;
      }

      id = R.id.v_go_fans_list;
      View vGoFansList = ViewBindings.findChildViewById(rootView, id);
      if (vGoFansList == null) {
        break missingId;
      }

      // The last required lookup; reaching the line after this block means every one of the
      // sixty-five children was found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast makes ConstraintLayout a precondition on the root passed to bind; a root of any
      // other class throws a ClassCastException here even though every child lookup succeeded.
      return new LayoutMineUserHomepageTopScrollBinding((ConstraintLayout) rootView, albumBanner,
          albumRvList, clBottom, clCoupon, clTrainerStore, couponRvList, ivAgeFlag, ivAvatar,
          ivBallLevelName, ivBg, ivCareerFlag, ivGaming0Times, ivGamingFlag, ivGamingTaFlag, ivHand,
          ivHeightWeightFlag, ivOriginalBallPlayWayFlag, ivPlayWayFlag, ivWonderfullyEmptyFlag,
          ivWonderfullyMore, ivWonderfullyPhoto1, ivWonderfullyPhoto2, ivWonderfullyPhoto3,
          ivWonderfullyTarget, photoBanner, trainerBanner, tvAge, tvArea, tvAttention,
          tvAttentionNumber, tvBallYear, tvBgGaming, tvBgGamingBottom, tvBgShareOrderSettings,
          tvBgWonderfully, tvCareer, tvCopyId, tvCouponMore, tvEdit, tvFansNumber, tvFavorNumber,
          tvFavorTimes, tvHeightWeight, tvLabelArea, tvLabelAttention, tvLabelBallYear,
          tvLabelFans, tvLabelPayWay, tvLabelPlayWay, tvLabelStayStoreShop, tvNickname,
          tvOriginalBallPlayWay, tvPayWay, tvPkRate, tvPkResult, tvPkTimes, tvPlayWay,
          tvRealnameFlag, tvStayStoreShopNumber, tvUserId, tvWonderfullyEmpty, vGoAttentionList,
          vGoFansList, vLine);
    }
    // Reached only through a break, so id names the first child that was not found;
    // getResourceName turns the numeric id into its package:type/entry form, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a binding that callers
    // receive never has a missing view; concat joins the fixed prefix and the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
