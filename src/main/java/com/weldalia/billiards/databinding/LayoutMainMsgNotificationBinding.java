/*
 * Binds the layout_main_msg_notification layout, whose ConstraintLayout root also serves as the
 * msgPopupNotification field. Alongside it are an ImageView, a BLTextView and two TextViews found
 * by id. inflate creates the tree and passes its root to bind. bind looks up iv_avatar, tv_msg,
 * tv_nickname and tv_text in that order, and either builds the binding or throws naming the first
 * missing id.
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
import com.noober.background.view.BLTextView;

public final class LayoutMainMsgNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * This is the same object as rootView and as the result of getRoot, since bind assigns the cast
   * root to it.
   */
  @NonNull
  public final ConstraintLayout msgPopupNotification;

  @NonNull
  public final BLTextView tvMsg;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvText;

  private LayoutMainMsgNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout msgPopupNotification,
      @NonNull BLTextView tvMsg, @NonNull TextView tvNickname, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.msgPopupNotification = msgPopupNotification;
    this.tvMsg = tvMsg;
    this.tvNickname = tvNickname;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root is returned and bound. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_main_msg_notification, parent, false);
    // A null parent with attachToParent set to true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMsgNotificationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      // If iv_avatar is absent, the root cast below is skipped and the exception names iv_avatar.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks
      // beneath the given view. The cast needs a ConstraintLayout and throws ClassCastException
      // otherwise, before tv_msg is checked.
      ConstraintLayout msgPopupNotification = (ConstraintLayout) rootView;

      id = R.id.tv_msg;
      BLTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // The root is passed twice, once as rootView and once as msgPopupNotification.
      return new LayoutMainMsgNotificationBinding((ConstraintLayout) rootView, ivAvatar,
          msgPopupNotification, tvMsg, tvNickname, tvText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
