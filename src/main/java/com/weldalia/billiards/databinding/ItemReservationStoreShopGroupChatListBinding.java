/*
 * Binds the group-chat list item layout, whose root doubles as the item container and whose
 * children are an avatar, three gender labels, a member count and a name. inflate produces the
 * root from the layout resource and calls bind, which checks each child ID in order and either
 * returns a binding holding all seven views or throws naming the first one not found.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemReservationStoreShopGroupChatListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final BLTextView tvGenderFemale;

  @NonNull
  public final BLTextView tvGenderMale;

  @NonNull
  public final BLTextView tvGenderUnknown;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvName;

  private ItemReservationStoreShopGroupChatListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clItem, @NonNull RoundedImageView ivAvatar,
      @NonNull BLTextView tvGenderFemale, @NonNull BLTextView tvGenderMale,
      @NonNull BLTextView tvGenderUnknown, @NonNull TextView tvMemberNumber,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGenderUnknown = tvGenderUnknown;
    this.tvMemberNumber = tvMemberNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationStoreShopGroupChatListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationStoreShopGroupChatListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps control of adding in this method, while still letting the
    // parent supply the root's layout parameters.
    View root = inflater.inflate(R.layout.item_reservation_store_shop_group_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationStoreShopGroupChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is the root itself, taken by cast rather than by lookup because findChildViewById
      // searches only the root's children; the cast runs before any ID check, so a root of another
      // type fails with ClassCastException first.
      BLConstraintLayout clItem = (BLConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gender_female;
      BLTextView tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tv_gender_male;
      BLTextView tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      // All three gender labels are required; a layout lacking any one of them makes bind throw
      // even when the other two exist.
      id = R.id.tv_gender_unknown;
      BLTextView tvGenderUnknown = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderUnknown == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object is passed twice, so rootView and clItem are always identical and
      // getRoot returns clItem.
      return new ItemReservationStoreShopGroupChatListBinding((BLConstraintLayout) rootView,
          clItem, ivAvatar, tvGenderFemale, tvGenderMale, tvGenderUnknown, tvMemberNumber, tvName);
    }
    // Reached only through a break, so id is the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
