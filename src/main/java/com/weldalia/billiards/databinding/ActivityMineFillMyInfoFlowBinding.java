/*
 * Holds typed references to the views of the multi-step personal info flow screen and creates them
 * from `R.layout.activity_mine_fill_my_info_flow`. Each `inflate` and `bind` overload that takes
 * no component fills in `DataBindingUtil.getDefaultComponent()` and passes control to the
 * deprecated overload, which calls `ViewDataBinding` to inflate or bind the layout. The subclass
 * maps the views and passes them into the protected constructor, which assigns every field exactly
 * once.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.NoScrollViewPager;
import com.noober.background.view.BLTextView;

public abstract class ActivityMineFillMyInfoFlowBinding extends ViewDataBinding {
  @NonNull
  public final VideoView flowVideoProgress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final BLTextView tvBallLevelValue;

  @NonNull
  public final BLTextView tvBirthdayValue;

  @NonNull
  public final TextView tvBreakFlowToHome;

  @NonNull
  public final BLTextView tvGenderValue;

  @NonNull
  public final BLTextView tvHeightWeightValue;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final BLTextView tvTrainReasonValue;

  @NonNull
  public final BLTextView tvTrainTimesPerWeekValue;

  @NonNull
  public final NoScrollViewPager vpFlow;

  /**
   * Takes one argument per view in the order the subclass passes them. The local field count is
   * handed straight to `ViewDataBinding` to size its observer bookkeeping.
   */
  protected ActivityMineFillMyInfoFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView flowVideoProgress, ProgressBar pbProgress,
      BLTextView tvBallLevelValue, BLTextView tvBirthdayValue, TextView tvBreakFlowToHome,
      BLTextView tvGenderValue, BLTextView tvHeightWeightValue, BLTextView tvNext,
      BLTextView tvTrainReasonValue, BLTextView tvTrainTimesPerWeekValue,
      NoScrollViewPager vpFlow) {
    // Must run first so that the base class owns the root view before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowVideoProgress = flowVideoProgress;
    this.pbProgress = pbProgress;
    this.tvBallLevelValue = tvBallLevelValue;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvBreakFlowToHome = tvBreakFlowToHome;
    this.tvGenderValue = tvGenderValue;
    this.tvHeightWeightValue = tvHeightWeightValue;
    this.tvNext = tvNext;
    this.tvTrainReasonValue = tvTrainReasonValue;
    this.tvTrainTimesPerWeekValue = tvTrainTimesPerWeekValue;
    this.vpFlow = vpFlow;
  }

  /**
   * Inflates the layout into `root`. The parent's layout params apply to the new root, and it is
   * added to `root` only when `attachToRoot` is true.
   */
  @NonNull
  public static ActivityMineFillMyInfoFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFillMyInfoFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMineFillMyInfoFlowBinding>inflateInternal(inflater, R.layout.activity_mine_fill_my_info_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineFillMyInfoFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFillMyInfoFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and `attachToRoot` false, the root's `layout_` attributes are not turned
    // into layout params until the view is added somewhere.
    return ViewDataBinding.<ActivityMineFillMyInfoFlowBinding>inflateInternal(inflater, R.layout.activity_mine_fill_my_info_flow, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivityMineFillMyInfoFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineFillMyInfoFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, because the lookup goes through this layout id;
    // the result is cast to this type.
    return (ActivityMineFillMyInfoFlowBinding)bind(component, view, R.layout.activity_mine_fill_my_info_flow);
  }
}
