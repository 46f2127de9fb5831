/*
 * Holds typed references to the six views of the dialog_mine_withdraw_idno_date_option layout,
 * whose picker is an OptionDateSelectView. It offers inflate and bind factories backed by the data
 * binding library. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The library creates the concrete subclass, which passes in the views it
 * found. The shape matches the withdraw area option binding except for the picker's type.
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
import com.weldalia.billiards.ui.OptionDateSelectView;
import com.noober.background.view.BLTextView;

public abstract class DialogMineWithdrawIdnoDateOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OptionDateSelectView optionPicker;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is set once and never reassigned. A freshly inflated copy of the layout needs a new
   * binding.
   */
  protected DialogMineWithdrawIdnoDateOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, OptionDateSelectView optionPicker, BLTextView tvBg,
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
  public static DialogMineWithdrawIdnoDateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. attachToParent true adds the root to parent; false uses parent
    // only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineWithdrawIdnoDateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This deprecated form lets a caller pass its own binding component instead of the default.
    return ViewDataBinding.<DialogMineWithdrawIdnoDateOptionBinding>inflateInternal(inflater, R.layout.dialog_mine_withdraw_idno_date_option, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMineWithdrawIdnoDateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineWithdrawIdnoDateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Explicit component, null parent, and no attachment.
    return ViewDataBinding.<DialogMineWithdrawIdnoDateOptionBinding>inflateInternal(inflater, R.layout.dialog_mine_withdraw_idno_date_option, null, false, component);
  }

  @NonNull
  public static DialogMineWithdrawIdnoDateOptionBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineWithdrawIdnoDateOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (DialogMineWithdrawIdnoDateOptionBinding)bind(component, view, R.layout.dialog_mine_withdraw_idno_date_option);
  }
}
