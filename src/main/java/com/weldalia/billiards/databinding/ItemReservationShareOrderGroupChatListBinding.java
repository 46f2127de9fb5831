/*
 * Wraps one inflated group-chat list item and holds its child views: a creator avatar, up to eight
 * numbered member avatars plus one more, a message flag, a go-more arrow, an add-group button and
 * three text fields. Both inflate overloads end in bind, and bind alone calls the private
 * constructor once every required child has been found. bind checks ids in a fixed order, treats
 * the root view itself as the item container instead of looking it up, and throws with the
 * resource name of the first missing id. Because of that, the object in clItem is the same one
 * getRoot returns.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances are immutable: if the item's layout changes, a new binding must be built with bind
 * rather than updated in place.
 */
public final class ItemReservationShareOrderGroupChatListBinding implements ViewBinding {
  /**
   * Root of the inflated item; it is also passed in as clItem, so getRoot and clItem are two
   * references to one view.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the root container itself,
   * not one of its children.
   */
  @NonNull
  public final BLConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivCreatorAvatar;

  @NonNull
  public final RoundedImageView ivMember1Avatar;

  @NonNull
  public final RoundedImageView ivMember2Avatar;

  @NonNull
  public final RoundedImageView ivMember3Avatar;

  @NonNull
  public final RoundedImageView ivMember4Avatar;

  @NonNull
  public final RoundedImageView ivMember5Avatar;

  /**
   * The numbered avatars, ivMember1Avatar through ivMember8Avatar, are eight separate fields with
   * no array behind them, so code that loops over members must list each field by name.
   */
  @NonNull
  public final RoundedImageView ivMember6Avatar;

  @NonNull
  public final RoundedImageView ivMember7Avatar;

  @NonNull
  public final RoundedImageView ivMember8Avatar;

  @NonNull
  public final RoundedImageView ivMemberAvatar;

  @NonNull
  public final ImageView ivMsgFlag;

  @NonNull
  public final ImageView ivShareOrderPeopleMoreGo;

  @NonNull
  public final BLTextView tvAddGroup;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareOrderMemberNumber;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that each
   * argument has already been checked as non-null.
   */
  private ItemReservationShareOrderGroupChatListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull BLConstraintLayout clItem,
      @NonNull RoundedImageView ivCreatorAvatar, @NonNull RoundedImageView ivMember1Avatar,
      @NonNull RoundedImageView ivMember2Avatar, @NonNull RoundedImageView ivMember3Avatar,
      @NonNull RoundedImageView ivMember4Avatar, @NonNull RoundedImageView ivMember5Avatar,
      @NonNull RoundedImageView ivMember6Avatar, @NonNull RoundedImageView ivMember7Avatar,
      @NonNull RoundedImageView ivMember8Avatar, @NonNull RoundedImageView ivMemberAvatar,
      @NonNull ImageView ivMsgFlag, @NonNull ImageView ivShareOrderPeopleMoreGo,
      @NonNull BLTextView tvAddGroup, @NonNull TextView tvMemberNumber, @NonNull TextView tvName,
      @NonNull TextView tvShareOrderMemberNumber) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clItem = clItem;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivMember1Avatar = ivMember1Avatar;
    this.ivMember2Avatar = ivMember2Avatar;
    this.ivMember3Avatar = ivMember3Avatar;
    this.ivMember4Avatar = ivMember4Avatar;
    this.ivMember5Avatar = ivMember5Avatar;
    this.ivMember6Avatar = ivMember6Avatar;
    this.ivMember7Avatar = ivMember7Avatar;
    this.ivMember8Avatar = ivMember8Avatar;
    this.ivMemberAvatar = ivMemberAvatar;
    this.ivMsgFlag = ivMsgFlag;
    this.ivShareOrderPeopleMoreGo = ivShareOrderPeopleMoreGo;
    this.tvAddGroup = tvAddGroup;
    this.tvMemberNumber = tvMemberNumber;
    this.tvName = tvName;
    this.tvShareOrderMemberNumber = tvShareOrderMemberNumber;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationShareOrderGroupChatListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root gets no container layout parameters until a
    // caller adds it to a list or other view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationShareOrderGroupChatListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root instead of the parent; bind depends
    // on this, since it casts that root to BLConstraintLayout and searches only beneath it.
    View root = inflater.inflate(R.layout.item_reservation_share_order_group_chat_list, parent, false);
    // The manual addView after inflation attaches the same root the binding wraps, so the caller's
    // tree and the binding stay in step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root to be a BLConstraintLayout with all eighteen looked-up ids somewhere below it;
   * a missing id gives NullPointerException and a different root type gives ClassCastException.
   */
  @NonNull
  public static ItemReservationShareOrderGroupChatListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup is what makes the error after this block point at the right
    // view; if two ids are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      // This cast happens early, before most lookups, so a root of the wrong type fails here with
      // ClassCastException even when every child id is present.
      BLConstraintLayout clItem = (BLConstraintLayout) rootView;

      id = R.id.iv_creator_avatar;
      RoundedImageView ivCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_member1_avatar;
      RoundedImageView ivMember1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member2_avatar;
      RoundedImageView ivMember2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member3_avatar;
      RoundedImageView ivMember3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember3Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member4_avatar;
      RoundedImageView ivMember4Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember4Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member5_avatar;
      RoundedImageView ivMember5Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember5Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member6_avatar;
      RoundedImageView ivMember6Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember6Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member7_avatar;
      RoundedImageView ivMember7Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember7Avatar == null) {
        break missingId;
      }

      id = R.id.iv_member8_avatar;
      RoundedImageView ivMember8Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMember8Avatar == null) {
        break missingId;
      }

      // Looked up separately from the eight numbered member avatars and held in its own field, so
      // filling the numbered slots leaves this view unchanged.
      id = R.id.iv_member_avatar;
      RoundedImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg_flag;
      ImageView ivMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgFlag == null) {
        break missingId;
      }

      id = R.id.iv_share_order_people_more_go;
      ImageView ivShareOrderPeopleMoreGo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOrderPeopleMoreGo == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      BLTextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      // The tv_name id is also used by the store-list item binding, and findChildViewById searches
      // only under this rootView, so the two layouts do not collide.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_order_member_number;
      TextView tvShareOrderMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOrderMemberNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again here for the root field,
      // giving the same object already stored in clItem.
      return new ItemReservationShareOrderGroupChatListBinding((BLConstraintLayout) rootView,
          clAvatar, clItem, ivCreatorAvatar, ivMember1Avatar, ivMember2Avatar, ivMember3Avatar,
          ivMember4Avatar, ivMember5Avatar, ivMember6Avatar, ivMember7Avatar, ivMember8Avatar,
          ivMemberAvatar, ivMsgFlag, ivShareOrderPeopleMoreGo, tvAddGroup, tvMemberNumber, tvName,
          tvShareOrderMemberNumber);
    }
    // Turns the failing id into its package:type/entry resource name; for example, a layout
    // without iv_msg_flag gives a message ending in ":id/iv_msg_flag", and the error is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
