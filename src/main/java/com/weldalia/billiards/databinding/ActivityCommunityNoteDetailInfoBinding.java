/*
 * Abstract data binding for the activity_community_note_detail_info layout, exposing its views as
 * final fields. These include a picture Banner with a RectangleIndicator, a
 * StandardGSYVideoPlayer, a SmartRefreshLayout, a RecyclerView, a BLEditText, image and text views
 * and several BL-prefixed views. The protected constructor receives every view from the concrete
 * subclass in one call and only stores them. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass the layout id to ViewDataBinding, and bind casts
 * the binding found for a view and that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * 笔记详情
 */
public abstract class ActivityCommunityNoteDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout clRelationCouponInfo;

  @NonNull
  public final BLEditText etText;

  @NonNull
  public final RecyclerView evaluateRvList;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoView;

  @NonNull
  public final RectangleIndicator indicatorBanner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Banner picBanner;

  /**
   * As a SmartRefreshLayout it uses the ClassicsHeader and ClassicsFooter registered in
   * MainApplication's static block unless it is given its own.
   */
  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final BLTextView tvAttention;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final BLTextView tvDatetime;

  @NonNull
  public final BLTextView tvEmpty;

  @NonNull
  public final TextView tvEvaluateNumber;

  @NonNull
  public final TextView tvFavorNumber;

  @NonNull
  public final TextView tvLabelEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final BLTextView tvPicNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottomBg;

  /**
   * Parameters follow field-name order and many share the ImageView, TextView or BLTextView types.
   * A caller that swaps two of them still compiles but binds the wrong view, so the subclass must
   * pass views in exactly this order. _localFieldCount is forwarded for the superclass's
   * observable-field tracking.
   */
  protected ActivityCommunityNoteDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout clRelationCouponInfo, BLEditText etText,
      RecyclerView evaluateRvList, StandardGSYVideoPlayer gsyVideoView,
      RectangleIndicator indicatorBanner, ImageView ivAvatar, ImageView ivAvatar2, ImageView ivBack,
      ImageView ivBuy, ImageView ivCover, ImageView ivEmpty, ImageView ivShare,
      ConstraintLayout main, Banner picBanner, SmartRefreshLayout sfl, BLTextView tvAttention,
      TextView tvCommentNumber, BLTextView tvDatetime, BLTextView tvEmpty,
      TextView tvEvaluateNumber, TextView tvFavorNumber, TextView tvLabelEvaluate, TextView tvName,
      TextView tvNickname, TextView tvOriginalPrice, BLTextView tvPicNumber, TextView tvPrice,
      TextView tvSend, TextView tvText, TextView tvTitle, View vBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRelationCouponInfo = clRelationCouponInfo;
    this.etText = etText;
    this.evaluateRvList = evaluateRvList;
    this.gsyVideoView = gsyVideoView;
    this.indicatorBanner = indicatorBanner;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivBack = ivBack;
    this.ivBuy = ivBuy;
    this.ivCover = ivCover;
    this.ivEmpty = ivEmpty;
    this.ivShare = ivShare;
    this.main = main;
    this.picBanner = picBanner;
    this.sfl = sfl;
    this.tvAttention = tvAttention;
    this.tvCommentNumber = tvCommentNumber;
    this.tvDatetime = tvDatetime;
    this.tvEmpty = tvEmpty;
    this.tvEvaluateNumber = tvEvaluateNumber;
    this.tvFavorNumber = tvFavorNumber;
    this.tvLabelEvaluate = tvLabelEvaluate;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPicNumber = tvPicNumber;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vBottomBg = vBottomBg;
  }

  @NonNull
  public static ActivityCommunityNoteDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityNoteDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate forwards here with root and attachToRoot unchanged.
    return ViewDataBinding.<ActivityCommunityNoteDetailInfoBinding>inflateInternal(inflater, R.layout.activity_community_note_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityNoteDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityNoteDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the returned root detached, so the caller must attach
    // it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityCommunityNoteDetailInfoBinding>inflateInternal(inflater, R.layout.activity_community_note_detail_info, null, false, component);
  }

  public static ActivityCommunityNoteDetailInfoBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityNoteDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view was created for this layout.
    return (ActivityCommunityNoteDetailInfoBinding)bind(component, view, R.layout.activity_community_note_detail_info);
  }
}
