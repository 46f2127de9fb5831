/*
 * Abstract binding that exposes six views of the fragment_video_p2p_vchat_call_main layout: a
 * FrameLayout, a RecyclerView and four TextViews. The static inflate and bind overloads all end in
 * the data binding library with this layout id. The library returns the concrete subclass, whose
 * constructor fills the fields. Overloads without a component argument forward the default
 * component from DataBindingUtil.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldalia.billiards.R;

/**
 * Binding for the connected video call: remote video, nickname, duration, gift messages, gift and hang-up buttons.
 */
public abstract class FragmentVideoP2pVchatCallMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRemoteVideo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvNickname;

  /**
   * The subclass has already looked up these views and passes them in parameter order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentVideoP2pVchatCallMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRemoteVideo, RecyclerView rvList, TextView tvDuration, TextView tvGift, TextView tvHangup, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRemoteVideo = flRemoteVideo;
    this.rvList = rvList;
    this.tvDuration = tvDuration;
    this.tvGift = tvGift;
    this.tvHangup = tvHangup;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static FragmentVideoP2pVchatCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the layout id is supplied only in the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoP2pVchatCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout params for the root.
    return ViewDataBinding.<FragmentVideoP2pVchatCallMainBinding>inflateInternal(inflater, R.layout.fragment_video_p2p_vchat_call_main, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVideoP2pVchatCallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoP2pVchatCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentVideoP2pVchatCallMainBinding>inflateInternal(inflater, R.layout.fragment_video_p2p_vchat_call_main, null, false, component);
  }

  public static FragmentVideoP2pVchatCallMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoP2pVchatCallMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from this layout. The cast relies on the library
    // returning the binding registered for that layout id.
    return (FragmentVideoP2pVchatCallMainBinding)bind(component, view, R.layout.fragment_video_p2p_vchat_call_main);
  }
}
