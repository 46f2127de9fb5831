/*
 * Exposes the close ImageView and the local camera FrameLayout of activity_video_p2p_vchat_call as
 * final fields. It also offers static factories that inflate that layout or wrap an already
 * inflated view. All factories end in ViewDataBinding with that layout id, and overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldalia.billiards.R;

/**
 * Binding for the video call screen; its fragments go into fragment_container.
 */
public abstract class ActivityVideoP2pVchatCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Exposed as a FrameLayout, so child views can be added to it directly.
   */
  @NonNull
  public final FrameLayout localSmallCamera;

  /**
   * Subclasses must pass ivClose and then localSmallCamera, in that order.
   */
  protected ActivityVideoP2pVchatCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, FrameLayout localSmallCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.localSmallCamera = localSmallCamera;
  }

  @NonNull
  public static ActivityVideoP2pVchatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoP2pVchatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the tree to parent, while false uses parent only for layout
    // parameters.
    return ViewDataBinding.<ActivityVideoP2pVchatCallBinding>inflateInternal(inflater, R.layout.activity_video_p2p_vchat_call, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityVideoP2pVchatCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoP2pVchatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<ActivityVideoP2pVchatCallBinding>inflateInternal(inflater, R.layout.activity_video_p2p_vchat_call, null, false, component);
  }

  public static ActivityVideoP2pVchatCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoP2pVchatCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, a plain ViewDataBinding, to this layout's type.
    return (ActivityVideoP2pVchatCallBinding)bind(component, view, R.layout.activity_video_p2p_vchat_call);
  }
}
