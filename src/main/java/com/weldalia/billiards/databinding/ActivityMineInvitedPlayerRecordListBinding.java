/*
 * Holds typed view references for the invited player record list screen, a refreshable list with a
 * count, a title and an empty-state text, built from
 * `R.layout.activity_mine_invited_player_record_list`. The static `inflate` and `bind` overloads
 * fill in the default component where none is given and delegate to the deprecated forms, which
 * call `ViewDataBinding`. The subclass maps the views and passes them through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineInvitedPlayerRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The refresh container that wraps `rvList` in the layout tree; its slot (4) comes before the
   * list's (5).
   */
  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order; the subclass supplies the matching slot for each.
   */
  protected ActivityMineInvitedPlayerRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvList, SmartRefreshLayout sfl,
      TextView tvEmpty, TextView tvNumber, TextView tvTitle) {
    // Runs before the fields are set so the base class holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMineInvitedPlayerRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into `root` with the default component; the root is attached only if `attachToRoot`
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineInvitedPlayerRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // `inflateInternal` inflates this layout and returns the binding cast to this type.
    return ViewDataBinding.<ActivityMineInvitedPlayerRecordListBinding>inflateInternal(inflater, R.layout.activity_mine_invited_player_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineInvitedPlayerRecordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineInvitedPlayerRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout params are created from a parent for the root yet.
    return ViewDataBinding.<ActivityMineInvitedPlayerRecordListBinding>inflateInternal(inflater, R.layout.activity_mine_invited_player_record_list, null, false, component);
  }

  public static ActivityMineInvitedPlayerRecordListBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineInvitedPlayerRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // `view` should be this layout's root, because the lookup is keyed by this layout id.
    return (ActivityMineInvitedPlayerRecordListBinding)bind(component, view, R.layout.activity_mine_invited_player_record_list);
  }
}
