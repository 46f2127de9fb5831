/*
 * Declares typed, final references to the views of the
 * dialog_fragment_reservation_sharing_order_ex layout, plus static factories that return a binding
 * for it. The constructor takes the framework arguments and one view per field, and stores each
 * view unchanged, so a concrete subclass must supply them in parameter order. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * attach to an existing view. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Abstract, so an instance exists only through a subclass that looks up the views and calls the
 * protected constructor. Callers obtain one through inflate or bind.
 */
public abstract class DialogFragmentReservationSharingOrderExBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ballPlayWaysRvList;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clOrderUser;

  /**
   * BLConstraintLayout, BLEditText and BLTextView come from the com.noober.background library.
   * They are stored with their concrete types so callers can use them without casting.
   */
  @NonNull
  public final BLConstraintLayout clPay;

  @NonNull
  public final BLEditText etTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBallClubMore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHourAdd;

  @NonNull
  public final ImageView ivHourMinus;

  @NonNull
  public final RecyclerView nearbyBallClubRvList;

  @NonNull
  public final RecyclerView titleTagsRvList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceRecharge;

  @NonNull
  public final TextView tvBallClubName;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvBgBottom;

  @NonNull
  public final BLTextView tvBgOrderClubTime;

  @NonNull
  public final BLTextView tvBgOrderTitle;

  @NonNull
  public final TextView tvChangeStoreShop;

  @NonNull
  public final TextView tvCityWeightTall;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositAmount2;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvHourNumber;

  @NonNull
  public final TextView tvLabelCostPrice;

  @NonNull
  public final TextView tvLabelDeposit;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelPayWay;

  @NonNull
  public final TextView tvLabelPlayHours;

  @NonNull
  public final TextView tvLabelSelectTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvOrderLabelTitle;

  @NonNull
  public final TextView tvOrderLocationAddress;

  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final TextView tvPayAlipay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayWay;

  /**
   * Declared as ImageView, unlike the TextView fields around it, so only ImageView methods apply
   * without a cast.
   */
  @NonNull
  public final ImageView tvPayWayOption;

  @NonNull
  public final TextView tvPayWeixin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final BLTextView tvRealnameFlag;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCharLength;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPayLine1;

  @NonNull
  public final View vPayLine2;

  @NonNull
  public final View vPlayWaysBottom;

  @NonNull
  public final View vTagsBottom;

  /**
   * Takes the parent's binding component, root and local field count, then the views in the same
   * order as the field declarations. Passing two views of the same type in swapped order would
   * compile but wire each field to the wrong view.
   */
  protected DialogFragmentReservationSharingOrderExBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ballPlayWaysRvList, CheckBox cbAgree,
      ConstraintLayout clOrderInfo, ConstraintLayout clOrderUser, BLConstraintLayout clPay,
      BLEditText etTitle, ImageView ivAvatar, ImageView ivBack, ImageView ivBallClubMore,
      ImageView ivClose, ImageView ivFlag, ImageView ivHourAdd, ImageView ivHourMinus,
      RecyclerView nearbyBallClubRvList, RecyclerView titleTagsRvList, TextView tvBalance,
      TextView tvBalanceRecharge, TextView tvBallClubName, BLTextView tvBg, TextView tvBgBottom,
      BLTextView tvBgOrderClubTime, BLTextView tvBgOrderTitle, TextView tvChangeStoreShop,
      TextView tvCityWeightTall, TextView tvCostPrice, TextView tvDepositAmount,
      TextView tvDepositAmount2, TextView tvDesc1, TextView tvDesc2, TextView tvDesc3,
      TextView tvHourNumber, TextView tvLabelCostPrice, TextView tvLabelDeposit,
      TextView tvLabelDesc, TextView tvLabelPayWay, TextView tvLabelPlayHours,
      TextView tvLabelSelectTime, TextView tvNickname, BLTextView tvOrderLabelTitle,
      TextView tvOrderLocationAddress, BLTextView tvPay, TextView tvPayAlipay,
      TextView tvPayAmount, TextView tvPayBalance, TextView tvPayWay, ImageView tvPayWayOption,
      TextView tvPayWeixin, TextView tvPrice, TextView tvPrivacy, BLTextView tvRealnameFlag,
      TextView tvSelectTime, TextView tvTitle, TextView tvTitleCharLength, TextView tvTotalAmount,
      View vLine, View vPayLine1, View vPayLine2, View vPlayWaysBottom, View vTagsBottom) {
    // The local field count tells the parent how many observable fields a subclass tracks. This
    // call must come before the assignments because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as received with no null check, so the @NonNull on a field holds only if
    // the subclass passes a real view.
    this.ballPlayWaysRvList = ballPlayWaysRvList;
    this.cbAgree = cbAgree;
    this.clOrderInfo = clOrderInfo;
    this.clOrderUser = clOrderUser;
    this.clPay = clPay;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBallClubMore = ivBallClubMore;
    this.ivClose = ivClose;
    this.ivFlag = ivFlag;
    this.ivHourAdd = ivHourAdd;
    this.ivHourMinus = ivHourMinus;
    this.nearbyBallClubRvList = nearbyBallClubRvList;
    this.titleTagsRvList = titleTagsRvList;
    this.tvBalance = tvBalance;
    this.tvBalanceRecharge = tvBalanceRecharge;
    this.tvBallClubName = tvBallClubName;
    this.tvBg = tvBg;
    this.tvBgBottom = tvBgBottom;
    this.tvBgOrderClubTime = tvBgOrderClubTime;
    this.tvBgOrderTitle = tvBgOrderTitle;
    this.tvChangeStoreShop = tvChangeStoreShop;
    this.tvCityWeightTall = tvCityWeightTall;
    this.tvCostPrice = tvCostPrice;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositAmount2 = tvDepositAmount2;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvHourNumber = tvHourNumber;
    this.tvLabelCostPrice = tvLabelCostPrice;
    this.tvLabelDeposit = tvLabelDeposit;
    this.tvLabelDesc = tvLabelDesc;
    this.tvLabelPayWay = tvLabelPayWay;
    this.tvLabelPlayHours = tvLabelPlayHours;
    this.tvLabelSelectTime = tvLabelSelectTime;
    this.tvNickname = tvNickname;
    this.tvOrderLabelTitle = tvOrderLabelTitle;
    this.tvOrderLocationAddress = tvOrderLocationAddress;
    this.tvPay = tvPay;
    this.tvPayAlipay = tvPayAlipay;
    this.tvPayAmount = tvPayAmount;
    this.tvPayBalance = tvPayBalance;
    this.tvPayWay = tvPayWay;
    this.tvPayWayOption = tvPayWayOption;
    this.tvPayWeixin = tvPayWeixin;
    this.tvPrice = tvPrice;
    this.tvPrivacy = tvPrivacy;
    this.tvRealnameFlag = tvRealnameFlag;
    this.tvSelectTime = tvSelectTime;
    this.tvTitle = tvTitle;
    this.tvTitleCharLength = tvTitleCharLength;
    this.tvTotalAmount = tvTotalAmount;
    this.vLine = vLine;
    this.vPayLine1 = vPayLine1;
    this.vPayLine2 = vPayLine2;
    this.vPlayWaysBottom = vPlayWaysBottom;
    this.vTagsBottom = vTagsBottom;
  }

  /**
   * Inflates the layout under the given parent with the default binding component. When
   * attachToRoot is false, the parent only supplies layout parameters and the caller must add the
   * view itself.
   */
  @NonNull
  public static DialogFragmentReservationSharingOrderExBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentReservationSharingOrderExBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_reservation_sharing_order_ex and returns
    // the binding created for it, and the explicit type argument gives that result this class's
    // type.
    return ViewDataBinding.<DialogFragmentReservationSharingOrderExBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_ex, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all by passing the default component to the two-argument overload
   * below.
   */
  @NonNull
  public static DialogFragmentReservationSharingOrderExBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReservationSharingOrderExBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attachToRoot mean the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<DialogFragmentReservationSharingOrderExBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_ex, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogFragmentReservationSharingOrderExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReservationSharingOrderExBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_fragment_reservation_sharing_order_ex. The layout
    // id is passed so the lookup creates the binding that belongs to this layout.
    return (DialogFragmentReservationSharingOrderExBinding)bind(component, view, R.layout.dialog_fragment_reservation_sharing_order_ex);
  }
}
