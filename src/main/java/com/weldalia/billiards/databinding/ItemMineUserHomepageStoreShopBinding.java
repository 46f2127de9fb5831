/*
 * Holds typed references to the views of the item_mine_user_homepage_store_shop layout so callers
 * can reach them without looking each one up. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind finds every required child by id, fails fast when
 * one is absent, and passes them all to the private constructor. The root is a ConstraintLayout
 * that is also exposed as clItem, so both fields name one object.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.MyRatingBar;

public final class ItemMineUserHomepageStoreShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivStoreShopCover;

  @NonNull
  public final TextView tvGuideToClub;

  @NonNull
  public final TextView tvStoreShopCommentNumber;

  @NonNull
  public final TextView tvStoreShopLocationAddress;

  @NonNull
  public final TextView tvStoreShopName;

  @NonNull
  public final TextView tvStoreShopScore;

  @NonNull
  public final MyRatingBar tvStoreShopScoreRb;

  private ItemMineUserHomepageStoreShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull RoundedImageView ivStoreShopCover,
      @NonNull TextView tvGuideToClub, @NonNull TextView tvStoreShopCommentNumber,
      @NonNull TextView tvStoreShopLocationAddress, @NonNull TextView tvStoreShopName,
      @NonNull TextView tvStoreShopScore, @NonNull MyRatingBar tvStoreShopScoreRb) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivStoreShopCover = ivStoreShopCover;
    this.tvGuideToClub = tvGuideToClub;
    this.tvStoreShopCommentNumber = tvStoreShopCommentNumber;
    this.tvStoreShopLocationAddress = tvStoreShopLocationAddress;
    this.tvStoreShopName = tvStoreShopName;
    this.tvStoreShopScore = tvStoreShopScore;
    this.tvStoreShopScoreRb = tvStoreShopScoreRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserHomepageStoreShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // params from, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserHomepageStoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root itself rather than the parent, which is what bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_mine_user_homepage_store_shop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserHomepageStoreShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not looked up, because clItem is the layout's root; a root of any other
      // type throws ClassCastException here before any child lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found; if the cover is found but tv_guide_to_club is not, id holds R.id.tv_guide_to_club
      // when control leaves the block.
      id = R.id.iv_store_shop_cover;
      RoundedImageView ivStoreShopCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreShopCover == null) {
        break missingId;
      }

      id = R.id.tv_guide_to_club;
      TextView tvGuideToClub = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideToClub == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_comment_number;
      TextView tvStoreShopCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_location_address;
      TextView tvStoreShopLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_name;
      TextView tvStoreShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopName == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_score;
      TextView tvStoreShopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopScore == null) {
        break missingId;
      }

      id = R.id.tv_store_shop_score_rb;
      MyRatingBar tvStoreShopScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShopScoreRb == null) {
        break missingId;
      }

      return new ItemMineUserHomepageStoreShopBinding((ConstraintLayout) rootView, clItem,
          ivStoreShopCover, tvGuideToClub, tvStoreShopCommentNumber, tvStoreShopLocationAddress,
          tvStoreShopName, tvStoreShopScore, tvStoreShopScoreRb);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message, and only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
