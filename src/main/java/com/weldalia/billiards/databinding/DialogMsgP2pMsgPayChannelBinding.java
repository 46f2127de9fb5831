/*
 * Exposes the eleven views of the dialog_msg_p2p_msg_pay_channel layout as typed final fields,
 * with inflate and bind factories backed by the data binding library. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The library returns
 * a concrete subclass whose constructor supplies the views. Once the binding is constructed, no
 * field is null, so callers can set listeners or text on them right after inflating.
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogMsgP2pMsgPayChannelBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout clPay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceRecharge;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPayAlipay;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayWeixin;

  @NonNull
  public final BLTextView tvTitle;

  /**
   * vPayLine1 and vPayLine2 are typed only as View, so without a cast only View methods such as
   * setVisibility are available.
   */
  @NonNull
  public final View vPayLine1;

  @NonNull
  public final View vPayLine2;

  /**
   * Parameter order must match the field list. Most parameters share the type TextView, so a
   * swapped argument would compile and bind the wrong view.
   */
  protected DialogMsgP2pMsgPayChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout clPay, TextView tvBalance,
      TextView tvBalanceRecharge, TextView tvCancel, TextView tvOk, TextView tvPayAlipay,
      TextView tvPayBalance, TextView tvPayWeixin, BLTextView tvTitle, View vPayLine1,
      View vPayLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.tvBalance = tvBalance;
    this.tvBalanceRecharge = tvBalanceRecharge;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPayAlipay = tvPayAlipay;
    this.tvPayBalance = tvPayBalance;
    this.tvPayWeixin = tvPayWeixin;
    this.tvTitle = tvTitle;
    this.vPayLine1 = vPayLine1;
    this.vPayLine2 = vPayLine2;
  }

  @NonNull
  public static DialogMsgP2pMsgPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent; when false, it takes parent's
    // layout params but stays unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMsgP2pMsgPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMsgP2pMsgPayChannelBinding>inflateInternal(inflater, R.layout.dialog_msg_p2p_msg_pay_channel, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMsgP2pMsgPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMsgP2pMsgPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Explicit component, with no parent and no attachment.
    return ViewDataBinding.<DialogMsgP2pMsgPayChannelBinding>inflateInternal(inflater, R.layout.dialog_msg_p2p_msg_pay_channel, null, false, component);
  }

  @NonNull
  public static DialogMsgP2pMsgPayChannelBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMsgP2pMsgPayChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the library to resolve this layout id to a subclass of this binding.
    return (DialogMsgP2pMsgPayChannelBinding)bind(component, view, R.layout.dialog_msg_p2p_msg_pay_channel);
  }
}
