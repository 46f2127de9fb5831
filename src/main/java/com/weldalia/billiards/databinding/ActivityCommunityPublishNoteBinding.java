/*
 * Exposes the views of R.layout.activity_community_publish_note as typed final fields, and gives
 * static factories that either inflate that layout or wrap a view tree that already exists. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding's static bind with the same id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. A concrete subclass finds the views and hands them to the protected constructor, which
 * stores them once.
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

public abstract class ActivityCommunityPublishNoteBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLConstraintLayout clRelationCouponInfo;

  @NonNull
  public final com.noober.background.view.BLEditText etText;

  @NonNull
  public final com.noober.background.view.BLEditText etTitle;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivLocationArrow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView locationAddressRvList;

  @NonNull
  public final com.weldalia.billiards.ui.dragphotoview.DragSortPhotosView photosView;

  /**
   * Holds the binding of an included layout rather than a view: the included views are reached
   * through its own fields, and its getRoot() gives the included root view.
   */
  @NonNull
  public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicRvList;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvRelationTrainerCouponList;

  @NonNull
  public final android.widget.TextView tvTextCharLength;

  @NonNull
  public final android.widget.TextView tvTitleCharLength;

  /**
   * Takes the views in the same order as the fields are declared and stores each one as given.
   * Many parameters share a type, such as the two BLEditText and the eight TextView, so passing
   * two of them in swapped order still compiles and silently swaps the fields.
   */
  protected ActivityCommunityPublishNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.noober.background.view.BLConstraintLayout clRelationCouponInfo,
      com.noober.background.view.BLEditText etText,
      com.noober.background.view.BLEditText etTitle,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivLocationArrow,
      androidx.recyclerview.widget.RecyclerView locationAddressRvList,
      com.weldalia.billiards.ui.dragphotoview.DragSortPhotosView photosView,
      com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar,
      androidx.recyclerview.widget.RecyclerView topicRvList,
      android.widget.TextView tvLocation,
      android.widget.TextView tvName,
      android.widget.TextView tvOriginalPrice,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPublish,
      android.widget.TextView tvRelationTrainerCouponList,
      android.widget.TextView tvTextCharLength,
      android.widget.TextView tvTitleCharLength) {
    // _localFieldCount goes to ViewDataBinding unchanged; it tells the parent how many observable
    // fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRelationCouponInfo = clRelationCouponInfo;
    this.etText = etText;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.ivLocationArrow = ivLocationArrow;
    this.locationAddressRvList = locationAddressRvList;
    this.photosView = photosView;
    this.titleBar = titleBar;
    this.topicRvList = topicRvList;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
    this.tvRelationTrainerCouponList = tvRelationTrainerCouponList;
    this.tvTextCharLength = tvTextCharLength;
    this.tvTitleCharLength = tvTitleCharLength;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root view. With
   * true, the new tree is also added to root.
   */
  @NonNull
  public static ActivityCommunityPublishNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. It is handed to inflateInternal together with this layout's
   * resource id.
   */
  @Deprecated
  @NonNull
  public static ActivityCommunityPublishNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityPublishNoteBinding>inflateInternal(inflater, R.layout.activity_community_publish_note, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container and is not attached, so
   * the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityCommunityPublishNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPublishNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityPublishNoteBinding>inflateInternal(inflater, R.layout.activity_community_publish_note, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityCommunityPublishNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityPublishNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the general type for this layout id, and the cast narrows it
    // to this class.
    return (ActivityCommunityPublishNoteBinding)bind(component, view, R.layout.activity_community_publish_note);
  }
}
