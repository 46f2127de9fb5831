/*
 * Exposes the views of the activity_sports_course_detail_info layout as public final fields and
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. Each inflate and bind overload ends in a ViewDataBinding call that receives
 * R.layout.activity_sports_course_detail_info, so the object returned is the concrete binding for
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Fields are set once by the protected constructor, and a subclass must pass its views in exactly
 * that parameter order.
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

public abstract class ActivitySportsCourseDetailInfoBinding extends ViewDataBinding {
  /**
   * Avatar view, typed as the RoundedImageView library class rather than a plain ImageView.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBallLevelName;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivShare;

  /**
   * Like tvPlayWay, this field is typed as BLTextView rather than TextView, so callers reach that
   * class's API without a cast.
   */
  @NonNull
  public final com.noober.background.view.BLTextView tvAttention;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final com.noober.background.view.BLTextView tvPlayWay;

  @NonNull
  public final android.widget.TextView tvPlayWayDesc;

  @NonNull
  public final android.widget.TextView tvStudy;

  /**
   * Player view of the app's own SimpleControlVideoView type.
   */
  @NonNull
  public final com.weldalia.billiards.ui.SimpleControlVideoView videoPanel;

  /**
   * Copies each view reference into its final field. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivitySportsCourseDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView ivAvatar,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivBallLevelName,
      android.widget.ImageView ivPlay,
      android.widget.ImageView ivShare,
      com.noober.background.view.BLTextView tvAttention,
      android.widget.TextView tvDuration,
      android.widget.TextView tvName,
      android.widget.TextView tvNickname,
      com.noober.background.view.BLTextView tvPlayWay,
      android.widget.TextView tvPlayWayDesc,
      android.widget.TextView tvStudy,
      com.weldalia.billiards.ui.SimpleControlVideoView videoPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBallLevelName = ivBallLevelName;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.tvAttention = tvAttention;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPlayWay = tvPlayWay;
    this.tvPlayWayDesc = tvPlayWayDesc;
    this.tvStudy = tvStudy;
    this.videoPanel = videoPanel;
  }

  @NonNull
  public static ActivitySportsCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportsCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, attachToRoot true adds the new view tree to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivitySportsCourseDetailInfoBinding>inflateInternal(inflater, R.layout.activity_sports_course_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportsCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportsCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent and no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySportsCourseDetailInfoBinding>inflateInternal(inflater, R.layout.activity_sports_course_detail_info, null, false, component);
  }

  public static ActivitySportsCourseDetailInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportsCourseDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this layout's binding type.
    return (ActivitySportsCourseDetailInfoBinding)bind(component, view, R.layout.activity_sports_course_detail_info);
  }
}
