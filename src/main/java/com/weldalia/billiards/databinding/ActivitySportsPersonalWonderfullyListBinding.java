/*
 * Gives typed access to the list screen layout activity_sports_personal_wonderfully_list: a
 * RecyclerView, a SmartRefreshLayout, a TextView and the binding of an included title bar. Each
 * inflate and bind overload passes R.layout.activity_sports_personal_wonderfully_list to
 * ViewDataBinding, and that layout id picks the subclass that supplies the views. The fields are
 * final and assigned once in the constructor.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySportsPersonalWonderfullyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfl;

  /**
   * Is a binding object, not a view. Views of the included title bar are reached through its own
   * fields, for example titleBar followed by one of LayoutCommonTitleBinding's members.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Arguments come in the alphabetical order of the field names. A subclass passes them by
   * position, so the order must match exactly.
   */
  protected ActivitySportsPersonalWonderfullyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout sfl,
      LayoutCommonTitleBinding titleBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.sfl = sfl;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivitySportsPersonalWonderfullyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsPersonalWonderfullyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportsPersonalWonderfullyListBinding>inflateInternal(inflater, R.layout.activity_sports_personal_wonderfully_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportsPersonalWonderfullyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsPersonalWonderfullyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root leaves the inflated root without parent layout parameters.
    return ViewDataBinding.<ActivitySportsPersonalWonderfullyListBinding>inflateInternal(inflater, R.layout.activity_sports_personal_wonderfully_list, null, false, component);
  }

  public static ActivitySportsPersonalWonderfullyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportsPersonalWonderfullyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_sports_personal_wonderfully_list.
    return (ActivitySportsPersonalWonderfullyListBinding)bind(component, view, R.layout.activity_sports_personal_wonderfully_list);
  }
}
