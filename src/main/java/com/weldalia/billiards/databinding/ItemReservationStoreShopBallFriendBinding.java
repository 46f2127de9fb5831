/*
 * Binds the nearby-player item layout, exposing its avatar and level images and its age, career,
 * distance and nickname texts as final fields. inflate turns the layout resource into views and
 * delegates to bind, which looks up all six children by ID in a fixed order and builds the binding
 * only if every one is found; otherwise it throws, naming the first ID that failed.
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
import com.noober.background.view.BLTextView;

public final class ItemReservationStoreShopBallFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNearbyBallFriendAvatar;

  @NonNull
  public final ImageView ivNearbyBallFriendLevel;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final BLTextView tvNearbyDistance;

  @NonNull
  public final TextView tvNickname;

  private ItemReservationStoreShopBallFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNearbyBallFriendAvatar, @NonNull ImageView ivNearbyBallFriendLevel,
      @NonNull TextView tvAge, @NonNull TextView tvCareer,
      @NonNull BLTextView tvNearbyDistance, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivNearbyBallFriendAvatar = ivNearbyBallFriendAvatar;
    this.ivNearbyBallFriendLevel = ivNearbyBallFriendLevel;
    this.tvAge = tvAge;
    this.tvCareer = tvCareer;
    this.tvNearbyDistance = tvNearbyDistance;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationStoreShopBallFriendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationStoreShopBallFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root receives layout parameters from it without being
    // added; adding happens by hand just below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_reservation_store_shop_ball_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationStoreShopBallFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if both tv_age and tv_nickname were absent, the block
    // would be left at tv_age, so only that name appears in the message.
    missingId: {
      id = R.id.iv_nearby_ball_friend_avatar;
      ImageView ivNearbyBallFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNearbyBallFriendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_nearby_ball_friend_level;
      ImageView ivNearbyBallFriendLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNearbyBallFriendLevel == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_nearby_distance;
      // The declared type of the variable decides the cast of the generic result, so a view with
      // this ID that is not a BLTextView fails with ClassCastException here rather than being
      // treated as missing.
      BLTextView tvNearbyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemReservationStoreShopBallFriendBinding((ConstraintLayout) rootView,
          ivNearbyBallFriendAvatar, ivNearbyBallFriendLevel, tvAge, tvCareer, tvNearbyDistance,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
