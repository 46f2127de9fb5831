/*
 * Binds the layout item_mine_invited_player_record_list to its ConstraintLayout root and four
 * children: a RoundedImageView, two TextViews and a BLTextView. The inflate overloads inflate the
 * layout and pass it to bind. bind resolves each id in order and only constructs the binding when
 * none are missing, so every field is non-null.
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

public final class ItemMineInvitedPlayerRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as BLTextView; bind's generic lookup is cast to that type.
   */
  @NonNull
  public final BLTextView tvP2pMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the references without checks, relying on bind to have rejected nulls.
   */
  private ItemMineInvitedPlayerRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvNickname,
      @NonNull BLTextView tvP2pMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvP2pMsg = tvP2pMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout attributes are ignored until a container
   * adds it.
   */
  @NonNull
  public static ItemMineInvitedPlayerRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ItemMineInvitedPlayerRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-compatible layout params.
    View root = inflater.inflate(R.layout.item_mine_invited_player_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineInvitedPlayerRecordListBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    // The first null lookup breaks out here with id naming that view, for example R.id.tv_p2p_msg
    // if only it is absent.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_p2p_msg;
      BLTextView tvP2pMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvP2pMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemMineInvitedPlayerRecordListBinding((ConstraintLayout) rootView, ivAvatar,
          tvNickname, tvP2pMsg, tvTime);
    }
    // Maps the numeric id left by the break to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name, so no binding is returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
