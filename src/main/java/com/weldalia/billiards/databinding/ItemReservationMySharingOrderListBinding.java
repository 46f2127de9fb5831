/*
 * View binding for the item_reservation_my_sharing_order_list layout, built on ViewBinding rather
 * than the data binding runtime. inflate creates the view tree and hands it to bind. bind looks up
 * thirteen child views by id in a fixed order and constructs the binding only when all of them are
 * present. If a lookup fails, the id of the first missing view is turned into its resource name
 * and reported in a NullPointerException. A layout edit that drops or renames one of these ids
 * therefore fails at bind time.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;

/**
 * Holds the root and one final reference per looked-up view. Instances come only from bind,
 * because the constructor is private.
 */
public final class ItemReservationMySharingOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the item layout's root must
   * be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivPlayWayFlag;

  @NonNull
  public final android.widget.ImageView ivShareOrderCreatorAvatar;

  @NonNull
  public final android.widget.ImageView ivShareOrderMemberMore;

  @NonNull
  public final android.widget.ImageView ivShareOrderPeople1;

  @NonNull
  public final android.widget.ImageView ivShareOrderPeople2;

  @NonNull
  public final android.widget.ImageView ivShareOrderPeople3;

  @NonNull
  public final android.widget.TextView tvMyCreatOrJoin;

  @NonNull
  public final android.widget.TextView tvMySharingOrderMore;

  @NonNull
  public final android.widget.TextView tvMySharingOrderStatus;

  @NonNull
  public final android.widget.TextView tvMySharingOrderTimeout;

  @NonNull
  public final android.widget.TextView tvOrderCreatorNickname;

  @NonNull
  public final com.noober.background.view.BLTextView tvPlayWay;

  @NonNull
  public final android.widget.TextView tvShareOrderMemberNumber;

  /**
   * Stores the views exactly as bind found them; the argument order follows the field order.
   */
  private ItemReservationMySharingOrderListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivPlayWayFlag, @NonNull android.widget.ImageView ivShareOrderCreatorAvatar, @NonNull android.widget.ImageView ivShareOrderMemberMore, @NonNull android.widget.ImageView ivShareOrderPeople1, @NonNull android.widget.ImageView ivShareOrderPeople2, @NonNull android.widget.ImageView ivShareOrderPeople3, @NonNull android.widget.TextView tvMyCreatOrJoin, @NonNull android.widget.TextView tvMySharingOrderMore, @NonNull android.widget.TextView tvMySharingOrderStatus, @NonNull android.widget.TextView tvMySharingOrderTimeout, @NonNull android.widget.TextView tvOrderCreatorNickname, @NonNull com.noober.background.view.BLTextView tvPlayWay, @NonNull android.widget.TextView tvShareOrderMemberNumber) {
    this.rootView = rootView;
    this.ivPlayWayFlag = ivPlayWayFlag;
    this.ivShareOrderCreatorAvatar = ivShareOrderCreatorAvatar;
    this.ivShareOrderMemberMore = ivShareOrderMemberMore;
    this.ivShareOrderPeople1 = ivShareOrderPeople1;
    this.ivShareOrderPeople2 = ivShareOrderPeople2;
    this.ivShareOrderPeople3 = ivShareOrderPeople3;
    this.tvMyCreatOrJoin = tvMyCreatOrJoin;
    this.tvMySharingOrderMore = tvMySharingOrderMore;
    this.tvMySharingOrderStatus = tvMySharingOrderStatus;
    this.tvMySharingOrderTimeout = tvMySharingOrderTimeout;
    this.tvOrderCreatorNickname = tvOrderCreatorNickname;
    this.tvPlayWay = tvPlayWay;
    this.tvShareOrderMemberNumber = tvShareOrderMemberNumber;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationMySharingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationMySharingOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach false, so parent only supplies layout params; any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_reservation_my_sharing_order_list, parent, false);
    if (attachToParent) {
      // Added after inflation only when requested; parent must be non-null in that case.
      parent.addView(root);
    }
    // bind validates the tree, so an inflated layout missing an id throws here.
    return bind(root);
  }

  @NonNull
  public static ItemReservationMySharingOrderListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it names the view that was missing.
    int id;
    // Labeled block: a failed lookup breaks out past the return and skips the remaining lookups.
    // Example: if iv_share_order_people2 is absent, the first four lookups succeed, id is set to
    // its id, the fifth lookup returns null, and the exception names that view.
    missingId: {
      id = R.id.iv_play_way_flag;
      // Returns the view with this id under rootView, or null when there is none.
      android.widget.ImageView ivPlayWayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWayFlag == null) {
        break missingId;
      }

      id = R.id.iv_share_order_creator_avatar;
      android.widget.ImageView ivShareOrderCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOrderCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_order_member_more;
      android.widget.ImageView ivShareOrderMemberMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOrderMemberMore == null) {
        break missingId;
      }

      id = R.id.iv_share_order_people1;
      android.widget.ImageView ivShareOrderPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOrderPeople1 == null) {
        break missingId;
      }

      id = R.id.iv_share_order_people2;
      android.widget.ImageView ivShareOrderPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOrderPeople2 == null) {
        break missingId;
      }

      id = R.id.iv_share_order_people3;
      android.widget.ImageView ivShareOrderPeople3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOrderPeople3 == null) {
        break missingId;
      }

      id = R.id.tv_my_creat_or_join;
      android.widget.TextView tvMyCreatOrJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCreatOrJoin == null) {
        break missingId;
      }

      id = R.id.tv_my_sharing_order_more;
      android.widget.TextView tvMySharingOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMySharingOrderMore == null) {
        break missingId;
      }

      id = R.id.tv_my_sharing_order_status;
      android.widget.TextView tvMySharingOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMySharingOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_sharing_order_timeout;
      android.widget.TextView tvMySharingOrderTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvMySharingOrderTimeout == null) {
        break missingId;
      }

      id = R.id.tv_order_creator_nickname;
      android.widget.TextView tvOrderCreatorNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreatorNickname == null) {
        break missingId;
      }

      id = R.id.tv_play_way;
      com.noober.background.view.BLTextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_share_order_member_number;
      android.widget.TextView tvShareOrderMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOrderMemberNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemReservationMySharingOrderListBinding((android.widget.LinearLayout) rootView, ivPlayWayFlag, ivShareOrderCreatorAvatar, ivShareOrderMemberMore, ivShareOrderPeople1, ivShareOrderPeople2, ivShareOrderPeople3, tvMyCreatOrJoin, tvMySharingOrderMore, tvMySharingOrderStatus, tvMySharingOrderTimeout, tvOrderCreatorNickname, tvPlayWay, tvShareOrderMemberNumber);
    }
    // Converts the first missing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
