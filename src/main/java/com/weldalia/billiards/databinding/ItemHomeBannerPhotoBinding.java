/*
 * Wraps the item_home_banner_photo layout, whose root BLImageView is the single bound view. bind
 * does no lookup: it only rejects null and casts the root.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLImageView;

public final class ItemHomeBannerPhotoBinding implements ViewBinding {
  @NonNull
  private final BLImageView rootView;

  @NonNull
  public final BLImageView ivPhoto;

  private ItemHomeBannerPhotoBinding(@NonNull BLImageView rootView, @NonNull BLImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public BLImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the addView below does the attaching, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerPhotoBinding bind(@NonNull View rootView) {
    // The root itself is the bound view, so null is caught here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivPhoto and rootView refer to the same object; a non-BLImageView root throws
    // ClassCastException.
    BLImageView ivPhoto = (BLImageView) rootView;

    return new ItemHomeBannerPhotoBinding((BLImageView) rootView, ivPhoto);
  }
}
