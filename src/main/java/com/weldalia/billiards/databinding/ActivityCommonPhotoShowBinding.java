/*
 * Abstract data binding for the activity_common_photo_show layout, exposing its two icons, title
 * text and ViewPager as final fields. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding, and the Impl subclass fills the fields from the located
 * views.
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
import androidx.viewpager.widget.ViewPager;

import com.weldalia.billiards.R;

public abstract class ActivityCommonPhotoShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; the Impl passes 0
   * because this layout binds no data.
   */
  protected ActivityCommonPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, TextView tvTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityCommonPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the returned binding to activity_common_photo_show; attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<ActivityCommonPhotoShowBinding>inflateInternal(inflater, R.layout.activity_common_photo_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, so the caller must attach
    // binding.getRoot(), for example via setContentView.
    return ViewDataBinding.<ActivityCommonPhotoShowBinding>inflateInternal(inflater, R.layout.activity_common_photo_show, null, false, component);
  }

  public static ActivityCommonPhotoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonPhotoShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonPhotoShowBinding)bind(component, view, R.layout.activity_common_photo_show);
  }
}
