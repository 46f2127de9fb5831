/*
 * Collects typed references to the views of an order cancellation and refund message item whose
 * root is a LinearLayout: amount labels and values, refund tips, the expand controls, and the
 * agree, cancel, refuse and revoke buttons. inflate builds the layout and passes its root to bind.
 * bind finds each required child by ID in a fixed order, and for cl_order it also builds a nested
 * ItemMsgP2pMsgOrderBaseBinding so that block is reached through its own binding. A missing ID
 * aborts the whole bind, so a caller gets either a complete object or an exception.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemMsgP2pShareOrderCancelRefuseBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clExpandInfo;

  /**
   * Unlike the other fields this is a binding rather than a view; it is built by passing the
   * cl_order view to that class's bind, and the views inside the order block are reached through
   * its fields.
   */
  @NonNull
  public final ItemMsgP2pMsgOrderBaseBinding clOrder;

  /**
   * Typed as BLConstraintLayout while clExpandInfo is a plain ConstraintLayout; each field's type
   * must match the class the layout uses for that ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout clOrderAmountInfo;

  @NonNull
  public final BLConstraintLayout clPlayerRefundDepositAmount;

  @NonNull
  public final ImageView ivPayRefundFlag;

  @NonNull
  public final BLTextView tvAgree;

  @NonNull
  public final BLTextView tvCancelOrder;

  @NonNull
  public final BLTextView tvCancelRefundBackoutTip;

  @NonNull
  public final TextView tvExpandMore;

  @NonNull
  public final TextView tvLabelFreeOrderCancel;

  @NonNull
  public final TextView tvLabelPayBallAmount;

  @NonNull
  public final TextView tvLabelPayDepositAmount;

  @NonNull
  public final TextView tvLabelRefundTotalAmount;

  @NonNull
  public final BLTextView tvMineBackoutRefundTip;

  @NonNull
  public final TextView tvPayBallAmount;

  @NonNull
  public final TextView tvPayDepositAmount;

  @NonNull
  public final TextView tvPayOrderAmount;

  @NonNull
  public final TextView tvPlayerRefundDepositAmountTip;

  @NonNull
  public final TextView tvRefundTotalAmount;

  @NonNull
  public final BLTextView tvRefuseInvite;

  @NonNull
  public final BLTextView tvRevokeInvite;

  @NonNull
  public final BLTextView tvTaBackoutRefundTip;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after every argument has been found; the parameter
   * order must match the call at the end of bind, because many parameters share the TextView or
   * BLTextView type and a swap would still compile.
   */
  private ItemMsgP2pShareOrderCancelRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clExpandInfo, @NonNull ItemMsgP2pMsgOrderBaseBinding clOrder,
      @NonNull BLConstraintLayout clOrderAmountInfo,
      @NonNull BLConstraintLayout clPlayerRefundDepositAmount, @NonNull ImageView ivPayRefundFlag,
      @NonNull BLTextView tvAgree, @NonNull BLTextView tvCancelOrder,
      @NonNull BLTextView tvCancelRefundBackoutTip, @NonNull TextView tvExpandMore,
      @NonNull TextView tvLabelFreeOrderCancel, @NonNull TextView tvLabelPayBallAmount,
      @NonNull TextView tvLabelPayDepositAmount, @NonNull TextView tvLabelRefundTotalAmount,
      @NonNull BLTextView tvMineBackoutRefundTip, @NonNull TextView tvPayBallAmount,
      @NonNull TextView tvPayDepositAmount, @NonNull TextView tvPayOrderAmount,
      @NonNull TextView tvPlayerRefundDepositAmountTip, @NonNull TextView tvRefundTotalAmount,
      @NonNull BLTextView tvRefuseInvite, @NonNull BLTextView tvRevokeInvite,
      @NonNull BLTextView tvTaBackoutRefundTip, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clExpandInfo = clExpandInfo;
    this.clOrder = clOrder;
    this.clOrderAmountInfo = clOrderAmountInfo;
    this.clPlayerRefundDepositAmount = clPlayerRefundDepositAmount;
    this.ivPayRefundFlag = ivPayRefundFlag;
    this.tvAgree = tvAgree;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelRefundBackoutTip = tvCancelRefundBackoutTip;
    this.tvExpandMore = tvExpandMore;
    this.tvLabelFreeOrderCancel = tvLabelFreeOrderCancel;
    this.tvLabelPayBallAmount = tvLabelPayBallAmount;
    this.tvLabelPayDepositAmount = tvLabelPayDepositAmount;
    this.tvLabelRefundTotalAmount = tvLabelRefundTotalAmount;
    this.tvMineBackoutRefundTip = tvMineBackoutRefundTip;
    this.tvPayBallAmount = tvPayBallAmount;
    this.tvPayDepositAmount = tvPayDepositAmount;
    this.tvPayOrderAmount = tvPayOrderAmount;
    this.tvPlayerRefundDepositAmountTip = tvPlayerRefundDepositAmountTip;
    this.tvRefundTotalAmount = tvRefundTotalAmount;
    this.tvRefuseInvite = tvRefuseInvite;
    this.tvRevokeInvite = tvRevokeInvite;
    this.tvTaBackoutRefundTip = tvTaBackoutRefundTip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pShareOrderCancelRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pShareOrderCancelRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done by the addView below, so bind
    // works on the same root in both branches.
    View root = inflater.inflate(R.layout.item_msg_p2p_share_order_cancel_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pShareOrderCancelRefuseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error names when several views are
      // missing: only the first absent one in this sequence is reported.
      id = R.id.cl_expand_info;
      ConstraintLayout clExpandInfo = ViewBindings.findChildViewById(rootView, id);
      if (clExpandInfo == null) {
        break missingId;
      }

      id = R.id.cl_order;
      // Fetched as a plain View because it is handed to the nested binding's bind instead of being
      // stored directly.
      View clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises for the order
      // block surfaces before a later missing view in this list is checked.
      ItemMsgP2pMsgOrderBaseBinding binding_clOrder = ItemMsgP2pMsgOrderBaseBinding.bind(clOrder);

      id = R.id.cl_order_amount_info;
      BLConstraintLayout clOrderAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAmountInfo == null) {
        break missingId;
      }

      id = R.id.cl_player_refund_deposit_amount;
      BLConstraintLayout clPlayerRefundDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerRefundDepositAmount == null) {
        break missingId;
      }

      id = R.id.iv_pay_refund_flag;
      ImageView ivPayRefundFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPayRefundFlag == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      BLTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      BLTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel_refund_backout_tip;
      BLTextView tvCancelRefundBackoutTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefundBackoutTip == null) {
        break missingId;
      }

      id = R.id.tv_expand_more;
      TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandMore == null) {
        break missingId;
      }

      id = R.id.tv_label_free_order_cancel;
      TextView tvLabelFreeOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFreeOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_ball_amount;
      TextView tvLabelPayBallAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayBallAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_deposit_amount;
      TextView tvLabelPayDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_total_amount;
      TextView tvLabelRefundTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRefundTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_mine_backout_refund_tip;
      BLTextView tvMineBackoutRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBackoutRefundTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_ball_amount;
      TextView tvPayBallAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBallAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_deposit_amount;
      TextView tvPayDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_order_amount;
      TextView tvPayOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_player_refund_deposit_amount_tip;
      TextView tvPlayerRefundDepositAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRefundDepositAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_refund_total_amount;
      TextView tvRefundTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_refuse_invite;
      BLTextView tvRefuseInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseInvite == null) {
        break missingId;
      }

      id = R.id.tv_revoke_invite;
      BLTextView tvRevokeInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeInvite == null) {
        break missingId;
      }

      id = R.id.tv_ta_backout_refund_tip;
      BLTextView tvTaBackoutRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaBackoutRefundTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The clOrder field receives binding_clOrder, not the raw view, and the root is cast to
      // LinearLayout only now, after all lookups have succeeded.
      return new ItemMsgP2pShareOrderCancelRefuseBinding((LinearLayout) rootView, clExpandInfo,
          binding_clOrder, clOrderAmountInfo, clPlayerRefundDepositAmount, ivPayRefundFlag,
          tvAgree, tvCancelOrder, tvCancelRefundBackoutTip, tvExpandMore, tvLabelFreeOrderCancel,
          tvLabelPayBallAmount, tvLabelPayDepositAmount, tvLabelRefundTotalAmount,
          tvMineBackoutRefundTip, tvPayBallAmount, tvPayDepositAmount, tvPayOrderAmount,
          tvPlayerRefundDepositAmountTip, tvRefundTotalAmount, tvRefuseInvite, tvRevokeInvite,
          tvTaBackoutRefundTip, tvTime);
    }
    // id holds the ID of the lookup that returned null; for example, if tv_agree is absent, the
    // last assignment was R.id.tv_agree, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
