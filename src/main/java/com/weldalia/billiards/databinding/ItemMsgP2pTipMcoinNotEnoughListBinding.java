/*
 * Holds typed references to the six required child views of the
 * item_msg_p2p_tip_mcoin_not_enough_list layout, whose root is a BLConstraintLayout. inflate
 * builds the view tree and calls bind. bind looks up each child in a fixed order, throws on the
 * first one that is absent, and only then constructs the binding, whose fields never change
 * afterwards.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemMsgP2pTipMcoinNotEnoughListBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout because bind casts the root to that type. Binding a layout whose
   * root is another type fails with ClassCastException in bind.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView tvLabelAmount;

  @NonNull
  public final TextView tvMcoinAmount;

  @NonNull
  public final BLTextView tvRecharge;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only through bind, after all six children were found.
   */
  private ItemMsgP2pTipMcoinNotEnoughListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView tvLabelAmount, @NonNull TextView tvMcoinAmount,
      @NonNull BLTextView tvRecharge, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLabelAmount = tvLabelAmount;
    this.tvMcoinAmount = tvMcoinAmount;
    this.tvRecharge = tvRecharge;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pTipMcoinNotEnoughListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container, so the
    // caller attaches and sizes the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pTipMcoinNotEnoughListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_p2p_tip_mcoin_not_enough_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pTipMcoinNotEnoughListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its ID.
    int id;
    // If tv_mcoin_amount is missing, id still holds R.id.tv_mcoin_amount at the break, and
    // tv_recharge, tv_text, tv_time and tv_title are never searched.
    missingId: {
      id = R.id.tv_label_amount;
      TextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tv_mcoin_amount;
      TextView tvMcoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMcoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      BLTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to BLConstraintLayout runs only here, after all child lookups succeeded.
      return new ItemMsgP2pTipMcoinNotEnoughListBinding((BLConstraintLayout) rootView, tvLabelAmount,
          tvMcoinAmount, tvRecharge, tvText, tvTime, tvTitle);
    }
    // The resource name makes the exception message readable instead of showing a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
