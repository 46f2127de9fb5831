/*
 * Exposes typed view references for the invitation and authorization screen built from
 * `R.layout.activity_mine_invite_auth`. Callers get an instance through one of the static
 * `inflate` or `bind` overloads; those without a component argument fill in the default component
 * and delegate to the deprecated ones, which call into `ViewDataBinding`. Unlike bindings without
 * a root field, `main` holds the layout's root `ConstraintLayout` itself. The subclass supplies
 * every view through the protected constructor.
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

public abstract class ActivityMineInviteAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Root `ConstraintLayout` of the layout; the subclass fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final BLTextView tvBgBottom;

  /**
   * Typed as an `ImageView` despite its prefix; the subclass casts its slot to that type.
   */
  @NonNull
  public final ImageView tvBgMiddle;

  @NonNull
  public final BLTextView tvGoAuth;

  @NonNull
  public final TextView tvInvitePlayerNumber;

  @NonNull
  public final TextView tvLabelInvitePlayer;

  @NonNull
  public final TextView tvLabelTotalReward;

  @NonNull
  public final BLTextView tvNoAuth;

  /**
   * Also an `ImageView`, as the constructor parameter type requires.
   */
  @NonNull
  public final ImageView tvOfficeService;

  @NonNull
  public final TextView tvShareWeixinFriend;

  @NonNull
  public final TextView tvShareWeixinFriends;

  @NonNull
  public final TextView tvTotalRewardAmount;

  /**
   * Parameters are in alphabetical field order, not in layout order; the subclass picks the
   * matching slot for each one.
   */
  protected ActivityMineInviteAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivQrcode, ImageView ivTopBg,
      ConstraintLayout main, BLTextView tvBgBottom, ImageView tvBgMiddle, BLTextView tvGoAuth,
      TextView tvInvitePlayerNumber, TextView tvLabelInvitePlayer, TextView tvLabelTotalReward,
      BLTextView tvNoAuth, ImageView tvOfficeService, TextView tvShareWeixinFriend,
      TextView tvShareWeixinFriends, TextView tvTotalRewardAmount) {
    // Called first so the base class holds the root and the field count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivTopBg = ivTopBg;
    this.main = main;
    this.tvBgBottom = tvBgBottom;
    this.tvBgMiddle = tvBgMiddle;
    this.tvGoAuth = tvGoAuth;
    this.tvInvitePlayerNumber = tvInvitePlayerNumber;
    this.tvLabelInvitePlayer = tvLabelInvitePlayer;
    this.tvLabelTotalReward = tvLabelTotalReward;
    this.tvNoAuth = tvNoAuth;
    this.tvOfficeService = tvOfficeService;
    this.tvShareWeixinFriend = tvShareWeixinFriend;
    this.tvShareWeixinFriends = tvShareWeixinFriends;
    this.tvTotalRewardAmount = tvTotalRewardAmount;
  }

  @NonNull
  public static ActivityMineInviteAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the new root takes layout params from `root` and is attached
    // only if `attachToRoot` is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineInviteAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of this layout to `inflateInternal`, which returns the binding cast to
    // this type.
    return ViewDataBinding.<ActivityMineInviteAuthBinding>inflateInternal(inflater, R.layout.activity_mine_invite_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineInviteAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineInviteAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout params are created for the root at
    // this point.
    return ViewDataBinding.<ActivityMineInviteAuthBinding>inflateInternal(inflater, R.layout.activity_mine_invite_auth, null, false, component);
  }

  public static ActivityMineInviteAuthBinding bind(@NonNull View view) {
    // Binds an already inflated view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineInviteAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects `view` to be the root of `activity_mine_invite_auth`; the returned binding is cast
    // to this type.
    return (ActivityMineInviteAuthBinding)bind(component, view, R.layout.activity_mine_invite_auth);
  }
}
