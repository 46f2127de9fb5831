/*
 * Holds typed references to the views of the fragment_main_mine layout so fragment code can reach
 * them as fields instead of looking them up by id. The class is abstract with a protected
 * constructor, so instances come only from a subclass that passes each view into that constructor.
 * Callers get an instance through the static factories. The inflate overloads build a new view
 * tree from R.layout.fragment_main_mine through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view tree that already exists. Every overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

/**
 * Extends ViewDataBinding, which holds the root view and the binding component given to its
 * constructor. This class adds only the view fields and the factories that choose the layout id.
 */
public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumRvList;

  @NonNull
  public final ImageView ivAgeFlag;

  @NonNull
  public final ImageView ivAlbumWall;

  /**
   * Declared with the RoundedImageView type from the makeramen library rather than plain
   * ImageView, so that library's methods are reachable on this field without a cast.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBallCourse;

  @NonNull
  public final ImageView ivBallLevelName;

  @NonNull
  public final ImageView ivBgWonderfulVideo;

  @NonNull
  public final ImageView ivBgWonderfulVideoEmpty;

  @NonNull
  public final ImageView ivBgWonderfulVideoEmptyAdd;

  @NonNull
  public final ImageView ivCareerFlag;

  @NonNull
  public final ImageView ivCouponOrderAll;

  @NonNull
  public final ImageView ivCouponSettings;

  @NonNull
  public final ImageView ivEarnBeans;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHeightWeightFlag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInviteBizMall;

  @NonNull
  public final ImageView ivInviteFriend;

  @NonNull
  public final ImageView ivMatchEnd;

  @NonNull
  public final ImageView ivMatchMatching;

  @NonNull
  public final ImageView ivMatchRefund;

  @NonNull
  public final ImageView ivMatchWaitingStart;

  @NonNull
  public final ImageView ivMyHomepage;

  @NonNull
  public final ImageView ivOrderWaitingUse;

  @NonNull
  public final ImageView ivOriginalBallPlayWayFlag;

  @NonNull
  public final ImageView ivOriginalPayWayFlag;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivSaleCouponRecordList;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivTrainerAuthGo;

  @NonNull
  public final ImageView ivTrainerLevelName;

  @NonNull
  public final ImageView ivTrainerStayBallClubSettings;

  @NonNull
  public final ImageView ivWonderfulVideoAdd;

  /**
   * The only ToggleButton here, so the only field that carries its own checked state, which can be
   * read or changed through the ToggleButton API.
   */
  @NonNull
  public final ToggleButton tgbShowHideBalance;

  /**
   * BLTextView comes from the com.noober.background library. Fields of this type keep the TextView
   * API and whatever that library adds.
   */
  @NonNull
  public final BLTextView tvAge;

  @NonNull
  public final BLTextView tvAppNewVersion;

  @NonNull
  public final TextView tvBalance;

  /**
   * The declared type is what counts, not the prefix. Several tv-prefixed fields such as this one,
   * tvBeanWithdraw, tvCoinRecharge, tvCopyId, tvMenu, tvOfficeService and tvWonderfulVideo are
   * ImageView, so TextView methods like setText cannot be called on them without a cast.
   */
  @NonNull
  public final ImageView tvBalanceSee;

  @NonNull
  public final TextView tvBallCourse;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final ImageView tvBeanWithdraw;

  @NonNull
  public final BLTextView tvBgBalance;

  @NonNull
  public final BLTextView tvBgBottom;

  @NonNull
  public final BLTextView tvBgMyMatchList;

  @NonNull
  public final BLTextView tvBgOrderInfo;

  @NonNull
  public final BLTextView tvBgTrainerInfo;

  @NonNull
  public final BLTextView tvCareer;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final ImageView tvCoinRecharge;

  @NonNull
  public final ImageView tvCopyId;

  @NonNull
  public final TextView tvCouponOrderAll;

  @NonNull
  public final TextView tvCouponSettings;

  @NonNull
  public final BLTextView tvHeightWeight;

  @NonNull
  public final TextView tvKeepDays;

  @NonNull
  public final TextView tvLabelAuthSuccess;

  @NonNull
  public final TextView tvLabelGetCoinTip;

  @NonNull
  public final TextView tvMatchEnd;

  @NonNull
  public final TextView tvMatchMatching;

  @NonNull
  public final TextView tvMatchRefund;

  @NonNull
  public final TextView tvMatchWaitingStart;

  @NonNull
  public final ImageView tvMenu;

  @NonNull
  public final TextView tvMyMatchList;

  @NonNull
  public final TextView tvMyWalletList;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView tvOfficeService;

  @NonNull
  public final TextView tvOrderWaitingUse;

  @NonNull
  public final BLTextView tvOriginalBallPlayWay;

  @NonNull
  public final BLTextView tvOriginalPayWay;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvSafetyCenter;

  @NonNull
  public final TextView tvSaleCouponRecordList;

  @NonNull
  public final BLTextView tvSaleCouponUnusedNumber;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvStoreShopInvite;

  @NonNull
  public final TextView tvTrainerAuthStatus;

  @NonNull
  public final TextView tvTrainerInvite;

  @NonNull
  public final TextView tvTrainerInviteRecord;

  @NonNull
  public final TextView tvTrainerStayBallClubName;

  @NonNull
  public final BLTextView tvUnusedRedPacketNumber;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ImageView tvWonderfulVideo;

  @NonNull
  public final TextView tvWonderfullyNoMore;

  @NonNull
  public final TextView tvWonderfullyNumber;

  /**
   * The v-prefixed fields are typed only as View, so only the base View API (visibility, click
   * listeners, layout params) is reachable on them without a cast.
   */
  @NonNull
  public final View vBalanceSee;

  @NonNull
  public final View vBeanWithdraw;

  @NonNull
  public final View vCoinRecharge;

  @NonNull
  public final View vHolder;

  /**
   * One of two RecyclerView fields, the other being albumRvList. This class sets no adapter or
   * layout manager on either, so the calling code has to attach both.
   */
  @NonNull
  public final RecyclerView wonderfullyRvList;

  /**
   * The parameters arrive in the same order as the field declarations, alphabetical by name. Any
   * subclass calling this must match that order exactly, and parameters of the same type in
   * swapped positions would compile but point fields at the wrong views.
   */
  protected FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumRvList, ImageView ivAgeFlag, ImageView ivAlbumWall,
      RoundedImageView ivAvatar, ImageView ivBallCourse, ImageView ivBallLevelName,
      ImageView ivBgWonderfulVideo, ImageView ivBgWonderfulVideoEmpty,
      ImageView ivBgWonderfulVideoEmptyAdd, ImageView ivCareerFlag, ImageView ivCouponOrderAll,
      ImageView ivCouponSettings, ImageView ivEarnBeans, ImageView ivEdit,
      ImageView ivHeightWeightFlag, ImageView ivIcon, ImageView ivInviteBizMall,
      ImageView ivInviteFriend, ImageView ivMatchEnd, ImageView ivMatchMatching,
      ImageView ivMatchRefund, ImageView ivMatchWaitingStart, ImageView ivMyHomepage,
      ImageView ivOrderWaitingUse, ImageView ivOriginalBallPlayWayFlag,
      ImageView ivOriginalPayWayFlag, ImageView ivProfit, ImageView ivRedPacket,
      ImageView ivSaleCouponRecordList, ImageView ivScanCode, ImageView ivTrainerAuthGo,
      ImageView ivTrainerLevelName, ImageView ivTrainerStayBallClubSettings,
      ImageView ivWonderfulVideoAdd, ToggleButton tgbShowHideBalance, BLTextView tvAge,
      BLTextView tvAppNewVersion, TextView tvBalance, ImageView tvBalanceSee, TextView tvBallCourse,
      TextView tvBean, ImageView tvBeanWithdraw, BLTextView tvBgBalance, BLTextView tvBgBottom,
      BLTextView tvBgMyMatchList, BLTextView tvBgOrderInfo, BLTextView tvBgTrainerInfo,
      BLTextView tvCareer, TextView tvCoin, ImageView tvCoinRecharge, ImageView tvCopyId,
      TextView tvCouponOrderAll, TextView tvCouponSettings, BLTextView tvHeightWeight,
      TextView tvKeepDays, TextView tvLabelAuthSuccess, TextView tvLabelGetCoinTip,
      TextView tvMatchEnd, TextView tvMatchMatching, TextView tvMatchRefund,
      TextView tvMatchWaitingStart, ImageView tvMenu, TextView tvMyMatchList, TextView tvMyWalletList,
      TextView tvNickname, ImageView tvOfficeService, TextView tvOrderWaitingUse,
      BLTextView tvOriginalBallPlayWay, BLTextView tvOriginalPayWay, TextView tvProfit,
      TextView tvRedPacket, TextView tvSafetyCenter, TextView tvSaleCouponRecordList,
      BLTextView tvSaleCouponUnusedNumber, TextView tvScanCode, TextView tvStoreShopInvite,
      TextView tvTrainerAuthStatus, TextView tvTrainerInvite, TextView tvTrainerInviteRecord,
      TextView tvTrainerStayBallClubName, BLTextView tvUnusedRedPacketNumber, TextView tvUserId,
      ImageView tvWonderfulVideo, TextView tvWonderfullyNoMore, TextView tvWonderfullyNumber,
      View vBalanceSee, View vBeanWithdraw, View vCoinRecharge, View vHolder,
      RecyclerView wonderfullyRvList) {
    // Java requires the super call first. It hands the component, the root view and the local
    // field count to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this constructor. Leaving one out or
    // assigning one twice is a compile error, so adding a view means adding a field, a parameter
    // and an assignment together.
    this.albumRvList = albumRvList;
    this.ivAgeFlag = ivAgeFlag;
    this.ivAlbumWall = ivAlbumWall;
    this.ivAvatar = ivAvatar;
    this.ivBallCourse = ivBallCourse;
    this.ivBallLevelName = ivBallLevelName;
    this.ivBgWonderfulVideo = ivBgWonderfulVideo;
    this.ivBgWonderfulVideoEmpty = ivBgWonderfulVideoEmpty;
    this.ivBgWonderfulVideoEmptyAdd = ivBgWonderfulVideoEmptyAdd;
    this.ivCareerFlag = ivCareerFlag;
    this.ivCouponOrderAll = ivCouponOrderAll;
    this.ivCouponSettings = ivCouponSettings;
    this.ivEarnBeans = ivEarnBeans;
    this.ivEdit = ivEdit;
    this.ivHeightWeightFlag = ivHeightWeightFlag;
    this.ivIcon = ivIcon;
    this.ivInviteBizMall = ivInviteBizMall;
    this.ivInviteFriend = ivInviteFriend;
    this.ivMatchEnd = ivMatchEnd;
    this.ivMatchMatching = ivMatchMatching;
    this.ivMatchRefund = ivMatchRefund;
    this.ivMatchWaitingStart = ivMatchWaitingStart;
    this.ivMyHomepage = ivMyHomepage;
    this.ivOrderWaitingUse = ivOrderWaitingUse;
    this.ivOriginalBallPlayWayFlag = ivOriginalBallPlayWayFlag;
    this.ivOriginalPayWayFlag = ivOriginalPayWayFlag;
    this.ivProfit = ivProfit;
    this.ivRedPacket = ivRedPacket;
    this.ivSaleCouponRecordList = ivSaleCouponRecordList;
    this.ivScanCode = ivScanCode;
    this.ivTrainerAuthGo = ivTrainerAuthGo;
    this.ivTrainerLevelName = ivTrainerLevelName;
    this.ivTrainerStayBallClubSettings = ivTrainerStayBallClubSettings;
    this.ivWonderfulVideoAdd = ivWonderfulVideoAdd;
    this.tgbShowHideBalance = tgbShowHideBalance;
    this.tvAge = tvAge;
    this.tvAppNewVersion = tvAppNewVersion;
    this.tvBalance = tvBalance;
    this.tvBalanceSee = tvBalanceSee;
    this.tvBallCourse = tvBallCourse;
    this.tvBean = tvBean;
    this.tvBeanWithdraw = tvBeanWithdraw;
    this.tvBgBalance = tvBgBalance;
    this.tvBgBottom = tvBgBottom;
    this.tvBgMyMatchList = tvBgMyMatchList;
    this.tvBgOrderInfo = tvBgOrderInfo;
    this.tvBgTrainerInfo = tvBgTrainerInfo;
    this.tvCareer = tvCareer;
    this.tvCoin = tvCoin;
    this.tvCoinRecharge = tvCoinRecharge;
    this.tvCopyId = tvCopyId;
    this.tvCouponOrderAll = tvCouponOrderAll;
    this.tvCouponSettings = tvCouponSettings;
    this.tvHeightWeight = tvHeightWeight;
    this.tvKeepDays = tvKeepDays;
    this.tvLabelAuthSuccess = tvLabelAuthSuccess;
    this.tvLabelGetCoinTip = tvLabelGetCoinTip;
    this.tvMatchEnd = tvMatchEnd;
    this.tvMatchMatching = tvMatchMatching;
    this.tvMatchRefund = tvMatchRefund;
    this.tvMatchWaitingStart = tvMatchWaitingStart;
    this.tvMenu = tvMenu;
    this.tvMyMatchList = tvMyMatchList;
    this.tvMyWalletList = tvMyWalletList;
    this.tvNickname = tvNickname;
    this.tvOfficeService = tvOfficeService;
    this.tvOrderWaitingUse = tvOrderWaitingUse;
    this.tvOriginalBallPlayWay = tvOriginalBallPlayWay;
    this.tvOriginalPayWay = tvOriginalPayWay;
    this.tvProfit = tvProfit;
    this.tvRedPacket = tvRedPacket;
    this.tvSafetyCenter = tvSafetyCenter;
    this.tvSaleCouponRecordList = tvSaleCouponRecordList;
    this.tvSaleCouponUnusedNumber = tvSaleCouponUnusedNumber;
    this.tvScanCode = tvScanCode;
    this.tvStoreShopInvite = tvStoreShopInvite;
    this.tvTrainerAuthStatus = tvTrainerAuthStatus;
    this.tvTrainerInvite = tvTrainerInvite;
    this.tvTrainerInviteRecord = tvTrainerInviteRecord;
    this.tvTrainerStayBallClubName = tvTrainerStayBallClubName;
    this.tvUnusedRedPacketNumber = tvUnusedRedPacketNumber;
    this.tvUserId = tvUserId;
    this.tvWonderfulVideo = tvWonderfulVideo;
    this.tvWonderfullyNoMore = tvWonderfullyNoMore;
    this.tvWonderfullyNumber = tvWonderfullyNumber;
    this.vBalanceSee = vBalanceSee;
    this.vBeanWithdraw = vBeanWithdraw;
    this.vCoinRecharge = vCoinRecharge;
    this.vHolder = vHolder;
    this.wonderfullyRvList = wonderfullyRvList;
  }

  /**
   * Inflates without a parent, so the returned tree is not attached anywhere. The caller must add
   * the root view to a container itself, for example by returning it from a fragment's
   * onCreateView.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component once here, then goes through the two-argument overload to
    // inflateInternal with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through. With attachToRoot true the new tree is added
    // to root. With a non-null root and false, root only supplies layout parameters for the new
    // top-level view, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  /**
   * The usual entry point when a parent container is known. It matches the three-argument shape of
   * LayoutInflater.inflate and adds only the default component.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload above, so both non-deprecated inflate variants end in
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag here are what make the single-argument inflate produce a
    // detached tree. Changing them would change the behavior of both inflate(inflater) and this
    // overload.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  /**
   * For a view that has already been inflated from fragment_main_mine by other means. No new views
   * are created, and the returned binding wraps the given tree.
   */
  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View view) {
    // Supplies the default component so that bind(view) and the deprecated overload reach
    // ViewDataBinding through the same call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here resolves to ViewDataBinding's static bind(Object, View, int), not
    // to this class's overloads, because of the argument order. Its result is typed as
    // ViewDataBinding, hence the cast back to this class.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
