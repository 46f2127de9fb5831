/*
 * Gives typed access to the views of the group settings layout,
 * R.layout.activity_msg_group_settings. Callers get an instance in one of two ways: the inflate
 * overloads build the view tree from that layout, and bind wraps a tree that already exists. Every
 * overload passes either the default component or a given one to ViewDataBinding. The constructor
 * only stores the view references it receives, so the subclass decides which view fills each
 * field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public abstract class ActivityMsgGroupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivCreatorAvatar;

  @NonNull
  public final RoundedImageView ivMemberAvatar;

  @NonNull
  public final ImageView ivShare;

  /**
   * Root of the layout. The subclass passes the view from slot 0 of its mapped array here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView memberRvList;

  @NonNull
  public final BLTextView tvBgBasic;

  @NonNull
  public final BLTextView tvBgBottom;

  @NonNull
  public final BLTextView tvBgMember;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final BLTextView tvExitGroup;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvReport;

  @NonNull
  public final TextView tvTitle;

  protected ActivityMsgGroupSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundedImageView ivCreatorAvatar, RoundedImageView ivMemberAvatar,
      ImageView ivShare, ConstraintLayout main, RecyclerView memberRvList, BLTextView tvBgBasic,
      BLTextView tvBgBottom, BLTextView tvBgMember, TextView tvDeleteHistory, BLTextView tvExitGroup,
      TextView tvMemberNumber, TextView tvName, BLTextView tvReport, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivMemberAvatar = ivMemberAvatar;
    this.ivShare = ivShare;
    this.main = main;
    this.memberRvList = memberRvList;
    this.tvBgBasic = tvBgBasic;
    this.tvBgBottom = tvBgBottom;
    this.tvBgMember = tvBgMember;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvExitGroup = tvExitGroup;
    this.tvMemberNumber = tvMemberNumber;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMsgGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the new tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgGroupSettingsBinding>inflateInternal(inflater, R.layout.activity_msg_group_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root gets no layout parameters from a container, and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgGroupSettingsBinding>inflateInternal(inflater, R.layout.activity_msg_group_settings, null, false, component);
  }

  @NonNull
  public static ActivityMsgGroupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgGroupSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_msg_group_settings. The layout id
    // tells ViewDataBinding which binding class to create.
    return (ActivityMsgGroupSettingsBinding)bind(component, view, R.layout.activity_msg_group_settings);
  }
}
