/*
 * Holds typed references to the views of the item_msg_p2p_share_order_invite layout, so callers
 * reach each child without repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind can also be called on a view already inflated from this layout. It looks
 * up every required child by resource ID, wraps the cl_order subtree in its own
 * ItemMsgP2pMsgOrderBaseBinding, and passes everything to the private constructor. Every field is
 * final and set once, so a binding never changes after it is built.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemMsgP2pShareOrderInviteBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clExpandInfo;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind passes the child
   * found under cl_order to ItemMsgP2pMsgOrderBaseBinding.bind and stores the result here, so that
   * child's own views are reached through this object.
   */
  @NonNull
  public final ItemMsgP2pMsgOrderBaseBinding clOrder;

  @NonNull
  public final BLConstraintLayout clOrderAmountInfo;

  /**
   * The BLTextView and BLConstraintLayout fields come from the noober background library. bind
   * looks them up and casts them the same way as the plain TextView fields.
   */
  @NonNull
  public final BLTextView tvAgree;

  @NonNull
  public final BLTextView tvCancelOrder;

  @NonNull
  public final TextView tvExpandMore;

  @NonNull
  public final TextView tvLabelFreeOrderCancel;

  @NonNull
  public final TextView tvLabelPayBallAmount;

  @NonNull
  public final TextView tvLabelPayDepositAmount;

  @NonNull
  public final TextView tvLabelPayPlatformAmount;

  @NonNull
  public final TextView tvOrderDepositDesc;

  @NonNull
  public final TextView tvPayBallAmount;

  @NonNull
  public final TextView tvPayDepositAmount;

  @NonNull
  public final TextView tvPayOrderAmount;

  @NonNull
  public final TextView tvPayPlatformAmount;

  @NonNull
  public final BLTextView tvRefuseInvite;

  @NonNull
  public final BLTextView tvRevokeInvite;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, either called directly or through inflate. bind
   * checks every argument for null before any of them reaches this constructor.
   */
  private ItemMsgP2pShareOrderInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clExpandInfo, @NonNull ItemMsgP2pMsgOrderBaseBinding clOrder,
      @NonNull BLConstraintLayout clOrderAmountInfo, @NonNull BLTextView tvAgree,
      @NonNull BLTextView tvCancelOrder, @NonNull TextView tvExpandMore,
      @NonNull TextView tvLabelFreeOrderCancel, @NonNull TextView tvLabelPayBallAmount,
      @NonNull TextView tvLabelPayDepositAmount, @NonNull TextView tvLabelPayPlatformAmount,
      @NonNull TextView tvOrderDepositDesc, @NonNull TextView tvPayBallAmount,
      @NonNull TextView tvPayDepositAmount, @NonNull TextView tvPayOrderAmount,
      @NonNull TextView tvPayPlatformAmount, @NonNull BLTextView tvRefuseInvite,
      @NonNull BLTextView tvRevokeInvite, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clExpandInfo = clExpandInfo;
    this.clOrder = clOrder;
    this.clOrderAmountInfo = clOrderAmountInfo;
    this.tvAgree = tvAgree;
    this.tvCancelOrder = tvCancelOrder;
    this.tvExpandMore = tvExpandMore;
    this.tvLabelFreeOrderCancel = tvLabelFreeOrderCancel;
    this.tvLabelPayBallAmount = tvLabelPayBallAmount;
    this.tvLabelPayDepositAmount = tvLabelPayDepositAmount;
    this.tvLabelPayPlatformAmount = tvLabelPayPlatformAmount;
    this.tvOrderDepositDesc = tvOrderDepositDesc;
    this.tvPayBallAmount = tvPayBallAmount;
    this.tvPayDepositAmount = tvPayDepositAmount;
    this.tvPayOrderAmount = tvPayOrderAmount;
    this.tvPayPlatformAmount = tvPayPlatformAmount;
    this.tvRefuseInvite = tvRefuseInvite;
    this.tvRevokeInvite = tvRevokeInvite;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same view that was passed to bind; this is the view a caller adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no layout params from a
   * container. The caller attaches the view and supplies params itself.
   */
  @NonNull
  public static ItemMsgP2pShareOrderInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pShareOrderInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent, and leaves the attaching to the explicit addView below. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_p2p_share_order_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a child is missing the exception is thrown even
    // though the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pShareOrderInviteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its ID.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // holding that view's ID. For example, if tv_agree is absent, id is R.id.tv_agree, the
    // fourteen views after it are never searched, and the message names tv_agree.
    missingId: {
      id = R.id.cl_expand_info;
      ConstraintLayout clExpandInfo = ViewBindings.findChildViewById(rootView, id);
      if (clExpandInfo == null) {
        break missingId;
      }

      id = R.id.cl_order;
      View clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }
      // Runs only after cl_order was found. Whether the nested binding accepts that view is
      // decided by ItemMsgP2pMsgOrderBaseBinding.bind.
      ItemMsgP2pMsgOrderBaseBinding binding_clOrder = ItemMsgP2pMsgOrderBaseBinding.bind(clOrder);

      id = R.id.cl_order_amount_info;
      BLConstraintLayout clOrderAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAmountInfo == null) {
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

      id = R.id.tv_label_pay_platform_amount;
      TextView tvLabelPayPlatformAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayPlatformAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_deposit_desc;
      TextView tvOrderDepositDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepositDesc == null) {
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

      id = R.id.tv_pay_platform_amount;
      TextView tvPayPlatformAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPlatformAmount == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast of rootView to LinearLayout happens
      // only here, after the children have been checked.
      return new ItemMsgP2pShareOrderInviteBinding((LinearLayout) rootView, clExpandInfo,
          binding_clOrder, clOrderAmountInfo, tvAgree, tvCancelOrder, tvExpandMore,
          tvLabelFreeOrderCancel, tvLabelPayBallAmount, tvLabelPayDepositAmount,
          tvLabelPayPlatformAmount, tvOrderDepositDesc, tvPayBallAmount, tvPayDepositAmount,
          tvPayOrderAmount, tvPayPlatformAmount, tvRefuseInvite, tvRevokeInvite, tvTime);
    }
    // Turns the numeric ID into its package:id/name resource name, so the exception names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
