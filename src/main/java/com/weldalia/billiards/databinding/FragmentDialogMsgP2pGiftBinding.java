/*
 * Holds final references to the gift dialog's pager, balance text, recharge and send views. Static
 * factories either inflate the layout or wrap a view that already exists. Every inflate overload
 * ends in inflateInternal with the same layout id, and every bind overload ends in the cast bind
 * call. The short forms only fill in the default binding component, so behaviour differs between
 * overloads only in parent handling.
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
import androidx.viewpager2.widget.ViewPager2;
import com.noober.background.view.BLTextView;
import com.weldalia.billiards.R;

/**
 * Binding for the gift dialog: gift pages, M-coin balance, recharge and send.
 */
public abstract class FragmentDialogMsgP2pGiftBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 giftGoodsVp;

  @NonNull
  public final TextView tvMcoinAmount;

  @NonNull
  public final BLTextView tvRecharge;

  @NonNull
  public final BLTextView tvSend;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields. The view
   * arguments must arrive in this parameter order, or the fields get the wrong views.
   */
  protected FragmentDialogMsgP2pGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 giftGoodsVp, TextView tvMcoinAmount, BLTextView tvRecharge, BLTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftGoodsVp = giftGoodsVp;
    this.tvMcoinAmount = tvMcoinAmount;
    this.tvRecharge = tvRecharge;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentDialogMsgP2pGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent still supplies layout params for the root, but the
    // root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogMsgP2pGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag pass straight through, so a true flag returns the binding with
    // its root already added to the parent.
    return ViewDataBinding.<FragmentDialogMsgP2pGiftBinding>inflateInternal(inflater, R.layout.fragment_dialog_msg_p2p_gift, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDialogMsgP2pGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogMsgP2pGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved against any container. Callers
    // that need them should use the parent-taking form.
    return ViewDataBinding.<FragmentDialogMsgP2pGiftBinding>inflateInternal(inflater, R.layout.fragment_dialog_msg_p2p_gift, null, false, component);
  }

  public static FragmentDialogMsgP2pGiftBinding bind(@NonNull View view) {
    // The view is expected to be the root of the gift dialog layout, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogMsgP2pGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result is cast to this type, so it must come from the gift dialog layout.
    return (FragmentDialogMsgP2pGiftBinding)bind(component, view, R.layout.fragment_dialog_msg_p2p_gift);
  }
}
