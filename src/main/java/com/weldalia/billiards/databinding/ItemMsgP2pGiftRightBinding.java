/*
 * Binds the item_msg_p2p_gift_right layout's seven required child views to public final fields.
 * The two inflate overloads create the layout and pass its root to bind, which can also be called
 * directly on a view inflated elsewhere. bind checks each child ID in turn and builds the binding
 * through the private constructor only after all seven are found; otherwise it throws with the
 * resource name of the first ID that failed. The fields are final, so each binding stays tied to
 * the one root it was built from.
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
import com.noober.background.view.BLTextView;

public final class ItemMsgP2pGiftRightBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and its ConstraintLayout type is guaranteed only by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFailure;

  @NonNull
  public final ImageView ivGiftGoodsPic;

  @NonNull
  public final ProgressBar pbSendingProgress;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so no instance can hold a null view: bind passes only views it has located.
   */
  private ItemMsgP2pGiftRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivFailure,
      @NonNull ImageView ivGiftGoodsPic, @NonNull ProgressBar pbSendingProgress,
      @NonNull TextView tvNickname, @NonNull BLTextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailure = ivFailure;
    this.ivGiftGoodsPic = ivGiftGoodsPic;
    this.pbSendingProgress = pbSendingProgress;
    this.tvNickname = tvNickname;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container-specific layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is supplied, so inflate returns the layout root
    // itself rather than parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.item_msg_p2p_gift_right, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pGiftRightBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its ID is then reported.
    int id;
    // Checks run in this sequence and stop at the first miss; with iv_failure and tv_nickname both
    // absent, the exception names iv_failure.
    missingId: {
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

      // All seven lookups succeeded, so the only remaining way to fail is the cast, which needs a
      // ConstraintLayout root.
      return new ItemMsgP2pGiftRightBinding((ConstraintLayout) rootView, ivAvatar, ivFailure,
          ivGiftGoodsPic, pbSendingProgress, tvNickname, tvText, tvTime);
    }
    // Only a break reaches this line, so id is the failed ID; a missing iv_avatar produces a
    // message ending in com.weldalia.billiards:id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
