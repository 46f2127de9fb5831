/*
 * Wraps the layout_home_top_float layout, a ConstraintLayout holding thirteen required views of
 * mixed types. These are plain ImageView and TextView, BLImageView and BLTextView, three
 * RoundedImageView, and a Banner with a RectangleIndicator. Both inflate overloads build the tree
 * and pass its root to bind, which resolves the ids one by one in field order and builds the
 * binding only once all thirteen are found. Any missing id aborts with a NullPointerException
 * carrying that id's resource name. Because the constructor is private, no instance exists without
 * every view.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class LayoutHomeTopFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFindBallClub;

  @NonNull
  public final ImageView ivFindBallTrainer;

  @NonNull
  public final BLImageView ivSearch;

  /**
   * The three avatars are separate fields with ids iv_trainer1_avatar through iv_trainer3_avatar,
   * not an array, so code that fills them must address each one by name.
   */
  @NonNull
  public final RoundedImageView ivTrainer1Avatar;

  @NonNull
  public final RoundedImageView ivTrainer2Avatar;

  @NonNull
  public final RoundedImageView ivTrainer3Avatar;

  /**
   * bind only looks up livingBanner and livingBannerIndicatorBanner. It does not connect the
   * indicator to the banner.
   */
  @NonNull
  public final Banner livingBanner;

  @NonNull
  public final RectangleIndicator livingBannerIndicatorBanner;

  @NonNull
  public final TextView tvAiTrainer;

  @NonNull
  public final BLTextView tvBgSearch;

  @NonNull
  public final TextView tvQuickShareOrder;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWonderfullyMatch;

  private LayoutHomeTopFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFindBallClub, @NonNull ImageView ivFindBallTrainer,
      @NonNull BLImageView ivSearch, @NonNull RoundedImageView ivTrainer1Avatar,
      @NonNull RoundedImageView ivTrainer2Avatar, @NonNull RoundedImageView ivTrainer3Avatar,
      @NonNull Banner livingBanner, @NonNull RectangleIndicator livingBannerIndicatorBanner,
      @NonNull TextView tvAiTrainer, @NonNull BLTextView tvBgSearch,
      @NonNull TextView tvQuickShareOrder, @NonNull TextView tvRank,
      @NonNull TextView tvWonderfullyMatch) {
    this.rootView = rootView;
    this.ivFindBallClub = ivFindBallClub;
    this.ivFindBallTrainer = ivFindBallTrainer;
    this.ivSearch = ivSearch;
    this.ivTrainer1Avatar = ivTrainer1Avatar;
    this.ivTrainer2Avatar = ivTrainer2Avatar;
    this.ivTrainer3Avatar = ivTrainer3Avatar;
    this.livingBanner = livingBanner;
    this.livingBannerIndicatorBanner = livingBannerIndicatorBanner;
    this.tvAiTrainer = tvAiTrainer;
    this.tvBgSearch = tvBgSearch;
    this.tvQuickShareOrder = tvQuickShareOrder;
    this.tvRank = tvRank;
    this.tvWonderfullyMatch = tvWonderfullyMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets neither container layout params nor attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root that bind expects, even when
    // a parent is given. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_home_top_float, parent, false);
    // parent must be non-null if attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopFloatBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      // The first null ends the block and leaves id at that view's id. For example, if the first
      // six views resolve and living_banner is missing, the exception names living_banner and the
      // remaining six ids are not searched.
      id = R.id.iv_find_ball_club;
      ImageView ivFindBallClub = ViewBindings.findChildViewById(rootView, id);
      if (ivFindBallClub == null) {
        break missingId;
      }

      id = R.id.iv_find_ball_trainer;
      ImageView ivFindBallTrainer = ViewBindings.findChildViewById(rootView, id);
      if (ivFindBallTrainer == null) {
        break missingId;
      }

      id = R.id.iv_search;
      // The local variable's declared type decides the cast. A view of another class under
      // iv_search throws ClassCastException here rather than producing null.
      BLImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_trainer1_avatar;
      RoundedImageView ivTrainer1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainer1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_trainer2_avatar;
      RoundedImageView ivTrainer2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainer2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_trainer3_avatar;
      RoundedImageView ivTrainer3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainer3Avatar == null) {
        break missingId;
      }

      id = R.id.living_banner;
      Banner livingBanner = ViewBindings.findChildViewById(rootView, id);
      if (livingBanner == null) {
        break missingId;
      }

      id = R.id.living_banner_indicator_banner;
      RectangleIndicator livingBannerIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (livingBannerIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.tv_ai_trainer;
      TextView tvAiTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTrainer == null) {
        break missingId;
      }

      id = R.id.tv_bg_search;
      BLTextView tvBgSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBgSearch == null) {
        break missingId;
      }

      id = R.id.tv_quick_share_order;
      TextView tvQuickShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickShareOrder == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_wonderfully_match;
      TextView tvWonderfullyMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWonderfullyMatch == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. Arguments follow the constructor's parameter
      // order, and the root must be a ConstraintLayout for the cast to succeed.
      return new LayoutHomeTopFloatBinding((ConstraintLayout) rootView, ivFindBallClub,
          ivFindBallTrainer, ivSearch, ivTrainer1Avatar, ivTrainer2Avatar, ivTrainer3Avatar,
          livingBanner, livingBannerIndicatorBanner, tvAiTrainer, tvBgSearch, tvQuickShareOrder,
          tvRank, tvWonderfullyMatch);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
