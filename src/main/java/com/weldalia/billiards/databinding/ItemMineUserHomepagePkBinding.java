/*
 * Binds the homepage PK item layout, exposing a rounded avatar image, a result flag image and a
 * nickname text. inflate builds the tree and passes it to bind. bind searches the root's
 * descendants for each id in turn: avatar, then flag, then nickname. It builds the binding only if
 * all three exist, and otherwise throws with the readable resource name of the first one missing.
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

public final class ItemMineUserHomepagePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView comes from the makeramen library, so iv_avatar in the layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivPkResultFlag;

  @NonNull
  public final TextView tvNickname;

  private ItemMineUserHomepagePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivPkResultFlag,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPkResultFlag = ivPkResultFlag;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserHomepagePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserHomepagePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate addView call, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_mine_user_homepage_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserHomepagePkBinding bind(@NonNull View rootView) {
    int id;
    // No child aliases the root here, so the root is cast only in the return statement after all
    // lookups; a missing child is therefore reported before a root of the wrong type.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pk_result_flag;
      ImageView ivPkResultFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResultFlag == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemMineUserHomepagePkBinding((ConstraintLayout) rootView, ivAvatar, ivPkResultFlag,
          tvNickname);
    }
    // id holds whichever of the three lookups broke out; for example, with the avatar and flag
    // found but no nickname, the message names tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
