/*
 * Holds typed references to the views of the activity_msg_p2p_msg_settings layout and offers
 * static factories that produce such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads turn an already inflated
 * view into the binding through ViewDataBinding.bind and a cast. The fields are final and set once
 * in the constructor. ActivityMsgP2pMsgSettingsBindingImpl fills them from its mapped view array,
 * so a field is only as complete as that mapping.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public abstract class ActivityMsgP2pMsgSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBallLevel;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwitchCompat switchBlackTa;

  /**
   * A nested binding for the included title layout rather than a plain view. The Impl builds it
   * with LayoutCommonTitleBinding.bind and leaves it null when no view was mapped for the
   * title_bar id.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvLabelBlack;

  @NonNull
  public final TextView tvLabelReport;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView tvReport;

  /**
   * The base class records the component, root and local field count before the views are stored.
   * A subclass must pass its views in exactly this parameter order, because several share a type
   * and a swap would still compile.
   */
  protected ActivityMsgP2pMsgSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivBallLevel, ConstraintLayout main,
      SwitchCompat switchBlackTa, LayoutCommonTitleBinding titleBar, BLTextView tvBg,
      TextView tvHomePage, TextView tvLabelBlack, TextView tvLabelReport, TextView tvNickname,
      ImageView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBallLevel = ivBallLevel;
    this.main = main;
    this.switchBlackTa = switchBlackTa;
    this.titleBar = titleBar;
    this.tvBg = tvBg;
    this.tvHomePage = tvHomePage;
    this.tvLabelBlack = tvLabelBlack;
    this.tvLabelReport = tvLabelReport;
    this.tvNickname = tvNickname;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityMsgP2pMsgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component DataBindingUtil holds as its default, so callers never handle
    // the component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgP2pMsgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters to the new view. With true,
    // the new view is also added to root.
    return ViewDataBinding.<ActivityMsgP2pMsgSettingsBinding>inflateInternal(inflater, R.layout.activity_msg_p2p_msg_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgP2pMsgSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgP2pMsgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityMsgP2pMsgSettingsBinding>inflateInternal(inflater, R.layout.activity_msg_p2p_msg_settings, null, false, component);
  }

  public static ActivityMsgP2pMsgSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgP2pMsgSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which class to build for the view, and the cast
    // narrows the base type returned by ViewDataBinding.bind.
    return (ActivityMsgP2pMsgSettingsBinding)bind(component, view, R.layout.activity_msg_p2p_msg_settings);
  }
}
