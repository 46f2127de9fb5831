/*
 * Holds typed references to the views of the activity_msg_group_msg layout, including a header, a
 * message list inside a refresh container, a footer with a text field, and an embedded
 * sharing-order item. Static factories inflate that layout or bind an existing view, and every
 * path uses the same layout id through ViewDataBinding. Calls without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass passes the resolved views to the protected
 * constructor, which fixes them in final fields.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgGroupMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  /**
   * clSharingOrder is the binding object of an included item layout, not a View; its views are
   * reached through its own fields.
   */
  @NonNull
  public final ItemReservationMySharingOrderListBinding clSharingOrder;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RoundedImageView ivCreatorAvatar;

  @NonNull
  public final RoundedImageView ivMemberAvatar;

  @NonNull
  public final ImageView ivMore;

  /**
   * llySharingOrder is a BLLinearLayout from the background library, typed so its specific API is
   * available without a cast.
   */
  @NonNull
  public final BLLinearLayout llySharingOrder;

  /**
   * main is filled from slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final BLTextView tvGoCheckIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBgTitle;

  /**
   * vEtMask and vBgTitle are typed only as View, so they expose no widget-specific methods.
   */
  @NonNull
  public final View vEtMask;

  /**
   * Stores the seventeen references in parameter order and forwards _localFieldCount, the
   * observable-field count for ViewDataBinding.
   */
  protected ActivityMsgGroupMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFooter, ItemReservationMySharingOrderListBinding clSharingOrder,
      EditText etText, ImageView ivBack, ImageView ivCamera, RoundedImageView ivCreatorAvatar,
      RoundedImageView ivMemberAvatar, ImageView ivMore, BLLinearLayout llySharingOrder,
      ConstraintLayout main, RecyclerView rvList, SmartRefreshLayout sfl, BLTextView tvBg,
      BLTextView tvGoCheckIn, TextView tvTitle, View vBgTitle, View vEtMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.clSharingOrder = clSharingOrder;
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivMemberAvatar = ivMemberAvatar;
    this.ivMore = ivMore;
    this.llySharingOrder = llySharingOrder;
    this.main = main;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvBg = tvBg;
    this.tvGoCheckIn = tvGoCheckIn;
    this.tvTitle = tvTitle;
    this.vBgTitle = vBgTitle;
    this.vEtMask = vEtMask;
  }

  @NonNull
  public static ActivityMsgGroupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that calls inflateInternal with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgGroupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgGroupMsgBinding>inflateInternal(inflater, R.layout.activity_msg_group_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgGroupMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false in the delegate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgGroupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgGroupMsgBinding>inflateInternal(inflater, R.layout.activity_msg_group_msg, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityMsgGroupMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgGroupMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because ViewDataBinding.bind returns the base type.
    return (ActivityMsgGroupMsgBinding)bind(component, view, R.layout.activity_msg_group_msg);
  }
}
