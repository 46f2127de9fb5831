/*
 * Gives typed access to the item_sports_note_comment_reply_list layout: a ConstraintLayout root
 * holding one avatar ImageView and six TextViews. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or hand an already inflated view straight to
 * bind. bind looks up every required child by ID and throws as soon as one is absent, so any
 * instance it returns holds non-null references to all seven children plus the root. The
 * references are final and set once in the private constructor, so an instance stays tied to the
 * view tree it was bound to.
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

public final class ItemSportsNoteCommentReplyListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCommentReplyNumber;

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
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ItemSportsNoteCommentReplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvCommentReplyNumber,
      @NonNull TextView tvEvaluateText, @NonNull TextView tvFavorNumber,
      @NonNull TextView tvNickname, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCommentReplyNumber = tvCommentReplyNumber;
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

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against
   * and the view is returned detached.
   */
  @NonNull
  public static ItemSportsNoteCommentReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsNoteCommentReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root; attaching
    // is always left to the addView below, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_sports_note_comment_reply_list, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsNoteCommentReplyListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each ID is written to id just before its lookup, so after a break id holds exactly the view
    // that was not found; since lookups run in this fixed order, only the first missing view is
    // reported when several are absent.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // yields null when no child matches or rootView is not a ViewGroup.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_number;
      TextView tvCommentReplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyNumber == null) {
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

      // The cast runs only after all seven children were found, so a root of the wrong type
      // surfaces as ClassCastException only when no view is missing.
      return new ItemSportsNoteCommentReplyListBinding((ConstraintLayout) rootView, ivAvatar,
          tvCommentReplyNumber, tvEvaluateText, tvFavorNumber, tvNickname, tvReply, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing tv_time
    // is reported by that readable name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
