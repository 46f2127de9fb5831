/*
 * Binds the item_reservation_nearby_ball_friend_search_history_list layout, whose LinearLayout
 * root holds one required BLTextView. inflate builds the tree, and bind collects the text view,
 * throwing if it is absent.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemReservationNearbyBallFriendSearchHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout itemCl;

  @NonNull
  public final BLTextView tvText;

  private ItemReservationNearbyBallFriendSearchHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCl, @NonNull BLTextView tvText) {
    this.rootView = rootView;
    this.itemCl = itemCl;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationNearbyBallFriendSearchHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationNearbyBallFriendSearchHistoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. The view is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reservation_nearby_ball_friend_search_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationNearbyBallFriendSearchHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so this cast runs before id is first set. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      LinearLayout itemCl = (LinearLayout) rootView;

      id = R.id.tv_text;
      BLTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemReservationNearbyBallFriendSearchHistoryListBinding((LinearLayout) rootView,
          itemCl, tvText);
    }
    // The block has a single break, so this point is reached only when tv_text is absent and the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
