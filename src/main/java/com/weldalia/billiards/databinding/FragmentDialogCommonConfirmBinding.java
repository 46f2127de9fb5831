/*
 * Exposes the title, content, cancel and OK views of the common confirm dialog layout as public
 * final fields. Static factories inflate that layout or wrap an existing view of it. The overloads
 * without a component parameter pass DataBindingUtil's default component to the deprecated
 * overloads, and only those deprecated overloads call inflateInternal or bind with the layout id.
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

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

/**
 * 通用确认弹窗
 */
public abstract class FragmentDialogCommonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Cancel and OK are background-styled BLTextView widgets, while title and content are plain
   * TextView; subclasses must pass them in this order.
   */
  protected FragmentDialogCommonConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView tvCancel, TextView tvContent, BLTextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false and a non-null root,
    // root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what tells the library which binding class to build for the inflated tree.
    return ViewDataBinding.<FragmentDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_common_confirm, null, false, component);
  }

  public static FragmentDialogCommonConfirmBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from this layout.
    return (FragmentDialogCommonConfirmBinding)bind(component, view, R.layout.fragment_dialog_common_confirm);
  }
}
