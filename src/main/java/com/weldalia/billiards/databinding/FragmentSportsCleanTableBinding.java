/*
 * Exposes the eleven views of the fragment_sports_clean_table layout as final fields, set once by
 * a subclass constructor. The static inflate overloads create the view tree from that layout
 * resource, and the bind overloads wrap a tree that already exists. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated variants.
 * Those variants call the ViewDataBinding base class with this layout's id.
 * FragmentSportsCleanTableBindingImpl performs the lookup that fills the fields.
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

public abstract class FragmentSportsCleanTableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAllCourse;

  @NonNull
  public final android.widget.ImageView ivArrowDown;

  @NonNull
  public final android.widget.ImageView ivPk;

  @NonNull
  public final android.widget.ImageView ivScanCode;

  @NonNull
  public final android.widget.ImageView ivScanCodeStart;

  /**
   * Unlike the platform and library widgets around it, this field's type is a view class from the
   * app's own ui package, so its API comes from that class.
   */
  @NonNull
  public final com.weldalia.billiards.ui.RingProgressView progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvEnd;

  @NonNull
  public final android.widget.TextView tvStart;

  @NonNull
  public final android.widget.TextView tvStopTip;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Protected, so only a subclass builds this. The order of the eleven view parameters must match
   * the order in which the subclass passes its looked-up views; with several ImageView and
   * TextView parameters, a swapped argument still compiles.
   */
  protected FragmentSportsCleanTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivAllCourse,
      android.widget.ImageView ivArrowDown,
      android.widget.ImageView ivPk,
      android.widget.ImageView ivScanCode,
      android.widget.ImageView ivScanCodeStart,
      com.weldalia.billiards.ui.RingProgressView progress,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvEnd,
      android.widget.TextView tvStart,
      android.widget.TextView tvStopTip,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllCourse = ivAllCourse;
    this.ivArrowDown = ivArrowDown;
    this.ivPk = ivPk;
    this.ivScanCode = ivScanCode;
    this.ivScanCodeStart = ivScanCodeStart;
    this.progress = progress;
    this.rvList = rvList;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvStopTip = tvStopTip;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentSportsCleanTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience form: it only adds the default component and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsCleanTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what connects the class to its XML. inflateInternal inflates it under root
    // and attaches the tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentSportsCleanTableBinding>inflateInternal(inflater, R.layout.fragment_sports_clean_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportsCleanTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsCleanTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned binding's root view to a
    // container.
    return ViewDataBinding.<FragmentSportsCleanTableBinding>inflateInternal(inflater, R.layout.fragment_sports_clean_table, null, false, component);
  }

  public static FragmentSportsCleanTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportsCleanTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class resolving this layout id to a binding of this type for the
    // given view.
    return (FragmentSportsCleanTableBinding)bind(component, view, R.layout.fragment_sports_clean_table);
  }
}
