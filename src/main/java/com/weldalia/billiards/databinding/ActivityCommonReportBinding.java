/*
 * Abstract data binding for the activity_common_report layout. It exposes text views, a
 * BLEditText, two RecyclerViews, a BLTextView, the root ConstraintLayout and a nested binding for
 * an included title layout. The static factories resolve the default component and pass
 * R.layout.activity_common_report to ViewDataBinding, and the Impl subclass supplies the views in
 * constructor order.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * 通用举报页面
 */
public abstract class ActivityCommonReportBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etDesc;

  /**
   * The Impl passes the root view from slot 0 here, so main and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView photoVideoRvList;

  /**
   * Unlike the other fields this is a child binding for the included layout, built by the Impl
   * with LayoutCommonTitleBinding.bind rather than a cast view.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelImg;

  @NonNull
  public final TextView tvLabelType;

  @NonNull
  public final TextView tvNumberLimit;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final RecyclerView typeRvList;

  /**
   * Parameters follow field-name order and several share the TextView type, so swapping two of
   * them in a caller still compiles but binds the wrong view.
   */
  protected ActivityCommonReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText etDesc, ConstraintLayout main, RecyclerView photoVideoRvList,
      LayoutCommonTitleBinding titleBar, TextView tvLabelDesc, TextView tvLabelImg,
      TextView tvLabelType, TextView tvNumberLimit, BLTextView tvSubmit,
      RecyclerView typeRvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.main = main;
    this.photoVideoRvList = photoVideoRvList;
    this.titleBar = titleBar;
    this.tvLabelDesc = tvLabelDesc;
    this.tvLabelImg = tvLabelImg;
    this.tvLabelType = tvLabelType;
    this.tvNumberLimit = tvNumberLimit;
    this.tvSubmit = tvSubmit;
    this.typeRvList = typeRvList;
  }

  @NonNull
  public static ActivityCommonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding produce the binding that matches
    // activity_common_report.
    return ViewDataBinding.<ActivityCommonReportBinding>inflateInternal(inflater, R.layout.activity_common_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays unattached until the caller attaches
    // binding.getRoot().
    return ViewDataBinding.<ActivityCommonReportBinding>inflateInternal(inflater, R.layout.activity_common_report, null, false, component);
  }

  public static ActivityCommonReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonReportBinding)bind(component, view, R.layout.activity_common_report);
  }
}
