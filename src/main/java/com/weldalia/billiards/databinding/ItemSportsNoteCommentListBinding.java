/*
 * Binds a comment row whose ConstraintLayout root is also exposed as clItem. It finds an avatar
 * image, a nested RecyclerView for replies and five text views. inflate creates the row and
 * delegates to bind, which checks the children in a fixed order and throws on the first missing
 * id, so every field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;

public final class ItemSportsNoteCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, since bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A RecyclerView nested in the row. This class sets no adapter or layout manager on it, so the
   * caller must configure it after bind.
   */
  @NonNull
  public final RecyclerView replyRvList;

  @NonNull
  public final TextView tvEvaluateText;

  @NonNull
  public final TextView tvFavorNumber;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after all seven children are found.
   */
  private ItemSportsNoteCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView replyRvList, @NonNull TextView tvEvaluateText,
      @NonNull TextView tvFavorNumber, @NonNull TextView tvNickname, @NonNull TextView tvReply,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.replyRvList = replyRvList;
    this.tvEvaluateText = tvEvaluateText;
    this.tvFavorNumber = tvFavorNumber;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsNoteCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsNoteCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the row itself rather than the parent. The attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sports_note_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsNoteCommentListBinding bind(@NonNull View rootView) {
    // The root view doubles as the item container; every child lookup records its id so a
    // missing view can be reported by resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.reply_rv_list;
      RecyclerView replyRvList = ViewBindings.findChildViewById(rootView, id);
      if (replyRvList == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_text;
      TextView tvEvaluateText = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateText == null) {
        break missingId;
      }

      id = R.id.tv_favor_number;
      TextView tvFavorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNumber == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // clItem and rootView are passed as the same object.
      return new ItemSportsNoteCommentListBinding((ConstraintLayout) rootView, clItem, ivAvatar,
          replyRvList, tvEvaluateText, tvFavorNumber, tvNickname, tvReply, tvTime);
    }
    // For example, with reply_rv_list absent, the avatar lookup succeeds, id is left at the reply
    // list id, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
