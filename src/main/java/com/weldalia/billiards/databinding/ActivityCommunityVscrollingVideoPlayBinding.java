/*
 * Gives typed access to ivBack and the RecyclerView rvList of
 * activity_community_vscrolling_video_play, plus static factories that inflate or bind that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal, or in ViewDataBinding's static bind, with this layout's id.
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

public abstract class ActivityCommunityVscrollingVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The subclass passes ivBack and then rvList, and both are stored as given.
   */
  protected ActivityCommunityVscrollingVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityCommunityVscrollingVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityVscrollingVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityVscrollingVideoPlayBinding>inflateInternal(inflater, R.layout.activity_community_vscrolling_video_play, root, attachToRoot, component);
  }

  /**
   * There is no parent and no attach, so the caller places getRoot() on screen.
   */
  @NonNull
  public static ActivityCommunityVscrollingVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityVscrollingVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityVscrollingVideoPlayBinding>inflateInternal(inflater, R.layout.activity_community_vscrolling_video_play, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, bound with the default component.
   */
  public static ActivityCommunityVscrollingVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityVscrollingVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this class.
    return (ActivityCommunityVscrollingVideoPlayBinding)bind(component, view, R.layout.activity_community_vscrolling_video_play);
  }
}
