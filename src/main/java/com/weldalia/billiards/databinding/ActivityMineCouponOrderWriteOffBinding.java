/*
 * Gives typed access to the views of the coupon write-off screen: image views, text views, styled
 * background views, a banner, the root and an included title bar, each stored once in a final
 * field. Construction takes every view positionally and does nothing else. The inflate overloads
 * all end in inflateInternal with the write-off layout resource, and bind wraps a view already
 * inflated from it. Overloads that omit a component use DataBindingUtil's default, while the
 * deprecated ones pass the given component through.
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

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;

public abstract class ActivityMineCouponOrderWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTrainerStore;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCouponTypeFlag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivPayTypeFlag;

  @NonNull
  public final ImageView ivSprateLine;

  @NonNull
  public final ImageView ivStoreShopMore;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds a nested binding for the included title layout rather than a view; the title's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final Banner trainerBanner;

  @NonNull
  public final BLTextView tvBgBottom;

  @NonNull
  public final BLTextView tvBgLine;

  @NonNull
  public final BLTextView tvBgTop;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLabelStayStoreShop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsedStoreShopNumber;

  @NonNull
  public final BLView vBgCode;

  @NonNull
  public final View vBgInfo;

  /**
   * Arguments are matched by position only. Many neighbours share a type, with several ImageView,
   * TextView and BLTextView parameters in a row, so passing two of them swapped compiles and
   * quietly puts each view in the other's field.
   */
  protected ActivityMineCouponOrderWriteOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTrainerStore, ImageView ivCode,
      ImageView ivCouponTypeFlag, ImageView ivCover, ImageView ivLine2, ImageView ivPayTypeFlag,
      ImageView ivSprateLine, ImageView ivStoreShopMore, ConstraintLayout main,
      LayoutCommonTitleBinding titleBar, Banner trainerBanner, BLTextView tvBgBottom,
      BLTextView tvBgLine, BLTextView tvBgTop, TextView tvId, TextView tvLabelStayStoreShop,
      TextView tvName, TextView tvOrderId, TextView tvOrderPayTime, TextView tvOrderTime,
      TextView tvPayType, BLTextView tvTag1, BLTextView tvTag2, BLTextView tvTag3, TextView tvTime,
      TextView tvUsedStoreShopNumber, BLView vBgCode, View vBgInfo) {
    // The local field count tells the base class how many observable fields it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTrainerStore = clTrainerStore;
    this.ivCode = ivCode;
    this.ivCouponTypeFlag = ivCouponTypeFlag;
    this.ivCover = ivCover;
    this.ivLine2 = ivLine2;
    this.ivPayTypeFlag = ivPayTypeFlag;
    this.ivSprateLine = ivSprateLine;
    this.ivStoreShopMore = ivStoreShopMore;
    this.main = main;
    this.titleBar = titleBar;
    this.trainerBanner = trainerBanner;
    this.tvBgBottom = tvBgBottom;
    this.tvBgLine = tvBgLine;
    this.tvBgTop = tvBgTop;
    this.tvId = tvId;
    this.tvLabelStayStoreShop = tvLabelStayStoreShop;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTime = tvTime;
    this.tvUsedStoreShopNumber = tvUsedStoreShopNumber;
    this.vBgCode = vBgCode;
    this.vBgInfo = vBgInfo;
  }

  @NonNull
  public static ActivityMineCouponOrderWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, attachToRoot decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponOrderWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCouponOrderWriteOffBinding>inflateInternal(inflater, R.layout.activity_mine_coupon_order_write_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCouponOrderWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: this goes to inflate(inflater, default), then to inflateInternal with a null parent
    // and attachToRoot false, so the returned root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponOrderWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCouponOrderWriteOffBinding>inflateInternal(inflater, R.layout.activity_mine_coupon_order_write_off, null, false, component);
  }

  @NonNull
  public static ActivityMineCouponOrderWriteOffBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponOrderWriteOffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the base class with the write-off layout id and casts the result to this
    // binding type.
    return (ActivityMineCouponOrderWriteOffBinding)bind(component, view, R.layout.activity_mine_coupon_order_write_off);
  }
}
