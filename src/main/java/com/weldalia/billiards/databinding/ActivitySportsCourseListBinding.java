/*
 * Exposes the views of the activity_sports_course_list layout as final fields: an ImageView, a
 * RecyclerView, a SmartRefreshLayout, a TabLayout and two TextViews. It also offers static
 * factories that inflate that layout or wrap an already inflated view. Every overload ends in
 * ViewDataBinding with R.layout.activity_sports_course_list, and overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySportsCourseListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Kept as the concrete SmartRefreshLayout type so its own API needs no cast.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  /**
   * Exposed as the Material TabLayout type.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout titleTabBar;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * The fields are final, so each reference is fixed for the binding's lifetime, and the argument
   * order must match the subclass's super call.
   */
  protected ActivitySportsCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout sfl,
      com.google.android.material.tabs.TabLayout titleTabBar,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.sfl = sfl;
    this.titleTabBar = titleTabBar;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySportsCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportsCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActivitySportsCourseListBinding>inflateInternal(inflater, R.layout.activity_sports_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportsCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportsCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivitySportsCourseListBinding>inflateInternal(inflater, R.layout.activity_sports_course_list, null, false, component);
  }

  public static ActivitySportsCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportsCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivitySportsCourseListBinding)bind(component, view, R.layout.activity_sports_course_list);
  }
}
