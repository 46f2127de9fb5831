/*
 * Gives typed access to the views of the share dialog layout: one close ImageView and seven text
 * views, of which tvReport alone is a BLTextView. Static factories inflate that layout or wrap an
 * existing view of it. Each overload without a component passes DataBindingUtil's default
 * component to a deprecated overload, which calls the library with
 * R.layout.fragment_dialog_common_share. The fields are set once in the constructor and never
 * reassigned.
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

public abstract class FragmentDialogCommonShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvBlack;

  @NonNull
  public final android.widget.TextView tvCopyLink;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * Typed as BLTextView rather than TextView; the implementation casts its slot to that class, so
   * the layout must use that widget there.
   */
  @NonNull
  public final com.noober.background.view.BLTextView tvReport;

  @NonNull
  public final android.widget.TextView tvSharePhoto;

  /**
   * tvShareWeixinFriend and tvShareWeixinFriends differ only by the trailing s; they are separate
   * views with separate ids.
   */
  @NonNull
  public final android.widget.TextView tvShareWeixinFriend;

  @NonNull
  public final android.widget.TextView tvShareWeixinFriends;

  /**
   * Parameters follow the field order. Subclasses must pass views in this same order, or fields of
   * the same type receive the wrong widgets without any error.
   */
  protected FragmentDialogCommonShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvBlack,
      android.widget.TextView tvCopyLink,
      android.widget.TextView tvDelete,
      com.noober.background.view.BLTextView tvReport,
      android.widget.TextView tvSharePhoto,
      android.widget.TextView tvShareWeixinFriend,
      android.widget.TextView tvShareWeixinFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBlack = tvBlack;
    this.tvCopyLink = tvCopyLink;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
    this.tvSharePhoto = tvSharePhoto;
    this.tvShareWeixinFriend = tvShareWeixinFriend;
    this.tvShareWeixinFriends = tvShareWeixinFriends;
  }

  @NonNull
  public static FragmentDialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; with false and
    // a non-null root, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCommonShareBinding>inflateInternal(inflater, R.layout.fragment_dialog_common_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCommonShareBinding>inflateInternal(inflater, R.layout.fragment_dialog_common_share, null, false, component);
  }

  public static FragmentDialogCommonShareBinding bind(@NonNull View view) {
    // Delegates with the default component, so the caller supplies only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCommonShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of the view using this layout id and casts the result to
    // this type.
    return (FragmentDialogCommonShareBinding)bind(component, view, R.layout.fragment_dialog_common_share);
  }
}
