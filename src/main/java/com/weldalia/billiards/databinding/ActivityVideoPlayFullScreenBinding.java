/*
 * Exposes the back ImageView and the SimpleControlVideoView of activity_video_play_full_screen as
 * final fields, plus static factories that inflate the layout or wrap an existing view. Each
 * factory reaches ViewDataBinding with that layout id, using DataBindingUtil.getDefaultComponent()
 * where no component is passed.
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

public abstract class ActivityVideoPlayFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Player view of the app's own SimpleControlVideoView type.
   */
  @NonNull
  public final com.weldalia.billiards.ui.SimpleControlVideoView videoPanel;

  /**
   * The argument order, ivBack and then videoPanel, must match the subclass's super call.
   */
  protected ActivityVideoPlayFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivBack,
      com.weldalia.billiards.ui.SimpleControlVideoView videoPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.videoPanel = videoPanel;
  }

  @NonNull
  public static ActivityVideoPlayFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater behaviour for root and attachToRoot applies.
    return ViewDataBinding.<ActivityVideoPlayFullScreenBinding>inflateInternal(inflater, R.layout.activity_video_play_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<ActivityVideoPlayFullScreenBinding>inflateInternal(inflater, R.layout.activity_video_play_full_screen, null, false, component);
  }

  public static ActivityVideoPlayFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityVideoPlayFullScreenBinding)bind(component, view, R.layout.activity_video_play_full_screen);
  }
}
