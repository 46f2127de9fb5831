/*
 * Inflates the layout_msg_p2p_msg_expand_float resource and binds its children to typed final
 * fields, so callers reach each view without their own findViewById calls. Both inflate overloads
 * end in bind. bind looks up every required child by id beneath the root and then builds the
 * instance through the private constructor, or it throws if a child is absent. The root must be a
 * BLConstraintLayout, and the same object also serves as clTrainerCouponInfoView. Instances hold
 * no state beyond the view references fixed at construction.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class LayoutMsgP2pMsgExpandFloatBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView albumRvList;

  @NonNull
  public final RectangleIndicator bannerTrainerCouponIndicator;

  @NonNull
  public final Banner bannerTrainerCouponList;

  @NonNull
  public final BLView bgVUserInfo;

  @NonNull
  public final BLConstraintLayout clTrainerCouponInfoView;

  @NonNull
  public final ImageView ivFloatAvatar;

  @NonNull
  public final ImageView ivTrainerLevel;

  @NonNull
  public final TextView tvCityAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvRealnameFlag;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private LayoutMsgP2pMsgExpandFloatBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView albumRvList,
      @NonNull RectangleIndicator bannerTrainerCouponIndicator,
      @NonNull Banner bannerTrainerCouponList, @NonNull BLView bgVUserInfo,
      @NonNull BLConstraintLayout clTrainerCouponInfoView, @NonNull ImageView ivFloatAvatar,
      @NonNull ImageView ivTrainerLevel, @NonNull TextView tvCityAge, @NonNull TextView tvNickname,
      @NonNull BLTextView tvRealnameFlag) {
    this.rootView = rootView;
    this.albumRvList = albumRvList;
    this.bannerTrainerCouponIndicator = bannerTrainerCouponIndicator;
    this.bannerTrainerCouponList = bannerTrainerCouponList;
    this.bgVUserInfo = bgVUserInfo;
    this.clTrainerCouponInfoView = clTrainerCouponInfoView;
    this.ivFloatAvatar = ivFloatAvatar;
    this.ivTrainerLevel = ivTrainerLevel;
    this.tvCityAge = tvCityAge;
    this.tvNickname = tvNickname;
    this.tvRealnameFlag = tvRealnameFlag;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgP2pMsgExpandFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgP2pMsgExpandFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by hand below, because with attachment on the inflater would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_msg_p2p_msg_expand_float, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller that passes true for attachToParent must also
      // pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgP2pMsgExpandFloatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order. If several children are missing, the id reported is the
      // first one absent in this sequence; for example, with album_rv_list found and both
      // bg_v_user_info and tv_nickname absent, the error names bg_v_user_info.
      id = R.id.album_rv_list;
      RecyclerView albumRvList = ViewBindings.findChildViewById(rootView, id);
      if (albumRvList == null) {
        break missingId;
      }

      id = R.id.banner_trainer_coupon_indicator;
      RectangleIndicator bannerTrainerCouponIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerTrainerCouponIndicator == null) {
        break missingId;
      }

      id = R.id.banner_trainer_coupon_list;
      Banner bannerTrainerCouponList = ViewBindings.findChildViewById(rootView, id);
      if (bannerTrainerCouponList == null) {
        break missingId;
      }

      id = R.id.bg_v_user_info;
      BLView bgVUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgVUserInfo == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast and reused. A root of any other type therefore
      // fails here with ClassCastException, before the remaining lookups run.
      BLConstraintLayout clTrainerCouponInfoView = (BLConstraintLayout) rootView;

      id = R.id.iv_float_avatar;
      ImageView ivFloatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_trainer_level;
      ImageView ivTrainerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainerLevel == null) {
        break missingId;
      }

      id = R.id.tv_city_age;
      TextView tvCityAge = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAge == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_realname_flag;
      BLTextView tvRealnameFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameFlag == null) {
        break missingId;
      }

      return new LayoutMsgP2pMsgExpandFloatBinding((BLConstraintLayout) rootView, albumRvList,
          bannerTrainerCouponIndicator, bannerTrainerCouponList, bgVUserInfo,
          clTrainerCouponInfoView, ivFloatAvatar, ivTrainerLevel, tvCityAge, tvNickname,
          tvRealnameFlag);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. getResourceName turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
