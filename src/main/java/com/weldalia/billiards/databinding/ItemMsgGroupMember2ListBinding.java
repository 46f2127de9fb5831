/*
 * Holds typed references to the three views of the item_msg_group_member2_list row, whose root is
 * a ConstraintLayout: a RoundedImageView avatar, a BLTextView flag and a TextView nickname. The
 * inflate overloads build the row and pass its root to bind. bind resolves the children by id in
 * that order and either returns a holder through the private constructor or throws on the first id
 * it cannot find.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMsgGroupMember2ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final BLTextView tvGroupFlag;

  @NonNull
  public final TextView tvNickname;

  private ItemMsgGroupMember2ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull BLTextView tvGroupFlag,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvGroupFlag = tvGroupFlag;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGroupMember2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGroupMember2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the explicit addView, so the
    // root handed to bind is the row itself.
    View root = inflater.inflate(R.layout.item_msg_group_member2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGroupMember2ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id ahead of each lookup leaves the failing id in place for the message after the
      // label block. For example, a missing tv_group_flag is reported even if tv_nickname is also
      // absent.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_group_flag;
      BLTextView tvGroupFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupFlag == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemMsgGroupMember2ListBinding((ConstraintLayout) rootView, ivAvatar, tvGroupFlag,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
