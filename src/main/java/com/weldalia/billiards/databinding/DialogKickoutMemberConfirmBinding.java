/*
 * Exposes typed fields for the seven views of the dialog_kickout_member_confirm layout, including
 * a rounded avatar image and several TextViews. Unlike the other bindings nearby, it has no
 * overloads that take a component: each of its three factories calls inflateInternal or bind
 * directly with DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes
 * them to the protected constructor, which only stores them.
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

public abstract class DialogKickoutMemberConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.ImageView tvBallLevelName;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Fields are assigned in alphabetical order; the subclass picks each from its slot, for example
   * ivAvatar from 2 and tvTitle from 1.
   */
  protected DialogKickoutMemberConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivAvatar, android.widget.TextView tvAge, android.widget.ImageView tvBallLevelName, android.widget.TextView tvCancel, android.widget.TextView tvNickname, android.widget.TextView tvOk, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAge = tvAge;
    this.tvBallLevelName = tvBallLevelName;
    this.tvCancel = tvCancel;
    this.tvNickname = tvNickname;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogKickoutMemberConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates directly instead of going through another overload. When attachToRoot is false,
    // root only provides layout parameters.
    return ViewDataBinding.<DialogKickoutMemberConfirmBinding>inflateInternal(inflater, R.layout.dialog_kickout_member_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKickoutMemberConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: root is null and attachToRoot is false, with the default component.
    return ViewDataBinding.<DialogKickoutMemberConfirmBinding>inflateInternal(inflater, R.layout.dialog_kickout_member_confirm, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogKickoutMemberConfirmBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_kickout_member_confirm layout for the cast to hold.
    return (DialogKickoutMemberConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_kickout_member_confirm);
  }
}
