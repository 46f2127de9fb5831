/*
 * Holds typed references to the views of the fragment_dialog_mine_coupon_buy layout, plus static
 * methods that create them. The inflate overloads build the view tree from the layout resource.
 * The bind overloads wrap a tree that already exists. Both paths go through ViewDataBinding, which
 * creates the concrete subclass and hands each view to the protected constructor. After that, the
 * public final fields are the only state: each is set once and then read by whatever code drives
 * the dialog. Overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones, so only those two places name the layout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.GradientColorTextView;
import com.weldalia.billiards.ui.MyRatingBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract because ViewDataBinding leaves executeBindings and the variable methods to a concrete
 * subclass; callers work with this type and get the subclass from inflate or bind.
 */
public abstract class FragmentDialogMineCouponBuyBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null: it is assigned exactly once, in the constructor
   * below, from the view array the subclass builds, so the reference stays the same for the life
   * of this binding.
   */
  @NonNull
  public final ConstraintLayout clBallClub;

  @NonNull
  public final BLConstraintLayout clPay;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as the rounded image view from the makeramen library, so its corner and border setters
   * are reachable without a cast.
   */
  @NonNull
  public final RoundedImageView ivBallClubCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponAdd;

  @NonNull
  public final ImageView ivCouponMinus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvAreaSize;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceRecharge;

  @NonNull
  public final TextView tvBallClubName;

  /**
   * BLTextView and BLConstraintLayout come from the noober background library, which builds a
   * view's background drawable from layout attributes; these fields keep that subtype instead of
   * the plain widget type.
   */
  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvBgBottom;

  @NonNull
  public final BLTextView tvBgCoupon;

  @NonNull
  public final BLTextView tvBgMerge;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvCouponNumber;

  /**
   * GradientColorTextView and MyRatingBar are app classes; the fields keep their exact types so
   * their own methods can be called directly.
   */
  @NonNull
  public final GradientColorTextView tvDiscountPrice;

  @NonNull
  public final TextView tvLabelAutoReturn;

  @NonNull
  public final BLTextView tvLabelCouponNumber;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final GradientColorTextView tvMoneyFlag;

  @NonNull
  public final GradientColorTextView tvMoneyFlag2;

  @NonNull
  public final GradientColorTextView tvMoneyFlag3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final TextView tvPayAlipay;

  @NonNull
  public final GradientColorTextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountLabel;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayWeixin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final GradientColorTextView tvRedPkgMoneyFlag;

  @NonNull
  public final GradientColorTextView tvRedPkgValue;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final MyRatingBar tvScoreRb;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag11;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag22;

  @NonNull
  public final BLTextView tvTag3;

  @NonNull
  public final BLTextView tvTag33;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BLTextView tvTitle;

  @NonNull
  public final GradientColorTextView tvTotalAmount;

  /**
   * These six are typed as plain View, so only the base View methods are reachable through them
   * without a cast.
   */
  @NonNull
  public final View vCouponBottom;

  @NonNull
  public final View vMergeBottom;

  @NonNull
  public final View vPayLine1;

  @NonNull
  public final View vPayLine2;

  @NonNull
  public final View vPlayWaysBottom;

  @NonNull
  public final View vRedPacket;

  /**
   * Takes the binding component, the root view and the count of observed fields, then one argument
   * per view in the same alphabetical order as the fields. The subclass must pass views in exactly
   * this order, because swapping two arguments of the same type would still compile and would bind
   * the wrong view to a field.
   */
  protected FragmentDialogMineCouponBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBallClub, BLConstraintLayout clPay,
      ImageView ivAvatar, RoundedImageView ivBallClubCover, ImageView ivClose,
      ImageView ivCouponAdd, ImageView ivCouponMinus, ImageView ivCover, ImageView ivLevel,
      TextView tvAreaSize, TextView tvBalance, TextView tvBalanceRecharge, TextView tvBallClubName,
      BLTextView tvBg, TextView tvBgBottom, BLTextView tvBgCoupon, BLTextView tvBgMerge,
      TextView tvCommentNumber, TextView tvCouponNumber, GradientColorTextView tvDiscountPrice,
      TextView tvLabelAutoReturn, BLTextView tvLabelCouponNumber, TextView tvLocationAddress,
      GradientColorTextView tvMoneyFlag, GradientColorTextView tvMoneyFlag2,
      GradientColorTextView tvMoneyFlag3, TextView tvName, TextView tvNickname,
      TextView tvOriginalPrice, BLTextView tvPay, TextView tvPayAlipay,
      GradientColorTextView tvPayAmount, TextView tvPayAmountLabel, TextView tvPayBalance,
      TextView tvPayWeixin, TextView tvPrice, TextView tvPriceValue,
      GradientColorTextView tvRedPkgMoneyFlag, GradientColorTextView tvRedPkgValue, TextView tvScore,
      MyRatingBar tvScoreRb, BLTextView tvTag1, BLTextView tvTag11, BLTextView tvTag2,
      BLTextView tvTag22, BLTextView tvTag3, BLTextView tvTag33, TextView tvTime, BLTextView tvTitle,
      GradientColorTextView tvTotalAmount, View vCouponBottom, View vMergeBottom, View vPayLine1,
      View vPayLine2, View vPlayWaysBottom, View vRedPacket) {
    // The base constructor has to run first; it records the component, the root and the field
    // count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBallClub = clBallClub;
    this.clPay = clPay;
    this.ivAvatar = ivAvatar;
    this.ivBallClubCover = ivBallClubCover;
    this.ivClose = ivClose;
    this.ivCouponAdd = ivCouponAdd;
    this.ivCouponMinus = ivCouponMinus;
    this.ivCover = ivCover;
    this.ivLevel = ivLevel;
    this.tvAreaSize = tvAreaSize;
    this.tvBalance = tvBalance;
    this.tvBalanceRecharge = tvBalanceRecharge;
    this.tvBallClubName = tvBallClubName;
    this.tvBg = tvBg;
    this.tvBgBottom = tvBgBottom;
    this.tvBgCoupon = tvBgCoupon;
    this.tvBgMerge = tvBgMerge;
    this.tvCommentNumber = tvCommentNumber;
    this.tvCouponNumber = tvCouponNumber;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLabelAutoReturn = tvLabelAutoReturn;
    this.tvLabelCouponNumber = tvLabelCouponNumber;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvMoneyFlag2 = tvMoneyFlag2;
    this.tvMoneyFlag3 = tvMoneyFlag3;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
    this.tvPayAlipay = tvPayAlipay;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountLabel = tvPayAmountLabel;
    this.tvPayBalance = tvPayBalance;
    this.tvPayWeixin = tvPayWeixin;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvRedPkgMoneyFlag = tvRedPkgMoneyFlag;
    this.tvRedPkgValue = tvRedPkgValue;
    this.tvScore = tvScore;
    this.tvScoreRb = tvScoreRb;
    this.tvTag1 = tvTag1;
    this.tvTag11 = tvTag11;
    this.tvTag2 = tvTag2;
    this.tvTag22 = tvTag22;
    this.tvTag3 = tvTag3;
    this.tvTag33 = tvTag33;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.vCouponBottom = vCouponBottom;
    this.vMergeBottom = vMergeBottom;
    this.vPayLine1 = vPayLine1;
    this.vPayLine2 = vPayLine2;
    this.vPlayWaysBottom = vPlayWaysBottom;
    this.vRedPacket = vRedPacket;
  }

  /**
   * Inflates the layout with no parent and without attaching, using the default component; the
   * caller must put getRoot() into a parent or dialog itself.
   */
  @NonNull
  public static FragmentDialogMineCouponBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that does the inflating: inflateInternal inflates the layout resource with
   * a null parent and attachToRoot false, then returns the binding created for it, typed to this
   * class by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogMineCouponBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogMineCouponBuyBinding>inflateInternal(inflater, R.layout.fragment_dialog_mine_coupon_buy, null, false, component);
  }

  /**
   * With a non-null parent the root's layout parameters are read against it, and with attachToRoot
   * true the root is also added to it; with a null parent the attach flag has no effect in
   * LayoutInflater.
   */
  @NonNull
  public static FragmentDialogMineCouponBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the caller's parent, attach flag and component; the three-argument overload ends
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogMineCouponBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogMineCouponBuyBinding>inflateInternal(inflater, R.layout.fragment_dialog_mine_coupon_buy, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentDialogMineCouponBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id, which looks up and builds the binding
   * for that layout; the cast is needed because that call returns the base type.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogMineCouponBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogMineCouponBuyBinding)bind(component, view, R.layout.fragment_dialog_mine_coupon_buy);
  }
}
