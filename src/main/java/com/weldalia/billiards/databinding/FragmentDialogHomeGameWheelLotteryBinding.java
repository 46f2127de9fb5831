/*
 * Exposes nineteen views of the wheel lottery dialog layout as public final fields. These are the
 * ConstraintLayout clPrizeGoodsWheel, a RoundedImageView, ten ImageViews (including six goods
 * images ivGoods0 to ivGoods5) and seven TextViews. Static factories inflate the layout or wrap an
 * existing view. Each overload without a component parameter supplies DataBindingUtil's default
 * component to a deprecated overload, which calls the library with
 * R.layout.fragment_dialog_home_game_wheel_lottery.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public abstract class FragmentDialogHomeGameWheelLotteryBinding extends ViewDataBinding {
  /**
   * This ConstraintLayout is a child field, not the root; the implementation keeps the
   * LinearLayout root in a private field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPrizeGoodsWheel;

  /**
   * Typed as the makeramen RoundedImageView rather than a plain ImageView.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivBgPrizeGoods;

  /**
   * The six goods images numbered 0 to 5 are separate fields, not an array, so code that walks
   * them must name each one.
   */
  @NonNull
  public final android.widget.ImageView ivGoods0;

  @NonNull
  public final android.widget.ImageView ivGoods1;

  @NonNull
  public final android.widget.ImageView ivGoods2;

  @NonNull
  public final android.widget.ImageView ivGoods3;

  @NonNull
  public final android.widget.ImageView ivGoods4;

  @NonNull
  public final android.widget.ImageView ivGoods5;

  @NonNull
  public final android.widget.ImageView ivPointer;

  @NonNull
  public final android.widget.ImageView ivPrizeGoodsAccept;

  @NonNull
  public final android.widget.ImageView ivTitle;

  @NonNull
  public final android.widget.TextView tvCouponDesc;

  @NonNull
  public final android.widget.TextView tvGiveUp;

  @NonNull
  public final android.widget.TextView tvGo;

  @NonNull
  public final android.widget.TextView tvGoRedPacketList;

  @NonNull
  public final android.widget.TextView tvLotteryPrice;

  @NonNull
  public final android.widget.TextView tvPrizeValue;

  @NonNull
  public final android.widget.TextView tvScoreValue;

  /**
   * Parameters follow the field order. A subclass that swaps two arguments of the same type still
   * compiles but puts the wrong view in each field; ivGoods0 and ivGoods1, for example, are both
   * ImageView.
   */
  protected FragmentDialogHomeGameWheelLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clPrizeGoodsWheel,
      com.makeramen.roundedimageview.RoundedImageView ivBg,
      android.widget.ImageView ivBgPrizeGoods,
      android.widget.ImageView ivGoods0,
      android.widget.ImageView ivGoods1,
      android.widget.ImageView ivGoods2,
      android.widget.ImageView ivGoods3,
      android.widget.ImageView ivGoods4,
      android.widget.ImageView ivGoods5,
      android.widget.ImageView ivPointer,
      android.widget.ImageView ivPrizeGoodsAccept,
      android.widget.ImageView ivTitle,
      android.widget.TextView tvCouponDesc,
      android.widget.TextView tvGiveUp,
      android.widget.TextView tvGo,
      android.widget.TextView tvGoRedPacketList,
      android.widget.TextView tvLotteryPrice,
      android.widget.TextView tvPrizeValue,
      android.widget.TextView tvScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrizeGoodsWheel = clPrizeGoodsWheel;
    this.ivBg = ivBg;
    this.ivBgPrizeGoods = ivBgPrizeGoods;
    this.ivGoods0 = ivGoods0;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.ivGoods4 = ivGoods4;
    this.ivGoods5 = ivGoods5;
    this.ivPointer = ivPointer;
    this.ivPrizeGoodsAccept = ivPrizeGoodsAccept;
    this.ivTitle = ivTitle;
    this.tvCouponDesc = tvCouponDesc;
    this.tvGiveUp = tvGiveUp;
    this.tvGo = tvGo;
    this.tvGoRedPacketList = tvGoRedPacketList;
    this.tvLotteryPrice = tvLotteryPrice;
    this.tvPrizeValue = tvPrizeValue;
    this.tvScoreValue = tvScoreValue;
  }

  @NonNull
  public static FragmentDialogHomeGameWheelLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false and a non-null root, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogHomeGameWheelLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogHomeGameWheelLotteryBinding>inflateInternal(inflater, R.layout.fragment_dialog_home_game_wheel_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogHomeGameWheelLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view starts without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogHomeGameWheelLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogHomeGameWheelLotteryBinding>inflateInternal(inflater, R.layout.fragment_dialog_home_game_wheel_lottery, null, false, component);
  }

  public static FragmentDialogHomeGameWheelLotteryBinding bind(@NonNull View view) {
    // Uses the default component and casts the library's binding for the view to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogHomeGameWheelLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (FragmentDialogHomeGameWheelLotteryBinding)bind(component, view, R.layout.fragment_dialog_home_game_wheel_lottery);
  }
}
