/*
 * Holds typed references to the views of the activity_msg_system_msg_list layout, including a
 * SmartRefreshLayout wrapping a RecyclerView, an empty-state text and a title. Static factories
 * create the binding in two ways. The inflate overloads build a fresh view tree through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing view.
 * The Impl subclass supplies every field from its mapped view array, and the fields never change
 * afterwards.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgSystemMsgListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The list view the Impl takes from slot 5, which belongs to the rv_list id.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The refresh container from slot 4. Its RecyclerView is a separate field, so pull-to-refresh
   * and list content are driven through different references.
   */
  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views a subclass passes in after the base class has recorded the component, root
   * and local field count. The parameter order must match the order of the Impl's casts.
   */
  protected ActivityMsgSystemMsgListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RoundedImageView ivIcon, ConstraintLayout main,
      RecyclerView rvList, SmartRefreshLayout sfl, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.main = main;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMsgSystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityMsgSystemMsgListBinding>inflateInternal(inflater, R.layout.activity_msg_system_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgSystemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMsgSystemMsgListBinding>inflateInternal(inflater, R.layout.activity_msg_system_msg_list, null, false, component);
  }

  public static ActivityMsgSystemMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgSystemMsgListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the mapper creates, and the cast narrows the result
    // to this type.
    return (ActivityMsgSystemMsgListBinding)bind(component, view, R.layout.activity_msg_system_msg_list);
  }
}
