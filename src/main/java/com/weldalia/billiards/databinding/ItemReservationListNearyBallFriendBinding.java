/*
 * Holds typed references to the nine child views of the item_reservation_list_neary_ball_friend
 * layout, so callers avoid repeated id lookups. Both inflate methods end in bind, and bind is the
 * only path to the private constructor. As a result, a returned instance always has every field
 * set, and its root is the ConstraintLayout that bind cast. All fields are final and assigned
 * once.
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

public final class ItemReservationListNearyBallFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding root type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNearbyBallFriendAvatar;

  @NonNull
  public final ImageView ivNearbyBallFriendLevel;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBallFriendStatus;

  @NonNull
  public final TextView tvCareer;

  /**
   * Typed as the background library's BLTextView rather than TextView, so the layout must declare
   * that class for this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BLTextView tvNearbyDistance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShareOrderSettings;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private ItemReservationListNearyBallFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNearbyBallFriendAvatar, @NonNull ImageView ivNearbyBallFriendLevel,
      @NonNull TextView tvAge, @NonNull TextView tvBallFriendStatus, @NonNull TextView tvCareer,
      @NonNull BLTextView tvNearbyDistance, @NonNull TextView tvNickname, @NonNull TextView tvPrice,
      @NonNull TextView tvShareOrderSettings) {
    this.rootView = rootView;
    this.ivNearbyBallFriendAvatar = ivNearbyBallFriendAvatar;
    this.ivNearbyBallFriendLevel = ivNearbyBallFriendLevel;
    this.tvAge = tvAge;
    this.tvBallFriendStatus = tvBallFriendStatus;
    this.tvCareer = tvCareer;
    this.tvNearbyDistance = tvNearbyDistance;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvShareOrderSettings = tvShareOrderSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationListNearyBallFriendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so its XML layout params are not generated
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationListNearyBallFriendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the layout's own root,
    // which bind needs, not the parent. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reservation_list_neary_ball_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationListNearyBallFriendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, and execution
    // falls through to the throw. For example, if tv_career is absent, the first four lookups
    // pass, id holds R.id.tv_career, and the message names that resource.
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

      id = R.id.tv_ball_friend_status;
      TextView tvBallFriendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBallFriendStatus == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_nearby_distance;
      BLTextView tvNearbyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share_order_settings;
      TextView tvShareOrderSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOrderSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a ConstraintLayout, even
      // if all children were found.
      return new ItemReservationListNearyBallFriendBinding((ConstraintLayout) rootView,
          ivNearbyBallFriendAvatar, ivNearbyBallFriendLevel, tvAge, tvBallFriendStatus, tvCareer,
          tvNearbyDistance, tvNickname, tvPrice, tvShareOrderSettings);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
