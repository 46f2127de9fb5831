/*
 * Binds the item_community_publish_photo layout, an add icon, a rounded photo and a flag label
 * under a ConstraintLayout root. inflate creates the view and bind resolves the three children in
 * a fixed order. The first one not found stops the search and is reported by resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemCommunityPublishPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final BLTextView tvFlag;

  private ItemCommunityPublishPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RoundedImageView ivPhoto, @NonNull BLTextView tvFlag) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPhoto = ivPhoto;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. The addView that follows does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_community_publish_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPublishPhotoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run add, photo, flag. If both iv_photo and tv_flag are absent, the break happens
      // with id set to R.id.iv_photo, so only that one is reported.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // findChildViewById returns the view typed to this variable. A view with this id but another
      // class throws ClassCastException instead of breaking out.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      BLTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      return new ItemCommunityPublishPhotoBinding((ConstraintLayout) rootView, ivAdd, ivPhoto,
          tvFlag);
    }
    // getResourceName yields the package:type/entry form, so the message ends with something like
    // ":id/tv_flag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
