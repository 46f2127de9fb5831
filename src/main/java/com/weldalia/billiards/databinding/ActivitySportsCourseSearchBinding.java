/*
 * Gives typed access to the seven views of the activity_sports_course_search layout, either by
 * inflating that layout or by attaching to a view tree that already holds it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.activity_sports_course_search, and that layout id
 * selects the concrete subclass that fills the fields. The fields are final and set once in the
 * constructor, so they stay fixed for the life of the binding.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySportsCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameters follow the alphabetical order of the field names and are passed by position, so
   * swapping two arguments of the same type, such as ivBack and ivClose, still compiles but wires
   * the wrong views.
   */
  protected ActivitySportsCourseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText etSearch, ImageView ivBack, ImageView ivClose,
      ConstraintLayout main, RecyclerView rvList, SmartRefreshLayout sfl, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.main = main;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivitySportsCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
    // to root; with false, root only supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportsCourseSearchBinding>inflateInternal(inflater, R.layout.activity_sports_course_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportsCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated root view gets no layout parameters from a
    // parent until it is added to one.
    return ViewDataBinding.<ActivitySportsCourseSearchBinding>inflateInternal(inflater, R.layout.activity_sports_course_search, null, false, component);
  }

  public static ActivitySportsCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportsCourseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view whose tree was inflated from activity_sports_course_search.
    return (ActivitySportsCourseSearchBinding)bind(component, view, R.layout.activity_sports_course_search);
  }
}
