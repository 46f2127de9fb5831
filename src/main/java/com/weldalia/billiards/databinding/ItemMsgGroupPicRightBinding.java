/*
 * Binds the item_msg_group_pic_right layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which requires seven children by ID and wraps them, with the root, in a
 * holder whose fields are final. Each holder refers only to views under its own root, and getRoot
 * is the view to add to a container.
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

public final class ItemMsgGroupPicRightBinding implements ViewBinding {
  /**
   * Private, and typed as ConstraintLayout because bind casts the root to that type; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFailure;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ProgressBar pbSendingProgress;

  @NonNull
  public final TextView tvConsumeEarnAmount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument is non-null.
   */
  private ItemMsgGroupPicRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivFailure,
      @NonNull RoundedImageView ivPic, @NonNull ProgressBar pbSendingProgress,
      @NonNull TextView tvConsumeEarnAmount, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailure = ivFailure;
    this.ivPic = ivPic;
    this.pbSendingProgress = pbSendingProgress;
    this.tvConsumeEarnAmount = tvConsumeEarnAmount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGroupPicRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGroupPicRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    // Adding it to the parent, when requested, is a separate step so that bind always receives the
    // root.
    View root = inflater.inflate(R.layout.item_msg_group_pic_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGroupPicRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break out of this labelled block leaves the
    // missing ID there for the error message.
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

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemMsgGroupPicRightBinding((ConstraintLayout) rootView, ivAvatar, ivFailure,
          ivPic, pbSendingProgress, tvConsumeEarnAmount, tvNickname, tvTime);
    }
    // Failing here with the resource name means a layout that has lost one of these IDs is caught
    // at bind time, not later when the field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
