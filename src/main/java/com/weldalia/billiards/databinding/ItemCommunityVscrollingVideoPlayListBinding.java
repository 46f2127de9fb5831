/*
 * Binds the item_community_vscrolling_video_play_list layout: a cover, avatar, follow icon, play
 * flag, several text views, a spacer view and a SimpleControlVideoView under one ConstraintLayout.
 * inflate builds the layout and passes it to bind. bind checks all thirteen children one after
 * another and builds the holder only if every one is found. Callers reach each child through the
 * public final fields, so a layout edit that removes or renames one of these ids turns into an
 * exception at bind time rather than a null at use.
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
import com.weldalia.billiards.ui.SimpleControlVideoView;

public final class ItemCommunityVscrollingVideoPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayFlag;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvNoteText;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStretchNoteText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHolder;

  @NonNull
  public final SimpleControlVideoView videoPanel;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found non-null.
   */
  private ItemCommunityVscrollingVideoPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttention, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlayFlag, @NonNull TextView tvAction,
      @NonNull TextView tvComment, @NonNull TextView tvFavor, @NonNull TextView tvNoteText,
      @NonNull TextView tvShare, @NonNull TextView tvStretchNoteText, @NonNull TextView tvTitle,
      @NonNull View vHolder, @NonNull SimpleControlVideoView videoPanel) {
    this.rootView = rootView;
    this.ivAttention = ivAttention;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivPlayFlag = ivPlayFlag;
    this.tvAction = tvAction;
    this.tvComment = tvComment;
    this.tvFavor = tvFavor;
    this.tvNoteText = tvNoteText;
    this.tvShare = tvShare;
    this.tvStretchNoteText = tvStretchNoteText;
    this.tvTitle = tvTitle;
    this.vHolder = vHolder;
    this.videoPanel = videoPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityVscrollingVideoPlayListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityVscrollingVideoPlayListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left false. The addView below is
    // what attaches, so the returned binding still wraps the inflated root. When attachToParent is
    // true a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_community_vscrolling_video_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityVscrollingVideoPlayListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so id always names the view being searched when a
      // break happens. For example, with tv_share and tv_title both missing, tv_share is checked
      // first, so the error names tv_share and tv_title is never reached.
      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_flag;
      ImageView ivPlayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFlag == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_note_text;
      TextView tvNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_stretch_note_text;
      TextView tvStretchNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvStretchNoteText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_holder;
      // Typed as plain View, so any view class with this id is accepted.
      View vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      id = R.id.video_panel;
      // Must be a SimpleControlVideoView; a view of another class with this id throws
      // ClassCastException on assignment rather than a missing-view error.
      SimpleControlVideoView videoPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoPanel == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemCommunityVscrollingVideoPlayListBinding((ConstraintLayout) rootView,
          ivAttention, ivAvatar, ivCover, ivPlayFlag, tvAction, tvComment, tvFavor, tvNoteText,
          tvShare, tvStretchNoteText, tvTitle, vHolder, videoPanel);
    }
    // Turns the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
