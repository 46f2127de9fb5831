/*
 * Inflates the album wall item layout and keeps typed references to its root and two image views,
 * so callers read fields instead of repeating view lookups. Both inflate overloads end in bind,
 * which finds each required child by id and builds the binding only when every one is found. bind
 * can also be called directly on a view tree that is already inflated.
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

public final class ItemMineProfileAlbumWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  private ItemMineProfileAlbumWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineProfileAlbumWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineProfileAlbumWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout params and the
    // view is added by hand afterwards; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mine_profile_album_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineProfileAlbumWallBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break out of the labeled block the message names
    // the first missing view in checking order, iv_add before iv_cover.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before a root that is not a ConstraintLayout fails with ClassCastException.
      return new ItemMineProfileAlbumWallBinding((ConstraintLayout) rootView, ivAdd, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
