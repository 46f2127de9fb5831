/*
 * Binds the item_community_note_photo_list layout. inflate builds the layout and optionally
 * attaches it to a parent, then hands the root to bind. bind looks up the two image children by id
 * and keeps them, with the ConstraintLayout root, in final fields, so a missing child fails once,
 * when the binding is built.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;

public final class ItemCommunityNotePhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlayVideo;

  private ItemCommunityNotePhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivPlayVideo) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlayVideo = ivPlayVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityNotePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityNotePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView
    // below, so root stays the inflated layout and not the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_community_note_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityNotePhotoListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root view
      // throws ClassCastException here.
      return new ItemCommunityNotePhotoListBinding((ConstraintLayout) rootView, ivPic, ivPlayVideo);
    }
    // id still holds the id that failed the lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
