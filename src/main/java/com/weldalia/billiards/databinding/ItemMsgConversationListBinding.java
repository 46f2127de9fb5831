/*
 * Binds the item_msg_conversation_list layout, whose root is a SwipeLayout also exposed as
 * clSwipe, so that callers get typed references to its thirteen child views. inflate inflates that
 * layout and hands the root to bind. bind finds each child by id in a fixed order, stops at the
 * first one absent and throws with its name, and otherwise builds the binding through the private
 * constructor. Every field is final and set once, so the references stay tied to the view tree
 * they came from.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMsgConversationListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout clSwipe;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCreatorAvatar;

  @NonNull
  public final RoundedImageView ivMemberAvatar;

  @NonNull
  public final ImageView ivPlayWayFlag;

  @NonNull
  public final ConstraintLayout llyContent;

  @NonNull
  public final LinearLayout llyDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvPlayWay;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final BLTextView tvUnreadNumber;

  @NonNull
  public final View vLine;

  private ItemMsgConversationListBinding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayout clSwipe, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivCreatorAvatar, @NonNull RoundedImageView ivMemberAvatar,
      @NonNull ImageView ivPlayWayFlag, @NonNull ConstraintLayout llyContent,
      @NonNull LinearLayout llyDelete, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull BLTextView tvPlayWay, @NonNull TextView tvText,
      @NonNull BLTextView tvUnreadNumber, @NonNull View vLine) {
    this.rootView = rootView;
    this.clSwipe = clSwipe;
    this.ivAvatar = ivAvatar;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivMemberAvatar = ivMemberAvatar;
    this.ivPlayWayFlag = ivPlayWayFlag;
    this.llyContent = llyContent;
    this.llyDelete = llyDelete;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPlayWay = tvPlayWay;
    this.tvText = tvText;
    this.tvUnreadNumber = tvUnreadNumber;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the SwipeLayout root itself rather than
    // parent; bind relies on that.
    View root = inflater.inflate(R.layout.item_msg_conversation_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgConversationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only beneath
      // rootView; a root that is not a SwipeLayout throws ClassCastException before any lookup.
      SwipeLayout clSwipe = (SwipeLayout) rootView;

      // id is updated before each lookup so that a break leaves it on the missing view; with
      // iv_avatar and iv_creator_avatar present but iv_member_avatar absent, control leaves the
      // block with id equal to R.id.iv_member_avatar.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_creator_avatar;
      RoundedImageView ivCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_member_avatar;
      RoundedImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play_way_flag;
      ImageView ivPlayWayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWayFlag == null) {
        break missingId;
      }

      id = R.id.lly_content;
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not a ConstraintLayout fails with ClassCastException at this assignment.
      ConstraintLayout llyContent = ViewBindings.findChildViewById(rootView, id);
      if (llyContent == null) {
        break missingId;
      }

      id = R.id.lly_delete;
      LinearLayout llyDelete = ViewBindings.findChildViewById(rootView, id);
      if (llyDelete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_way;
      BLTextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_unread_number;
      BLTextView tvUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNumber == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every constructor argument is
      // present.
      return new ItemMsgConversationListBinding((SwipeLayout) rootView, clSwipe, ivAvatar,
          ivCreatorAvatar, ivMemberAvatar, ivPlayWayFlag, llyContent, llyDelete, tvDate, tvDelete,
          tvName, tvPlayWay, tvText, tvUnreadNumber, vLine);
    }
    // Converts the numeric id left by the failing step into its package:type/name string for the
    // exception message; only that first missing view is named even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
