/*
 * Holds typed references to the views of activity_store_shop_detail_info: an AppBarLayout,
 * CollapsingToolbarLayout and Toolbar, a HorizontalScrollView, a NestedScrollView, an included
 * layout's binding, and five sections named coupon, evaluate, group chat, social and trainer, each
 * with a BLConstraintLayout container and a RecyclerView. Inflating and binding both go through
 * ViewDataBinding with R.layout.activity_store_shop_detail_info, which picks the subclass that
 * casts the mapped views and passes them to the constructor. Every field is final and assigned
 * once, so callers read views directly instead of looking them up by id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityStoreShopDetailInfoBinding extends ViewDataBinding {
  /**
   * appBar, collspingToolbar and toolbar are separate references. The binding keeps no link
   * between them, so each must be set up on its own.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * All five section containers share the BLConstraintLayout type, so one helper can handle them
   * alike.
   */
  @NonNull
  public final BLConstraintLayout clStoreShopCoupon;

  @NonNull
  public final BLConstraintLayout clStoreShopEvaluate;

  /**
   * Despite the cl prefix this is a TextView, not a container.
   */
  @NonNull
  public final TextView clStoreShopEvaluateEmpty;

  @NonNull
  public final BLConstraintLayout clStoreShopGroupChat;

  @NonNull
  public final BLConstraintLayout clStoreShopSocial;

  /**
   * Also a TextView despite the cl prefix.
   */
  @NonNull
  public final TextView clStoreShopSocialEmpty;

  /**
   * A RecyclerView for the social section. The other four section lists use the storeShop prefix
   * instead.
   */
  @NonNull
  public final RecyclerView clStoreShopSocialRvList;

  @NonNull
  public final BLConstraintLayout clStoreShopTrainer;

  /**
   * A binding object, not a view. Its views are reached through its own fields.
   */
  @NonNull
  public final LayoutReservationStoreShopDetailinfoTopScrollBinding collContent;

  @NonNull
  public final CollapsingToolbarLayout collspingToolbar;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * The Empty fields for coupon and trainer are ImageViews, while those for evaluate and social
   * are TextViews. Code that shows or hides them must use the matching type.
   */
  @NonNull
  public final ImageView ivStoreShopCouponEmpty;

  @NonNull
  public final ImageView ivStoreShopTrainerEmpty;

  @NonNull
  public final ConstraintLayout main;

  /**
   * A ScrollView-style container hosting a single direct child, like hsv, which scrolls sideways.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * These four lists and clStoreShopSocialRvList show no items until each has an adapter and a
   * layout manager set.
   */
  @NonNull
  public final RecyclerView storeShopCouponRvList;

  @NonNull
  public final RecyclerView storeShopEvaluateRvList;

  @NonNull
  public final RecyclerView storeShopGroupChatRvList;

  @NonNull
  public final RecyclerView storeShopTrainerRvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJoinPlatform;

  @NonNull
  public final TextView tvMsg;

  /**
   * A BLTextView, like tvStoreShopSocialPublish, rather than a plain TextView.
   */
  @NonNull
  public final BLTextView tvShareOrder;

  /**
   * Coupon and trainer each have Apply, More and Number TextViews. Group has Create, ChatMore and
   * Number; evaluate has More, Number and Social; social has More and the Publish BLTextView.
   */
  @NonNull
  public final TextView tvStoreShopCouponApply;

  @NonNull
  public final TextView tvStoreShopCouponMore;

  @NonNull
  public final TextView tvStoreShopCouponNumber;

  @NonNull
  public final TextView tvStoreShopEvaluateMore;

  @NonNull
  public final TextView tvStoreShopEvaluateNumber;

  @NonNull
  public final TextView tvStoreShopEvaluateSocial;

  @NonNull
  public final TextView tvStoreShopGroupChatMore;

  @NonNull
  public final TextView tvStoreShopGroupCreate;

  @NonNull
  public final TextView tvStoreShopGroupNumber;

  @NonNull
  public final TextView tvStoreShopSocialMore;

  @NonNull
  public final BLTextView tvStoreShopSocialPublish;

  @NonNull
  public final TextView tvStoreShopTrainerApply;

  @NonNull
  public final TextView tvStoreShopTrainerMore;

  @NonNull
  public final TextView tvStoreShopTrainerNumber;

  /**
   * The tvTag fields come in pairs, a label and a Number view for each section. They are separate
   * from the Number views inside the sections, so a count shown in both must be set twice.
   */
  @NonNull
  public final TextView tvTagStoreShopCoupon;

  @NonNull
  public final TextView tvTagStoreShopCouponNumber;

  @NonNull
  public final TextView tvTagStoreShopEvaluate;

  @NonNull
  public final TextView tvTagStoreShopEvaluateNumber;

  @NonNull
  public final TextView tvTagStoreShopGroup;

  @NonNull
  public final TextView tvTagStoreShopGroupNumber;

  @NonNull
  public final TextView tvTagStoreShopSocial;

  @NonNull
  public final TextView tvTagStoreShopSocialNumber;

  @NonNull
  public final TextView tvTagStoreShopTrainer;

  @NonNull
  public final TextView tvTagStoreShopTrainerNumber;

  @NonNull
  public final TextView tvTitleBarBackgroundColor;

  /**
   * Typed ImageView even though the tv prefix matches the TextView fields.
   */
  @NonNull
  public final ImageView tvTitleFocus;

  /**
   * One title TextView per section, distinct from that section's tvTag pair.
   */
  @NonNull
  public final TextView tvTitleStoreShopCoupon;

  @NonNull
  public final TextView tvTitleStoreShopEvaluate;

  @NonNull
  public final TextView tvTitleStoreShopGroup;

  @NonNull
  public final TextView tvTitleStoreShopSocial;

  @NonNull
  public final TextView tvTitleStoreShopTrainer;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vActionBg;

  /**
   * Parameters follow the alphabetical order of the field names and are passed by position. Many
   * share the type TextView, so a shifted argument still compiles but binds the wrong view.
   */
  protected ActivityStoreShopDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, BLConstraintLayout clStoreShopCoupon,
      BLConstraintLayout clStoreShopEvaluate, TextView clStoreShopEvaluateEmpty,
      BLConstraintLayout clStoreShopGroupChat, BLConstraintLayout clStoreShopSocial,
      TextView clStoreShopSocialEmpty, RecyclerView clStoreShopSocialRvList,
      BLConstraintLayout clStoreShopTrainer,
      LayoutReservationStoreShopDetailinfoTopScrollBinding collContent,
      CollapsingToolbarLayout collspingToolbar, HorizontalScrollView hsv, ImageView ivBack,
      ImageView ivShare, ImageView ivStoreShopCouponEmpty, ImageView ivStoreShopTrainerEmpty,
      ConstraintLayout main, NestedScrollView nsv, RecyclerView storeShopCouponRvList,
      RecyclerView storeShopEvaluateRvList, RecyclerView storeShopGroupChatRvList,
      RecyclerView storeShopTrainerRvList, Toolbar toolbar, TextView tvJoinPlatform, TextView tvMsg,
      BLTextView tvShareOrder, TextView tvStoreShopCouponApply, TextView tvStoreShopCouponMore,
      TextView tvStoreShopCouponNumber, TextView tvStoreShopEvaluateMore,
      TextView tvStoreShopEvaluateNumber, TextView tvStoreShopEvaluateSocial,
      TextView tvStoreShopGroupChatMore, TextView tvStoreShopGroupCreate,
      TextView tvStoreShopGroupNumber, TextView tvStoreShopSocialMore,
      BLTextView tvStoreShopSocialPublish, TextView tvStoreShopTrainerApply,
      TextView tvStoreShopTrainerMore, TextView tvStoreShopTrainerNumber,
      TextView tvTagStoreShopCoupon, TextView tvTagStoreShopCouponNumber,
      TextView tvTagStoreShopEvaluate, TextView tvTagStoreShopEvaluateNumber,
      TextView tvTagStoreShopGroup, TextView tvTagStoreShopGroupNumber,
      TextView tvTagStoreShopSocial, TextView tvTagStoreShopSocialNumber,
      TextView tvTagStoreShopTrainer, TextView tvTagStoreShopTrainerNumber,
      TextView tvTitleBarBackgroundColor, ImageView tvTitleFocus, TextView tvTitleStoreShopCoupon,
      TextView tvTitleStoreShopEvaluate, TextView tvTitleStoreShopGroup,
      TextView tvTitleStoreShopSocial, TextView tvTitleStoreShopTrainer, View vActionBg) {
    // _localFieldCount sets how many observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clStoreShopCoupon = clStoreShopCoupon;
    this.clStoreShopEvaluate = clStoreShopEvaluate;
    this.clStoreShopEvaluateEmpty = clStoreShopEvaluateEmpty;
    this.clStoreShopGroupChat = clStoreShopGroupChat;
    this.clStoreShopSocial = clStoreShopSocial;
    this.clStoreShopSocialEmpty = clStoreShopSocialEmpty;
    this.clStoreShopSocialRvList = clStoreShopSocialRvList;
    this.clStoreShopTrainer = clStoreShopTrainer;
    this.collContent = collContent;
    this.collspingToolbar = collspingToolbar;
    this.hsv = hsv;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivStoreShopCouponEmpty = ivStoreShopCouponEmpty;
    this.ivStoreShopTrainerEmpty = ivStoreShopTrainerEmpty;
    this.main = main;
    this.nsv = nsv;
    this.storeShopCouponRvList = storeShopCouponRvList;
    this.storeShopEvaluateRvList = storeShopEvaluateRvList;
    this.storeShopGroupChatRvList = storeShopGroupChatRvList;
    this.storeShopTrainerRvList = storeShopTrainerRvList;
    this.toolbar = toolbar;
    this.tvJoinPlatform = tvJoinPlatform;
    this.tvMsg = tvMsg;
    this.tvShareOrder = tvShareOrder;
    this.tvStoreShopCouponApply = tvStoreShopCouponApply;
    this.tvStoreShopCouponMore = tvStoreShopCouponMore;
    this.tvStoreShopCouponNumber = tvStoreShopCouponNumber;
    this.tvStoreShopEvaluateMore = tvStoreShopEvaluateMore;
    this.tvStoreShopEvaluateNumber = tvStoreShopEvaluateNumber;
    this.tvStoreShopEvaluateSocial = tvStoreShopEvaluateSocial;
    this.tvStoreShopGroupChatMore = tvStoreShopGroupChatMore;
    this.tvStoreShopGroupCreate = tvStoreShopGroupCreate;
    this.tvStoreShopGroupNumber = tvStoreShopGroupNumber;
    this.tvStoreShopSocialMore = tvStoreShopSocialMore;
    this.tvStoreShopSocialPublish = tvStoreShopSocialPublish;
    this.tvStoreShopTrainerApply = tvStoreShopTrainerApply;
    this.tvStoreShopTrainerMore = tvStoreShopTrainerMore;
    this.tvStoreShopTrainerNumber = tvStoreShopTrainerNumber;
    this.tvTagStoreShopCoupon = tvTagStoreShopCoupon;
    this.tvTagStoreShopCouponNumber = tvTagStoreShopCouponNumber;
    this.tvTagStoreShopEvaluate = tvTagStoreShopEvaluate;
    this.tvTagStoreShopEvaluateNumber = tvTagStoreShopEvaluateNumber;
    this.tvTagStoreShopGroup = tvTagStoreShopGroup;
    this.tvTagStoreShopGroupNumber = tvTagStoreShopGroupNumber;
    this.tvTagStoreShopSocial = tvTagStoreShopSocial;
    this.tvTagStoreShopSocialNumber = tvTagStoreShopSocialNumber;
    this.tvTagStoreShopTrainer = tvTagStoreShopTrainer;
    this.tvTagStoreShopTrainerNumber = tvTagStoreShopTrainerNumber;
    this.tvTitleBarBackgroundColor = tvTitleBarBackgroundColor;
    this.tvTitleFocus = tvTitleFocus;
    this.tvTitleStoreShopCoupon = tvTitleStoreShopCoupon;
    this.tvTitleStoreShopEvaluate = tvTitleStoreShopEvaluate;
    this.tvTitleStoreShopGroup = tvTitleStoreShopGroup;
    this.tvTitleStoreShopSocial = tvTitleStoreShopSocial;
    this.tvTitleStoreShopTrainer = tvTitleStoreShopTrainer;
    this.vActionBg = vActionBg;
  }

  @NonNull
  public static ActivityStoreShopDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreShopDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreShopDetailInfoBinding>inflateInternal(inflater, R.layout.activity_store_shop_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreShopDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreShopDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives the inflated root no parent layout parameters.
    return ViewDataBinding.<ActivityStoreShopDetailInfoBinding>inflateInternal(inflater, R.layout.activity_store_shop_detail_info, null, false, component);
  }

  public static ActivityStoreShopDetailInfoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreShopDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_store_shop_detail_info.
    return (ActivityStoreShopDetailInfoBinding)bind(component, view, R.layout.activity_store_shop_detail_info);
  }
}
