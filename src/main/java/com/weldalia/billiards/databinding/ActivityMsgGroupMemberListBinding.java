/*
 * Holds typed references to the views of the activity_msg_group_member_list layout: a search
 * field, back and close icons, two lists, a refresh container and two text views. Static factories
 * either inflate that layout or attach to an existing view with it. They all resolve through
 * ViewDataBinding using the same layout id, and the default component stands in when none is
 * given. Fields are final and filled once by the subclass through the protected constructor.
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
import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgGroupMemberListBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView normalMemberRvList;

  @NonNull
  public final RecyclerView searchMemberRvList;

  /**
   * sfl is a SmartRefreshLayout from the SmartRefreshLayout library rather than a plain view
   * group.
   */
  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores each reference unchanged and forwards _localFieldCount, the number of
   * observable fields ViewDataBinding should track.
   */
  protected ActivityMsgGroupMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText etSearch, ImageView ivBack, ImageView ivClose,
      RecyclerView normalMemberRvList, RecyclerView searchMemberRvList, SmartRefreshLayout sfl,
      TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.normalMemberRvList = normalMemberRvList;
    this.searchMemberRvList = searchMemberRvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMsgGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that calls inflateInternal with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgGroupMemberListBinding>inflateInternal(inflater, R.layout.activity_msg_group_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // root is null and attachToRoot is false here, so the returned hierarchy has no parent until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgGroupMemberListBinding>inflateInternal(inflater, R.layout.activity_msg_group_member_list, null, false, component);
  }

  /**
   * Binds an existing hierarchy instead of inflating; the default component is used.
   */
  public static ActivityMsgGroupMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgGroupMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return the base class.
    return (ActivityMsgGroupMemberListBinding)bind(component, view, R.layout.activity_msg_group_member_list);
  }
}
