/*
 * Holds typed references to the five required child views of the
 * item_msg_system_interact_favor_list layout, under a ConstraintLayout root. inflate creates the
 * view tree and passes its root to bind, which can also be called on a view already inflated from
 * this layout. bind searches the children in a fixed order, throws at the first one that is
 * absent, and builds the binding only when all five are found.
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

public final class ItemMsgSystemInteractFavorListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the ConstraintLayout cast in bind, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemMsgSystemInteractFavorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull TextView tvNickname,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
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
  public static ItemMsgSystemInteractFavorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSystemInteractFavorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_system_interact_favor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSystemInteractFavorListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its ID.
    int id;
    // If only tv_text is absent, the first three lookups succeed, id is R.id.tv_text at the break,
    // and tv_time is never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // Reached only when all five lookups succeeded; the root is cast here.
      return new ItemMsgSystemInteractFavorListBinding((ConstraintLayout) rootView, ivAvatar,
          ivCover, tvNickname, tvText, tvTime);
    }
    // The resource name replaces the raw integer ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
