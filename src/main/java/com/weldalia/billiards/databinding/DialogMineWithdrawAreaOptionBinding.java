/*
 * Declares typed fields for the six views of the dialog_mine_withdraw_area_option layout,
 * including an OptionSelectView picker. It also provides static factories that inflate or bind
 * that layout through the data binding library. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The library returns
 * the concrete subclass, whose constructor supplies the views in parameter order.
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

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.OptionSelectView;
import com.noober.background.view.BLTextView;

public abstract class DialogMineWithdrawAreaOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OptionSelectView optionPicker;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is assigned to the field of the same name. tvBg, tvCancel and tvOk share a type,
   * so swapped arguments would compile and still bind the wrong view.
   */
  protected DialogMineWithdrawAreaOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, OptionSelectView optionPicker, BLTextView tvBg,
      BLTextView tvCancel, BLTextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.optionPicker = optionPicker;
    this.tvBg = tvBg;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMineWithdrawAreaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineWithdrawAreaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMineWithdrawAreaOptionBinding>inflateInternal(inflater, R.layout.dialog_mine_withdraw_area_option, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMineWithdrawAreaOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineWithdrawAreaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToParent false, matching the three-argument form called with no
    // container.
    return ViewDataBinding.<DialogMineWithdrawAreaOptionBinding>inflateInternal(inflater, R.layout.dialog_mine_withdraw_area_option, null, false, component);
  }

  @NonNull
  public static DialogMineWithdrawAreaOptionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it reuses that tree instead of creating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineWithdrawAreaOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id, and the cast expects that class
    // to be this type.
    return (DialogMineWithdrawAreaOptionBinding)bind(component, view, R.layout.dialog_mine_withdraw_area_option);
  }
}
