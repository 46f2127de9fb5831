/*
 * Gives typed access to the views of R.layout.activity_msg_p2p_msg. These include avatar, nickname
 * and club name views, a message list inside a refresh layout, a swipe-menu quick-words list, a
 * footer with the text field, audio record button and action icons, and a quick-words edit panel.
 * One member, clTrainerCouponInfo, is an included layout held as its own nested binding instead of
 * a view. Instances come from the inflate overloads, which build the tree from the layout, or from
 * bind, which wraps an existing tree. Every overload ends in ViewDataBinding with the default or a
 * supplied component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.RecordAudioButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgP2pMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clQuickWordsEdit;

  /**
   * A nested binding over the included layout, so its inner views are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final LayoutMsgP2pMsgExpandFloatBinding clTrainerCouponInfo;

  @NonNull
  public final BLEditText etText;

  @NonNull
  public final ImageView ivAudioInputSwitch;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommonWordsSwitch;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGoPk;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSendCameraPhoto;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView quickWordsRvEditList;

  /**
   * A SwipeMenuRecyclerView, unlike rvList and quickWordsRvEditList, which are plain
   * RecyclerViews.
   */
  @NonNull
  public final SwipeMenuRecyclerView quickWordsRvList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final ToggleButton tgbExpandCouponList;

  @NonNull
  public final TextView tvLabelQuickWords;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as the app's RecordAudioButton even though the name has a tv prefix, so callers get that
   * class's methods without a cast.
   */
  @NonNull
  public final RecordAudioButton tvPressAudioSwitch;

  @NonNull
  public final TextView tvQuickWordsAdd;

  @NonNull
  public final TextView tvTrainerStayBallClubFlag;

  @NonNull
  public final TextView tvTrainerStayBallClubName;

  /**
   * An ImageView even though its name starts with tv.
   */
  @NonNull
  public final ImageView tvTrainerStayBallClubNameFlag;

  @NonNull
  public final BLView vTopBg;

  protected ActivityMsgP2pMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFooter, ConstraintLayout clQuickWordsEdit,
      LayoutMsgP2pMsgExpandFloatBinding clTrainerCouponInfo, BLEditText etText,
      ImageView ivAudioInputSwitch, RoundedImageView ivAvatar, ImageView ivBack,
      ImageView ivCommonWordsSwitch, ImageView ivGift, ImageView ivGoPk, ImageView ivMore,
      ImageView ivSendCameraPhoto, ImageView ivVideoCall, ConstraintLayout main,
      RecyclerView quickWordsRvEditList, SwipeMenuRecyclerView quickWordsRvList, RecyclerView rvList,
      SmartRefreshLayout sfl, ToggleButton tgbExpandCouponList, TextView tvLabelQuickWords,
      TextView tvNickname, RecordAudioButton tvPressAudioSwitch, TextView tvQuickWordsAdd,
      TextView tvTrainerStayBallClubFlag, TextView tvTrainerStayBallClubName,
      ImageView tvTrainerStayBallClubNameFlag, BLView vTopBg) {
    // _localFieldCount is the number of observable fields to track, and the subclass passes 0. The
    // parameter order must match the casts in the subclass constructor, because each argument is
    // matched by position only.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.clQuickWordsEdit = clQuickWordsEdit;
    this.clTrainerCouponInfo = clTrainerCouponInfo;
    this.etText = etText;
    this.ivAudioInputSwitch = ivAudioInputSwitch;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCommonWordsSwitch = ivCommonWordsSwitch;
    this.ivGift = ivGift;
    this.ivGoPk = ivGoPk;
    this.ivMore = ivMore;
    this.ivSendCameraPhoto = ivSendCameraPhoto;
    this.ivVideoCall = ivVideoCall;
    this.main = main;
    this.quickWordsRvEditList = quickWordsRvEditList;
    this.quickWordsRvList = quickWordsRvList;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tgbExpandCouponList = tgbExpandCouponList;
    this.tvLabelQuickWords = tvLabelQuickWords;
    this.tvNickname = tvNickname;
    this.tvPressAudioSwitch = tvPressAudioSwitch;
    this.tvQuickWordsAdd = tvQuickWordsAdd;
    this.tvTrainerStayBallClubFlag = tvTrainerStayBallClubFlag;
    this.tvTrainerStayBallClubName = tvTrainerStayBallClubName;
    this.tvTrainerStayBallClubNameFlag = tvTrainerStayBallClubNameFlag;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ActivityMsgP2pMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; with false,
    // root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgP2pMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgP2pMsgBinding>inflateInternal(inflater, R.layout.activity_msg_p2p_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgP2pMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgP2pMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root,
    // for example with setContentView.
    return ViewDataBinding.<ActivityMsgP2pMsgBinding>inflateInternal(inflater, R.layout.activity_msg_p2p_msg, null, false, component);
  }

  @NonNull
  public static ActivityMsgP2pMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgP2pMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of activity_msg_p2p_msg. The layout id tells
    // ViewDataBinding which binding class to create.
    return (ActivityMsgP2pMsgBinding)bind(component, view, R.layout.activity_msg_p2p_msg);
  }
}
