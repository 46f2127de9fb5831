/*
 * Binds the user homepage album wall item: the ConstraintLayout root, also exposed as clItem, plus
 * a cover image and a BLTextView held in the field ivFocus. Both inflate overloads end in bind.
 * bind resolves iv_cover and then iv_focus, and either returns the complete binding or throws a
 * NullPointerException naming the first id not found.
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
import com.noober.background.view.BLTextView;

public final class ItemMineUserHomepageAlbumWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as BLTextView, so the view with id iv_focus must be a BLTextView or a subclass; any
   * other class fails with ClassCastException during bind.
   */
  @NonNull
  public final BLTextView ivFocus;

  private ItemMineUserHomepageAlbumWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivCover, @NonNull BLTextView ivFocus) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCover = ivCover;
    this.ivFocus = ivFocus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserHomepageAlbumWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserHomepageAlbumWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_mine_user_homepage_album_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserHomepageAlbumWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast up front and reused as clItem, so a wrongly typed root throws
      // ClassCastException before iv_cover is searched.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      BLTextView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; passing the root twice keeps getRoot and
      // clItem pointing at the same container.
      return new ItemMineUserHomepageAlbumWallBinding((ConstraintLayout) rootView, clItem, ivCover,
          ivFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
