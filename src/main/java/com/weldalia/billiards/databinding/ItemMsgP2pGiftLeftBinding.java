/*
 * Binds the views of the item_msg_p2p_gift_left layout to typed, public final fields, so callers
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up thirteen required child IDs in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. Once built,
 * the binding's references never change.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.GradientColorTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemMsgP2pGiftLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clGift;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFailure;

  @NonNull
  public final ImageView ivGiftGoodsPic;

  @NonNull
  public final ProgressBar pbSendingProgress;

  @NonNull
  public final TextView tvConsumeEarnAmount;

  @NonNull
  public final TextView tvGiftGoodsNumber;

  @NonNull
  public final TextView tvLabelProfit;

  @NonNull
  public final GradientColorTextView tvLabelWallet;

  /**
   * Typed as ImageView despite its tv prefix, so TextView methods cannot be called on it without a
   * cast.
   */
  @NonNull
  public final ImageView tvLabelWalletJump;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemMsgP2pGiftLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clGift, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivFailure, @NonNull ImageView ivGiftGoodsPic,
      @NonNull ProgressBar pbSendingProgress, @NonNull TextView tvConsumeEarnAmount,
      @NonNull TextView tvGiftGoodsNumber, @NonNull TextView tvLabelProfit,
      @NonNull GradientColorTextView tvLabelWallet, @NonNull ImageView tvLabelWalletJump,
      @NonNull TextView tvNickname, @NonNull BLTextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.ivAvatar = ivAvatar;
    this.ivFailure = ivFailure;
    this.ivGiftGoodsPic = ivGiftGoodsPic;
    this.pbSendingProgress = pbSendingProgress;
    this.tvConsumeEarnAmount = tvConsumeEarnAmount;
    this.tvGiftGoodsNumber = tvGiftGoodsNumber;
    this.tvLabelProfit = tvLabelProfit;
    this.tvLabelWallet = tvLabelWallet;
    this.tvLabelWalletJump = tvLabelWalletJump;
    this.tvNickname = tvNickname;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so adding it to a container shows every child the
    // fields point at.
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container. The
    // container it is later added to applies its own defaults unless the caller sets params first.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // the parent's type. Passing true would make inflate return parent rather than the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_msg_p2p_gift_left, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Runs after attaching, so if a required child is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pGiftLeftBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its ID is then reported.
    int id;
    // This order decides which ID gets reported: if both iv_avatar and tv_time were missing, the
    // message would name iv_avatar and never tv_time.
    missingId: {
      id = R.id.cl_gift;
      BLConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_failure;
      ImageView ivFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivFailure == null) {
        break missingId;
      }

      id = R.id.iv_gift_goods_pic;
      ImageView ivGiftGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGoodsPic == null) {
        break missingId;
      }

      id = R.id.pb_sending_progress;
      ProgressBar pbSendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSendingProgress == null) {
        break missingId;
      }

      id = R.id.tv_consume_earn_amount;
      TextView tvConsumeEarnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeEarnAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_goods_number;
      TextView tvGiftGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_profit;
      TextView tvLabelProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProfit == null) {
        break missingId;
      }

      id = R.id.tv_label_wallet;
      GradientColorTextView tvLabelWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWallet == null) {
        break missingId;
      }

      id = R.id.tv_label_wallet_jump;
      ImageView tvLabelWalletJump = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWalletJump == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_text;
      BLTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException, even after every child was found.
      return new ItemMsgP2pGiftLeftBinding((ConstraintLayout) rootView, clGift, ivAvatar, ivFailure,
          ivGiftGoodsPic, pbSendingProgress, tvConsumeEarnAmount, tvGiftGoodsNumber, tvLabelProfit,
          tvLabelWallet, tvLabelWalletJump, tvNickname, tvText, tvTime);
    }
    // Reached only through a break, with id holding the last ID assigned. Resource names take the
    // package:type/entry form, so a missing cl_gift reads as com.weldalia.billiards:id/cl_gift in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
