/*
 * Holds typed references to the twelve required child views of the item_msg_p2p_vchat_list layout,
 * under a ConstraintLayout root. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or they call bind on a view already inflated from this layout. bind
 * looks up the children in declaration order and throws at the first one that is absent. As a
 * result, a binding either holds every view or is never created. The fields are public and final,
 * so callers read the views directly but cannot reassign them.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLView;

public final class ItemMsgP2pVchatListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed by the ConstraintLayout cast in bind, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowJump;

  /**
   * findChildViewById is generic, so the declared type here sets the cast applied to the found
   * view. The view under R.id.iv_avatar must therefore be a RoundedImageView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Typed as BLView, not TextView. The view found under R.id.tv_bg must be a BLView or a subclass
   * of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLView tvBg;

  @NonNull
  public final TextView tvConsumeEarnAmount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLabelConsume;

  @NonNull
  public final TextView tvLabelDuration;

  @NonNull
  public final TextView tvLabelProfit;

  @NonNull
  public final TextView tvLabelWallet;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind checks all twelve children for
   * null first.
   */
  private ItemMsgP2pVchatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowJump, @NonNull RoundedImageView ivAvatar, @NonNull BLView tvBg,
      @NonNull TextView tvConsumeEarnAmount, @NonNull TextView tvDuration,
      @NonNull TextView tvLabelConsume, @NonNull TextView tvLabelDuration,
      @NonNull TextView tvLabelProfit, @NonNull TextView tvLabelWallet,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowJump = ivArrowJump;
    this.ivAvatar = ivAvatar;
    this.tvBg = tvBg;
    this.tvConsumeEarnAmount = tvConsumeEarnAmount;
    this.tvDuration = tvDuration;
    this.tvLabelConsume = tvLabelConsume;
    this.tvLabelDuration = tvLabelDuration;
    this.tvLabelProfit = tvLabelProfit;
    this.tvLabelWallet = tvLabelWallet;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pVchatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pVchatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately below. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_p2p_vchat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pVchatListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its ID.
    int id;
    // If iv_avatar is absent, iv_arrow_jump has already been found, id is R.id.iv_avatar when the
    // break runs, and the ten remaining lookups are skipped.
    missingId: {
      id = R.id.iv_arrow_jump;
      ImageView ivArrowJump = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowJump == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      BLView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_consume_earn_amount;
      TextView tvConsumeEarnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeEarnAmount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_consume;
      TextView tvLabelConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelConsume == null) {
        break missingId;
      }

      id = R.id.tv_label_duration;
      TextView tvLabelDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_profit;
      TextView tvLabelProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProfit == null) {
        break missingId;
      }

      id = R.id.tv_label_wallet;
      TextView tvLabelWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWallet == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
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

      // Reached only when no lookup returned null. The ConstraintLayout cast on the root happens
      // here, after the children have been checked.
      return new ItemMsgP2pVchatListBinding((ConstraintLayout) rootView, ivArrowJump, ivAvatar, tvBg,
          tvConsumeEarnAmount, tvDuration, tvLabelConsume, tvLabelDuration, tvLabelProfit,
          tvLabelWallet, tvNickname, tvTime, tvTitle);
    }
    // The resource name gives a readable message in package:id/name form. The loop order means it
    // always names the first missing view, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
