/*
 * Holds typed references to the six required child views of the
 * item_msg_system_interact_attention_list layout, under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind, or a caller calls bind on a view already inflated from
 * this layout. bind finds each child by ID in a fixed order, throws at the first one that is
 * absent, and otherwise creates a binding whose fields never change.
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

import com.weldalia.billiards.R;

public final class ItemMsgSystemInteractAttentionListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the ConstraintLayout cast in bind, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvBothAttention;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances are created only in bind, after all six children were found.
   */
  private ItemMsgSystemInteractAttentionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar, @NonNull TextView tvBothAttention,
      @NonNull TextView tvNickname, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvBothAttention = tvBothAttention;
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
  public static ItemMsgSystemInteractAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSystemInteractAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through the addView below.
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_system_interact_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSystemInteractAttentionListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its ID.
    int id;
    // With tv_both_attention missing, id is R.id.tv_both_attention at the break, and tv_nickname,
    // tv_text and tv_time are never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_both_attention;
      TextView tvBothAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvBothAttention == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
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

      // The root is cast only after every child lookup succeeded.
      return new ItemMsgSystemInteractAttentionListBinding((ConstraintLayout) rootView, ivArrow,
          ivAvatar, tvBothAttention, tvNickname, tvText, tvTime);
    }
    // Turns the ID into its resource name so the exception names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
