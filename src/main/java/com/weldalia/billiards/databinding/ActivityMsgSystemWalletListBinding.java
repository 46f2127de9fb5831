/*
 * Holds typed references to the views of the activity_msg_system_wallet_list layout and creates
 * the binding either by inflating that layout or by binding an existing view. Unlike the other
 * list bindings, it exposes no field for the root layout. Callers reach the root only through the
 * base class. Every inflate path ends in ViewDataBinding.inflateInternal with this layout id. The
 * Impl fills the six view fields once, from its mapped array.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgSystemWalletListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * The list view, filled from slot 5 of the Impl's array.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The refresh container from slot 4. It is held apart from rvList even though the list sits
   * inside it.
   */
  @NonNull
  public final SmartRefreshLayout sfl;

  /**
   * Empty-state text from slot 6. Showing or hiding it is left to the caller.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the six child views after the base class has stored the component, root and local
   * field count. The root ConstraintLayout is not among the parameters.
   */
  protected ActivityMsgSystemWalletListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RoundedImageView ivIcon, RecyclerView rvList,
      SmartRefreshLayout sfl, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMsgSystemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSystemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityMsgSystemWalletListBinding>inflateInternal(inflater, R.layout.activity_msg_system_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgSystemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSystemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is unattached.
    return ViewDataBinding.<ActivityMsgSystemWalletListBinding>inflateInternal(inflater, R.layout.activity_msg_system_wallet_list, null, false, component);
  }

  public static ActivityMsgSystemWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgSystemWalletListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper picks the binding class by layout id, and the cast narrows it to this type.
    return (ActivityMsgSystemWalletListBinding)bind(component, view, R.layout.activity_msg_system_wallet_list);
  }
}
