/*
 * Abstract binding that exposes eight views of the fragment_video_p2p_vchat_calling layout: a
 * RoundedImageView, four ImageViews, two TextViews and a BLTextView. Callers obtain it through the
 * static inflate or bind overloads, which resolve to the data binding library with this layout id.
 * The library builds the concrete subclass, which looks up the views and passes them to the
 * protected constructor. Overloads without a component argument use the default component from
 * DataBindingUtil.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.weldalia.billiards.R;

/**
 * Binding for the ringing page of a video call: avatar, nickname, status, price, pick up and refuse.
 */
public abstract class FragmentVideoP2pVchatCallingBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBlur;

  @NonNull
  public final ImageView ivConnectingDotAnim;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final BLTextView tvStatus;

  /**
   * The parameter order must match the order in which the subclass passes its looked-up views.
   * Each view is stored once in a final field.
   */
  protected FragmentVideoP2pVchatCallingBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, ImageView ivAvatarBlur, ImageView ivConnectingDotAnim, ImageView ivPickup, ImageView ivRefuse, TextView tvNickname, TextView tvPrice, BLTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBlur = ivAvatarBlur;
    this.ivConnectingDotAnim = ivConnectingDotAnim;
    this.ivPickup = ivPickup;
    this.ivRefuse = ivRefuse;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentVideoP2pVchatCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component, keeping parent and
    // attachToParent unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoP2pVchatCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent during inflation; otherwise parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentVideoP2pVchatCallingBinding>inflateInternal(inflater, R.layout.fragment_video_p2p_vchat_calling, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVideoP2pVchatCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoP2pVchatCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentVideoP2pVchatCallingBinding>inflateInternal(inflater, R.layout.fragment_video_p2p_vchat_calling, null, false, component);
  }

  public static FragmentVideoP2pVchatCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoP2pVchatCallingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout, since the library picks the binding
    // class by layout id.
    return (FragmentVideoP2pVchatCallingBinding)bind(component, view, R.layout.fragment_video_p2p_vchat_calling);
  }
}
