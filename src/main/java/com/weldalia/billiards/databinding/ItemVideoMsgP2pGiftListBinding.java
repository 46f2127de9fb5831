/*
 * Binds the item_video_msg_p2p_gift_list layout: a BLConstraintLayout root holding a
 * RoundedImageView avatar, two ImageViews and three TextViews. The inflate overloads inflate the
 * layout detached, optionally attach it to a parent, then defer to bind. bind finds the six
 * children in a fixed order and only afterwards casts the root, so a missing child is reported
 * before any mismatch in the root's type. The returned binding keeps final, non-null references to
 * the root and every child.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemVideoMsgP2pGiftListBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so getRoot() returns that type and bind requires the layout root
   * to be one.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGiftGoodsPic;

  @NonNull
  public final ImageView ivGiftGoodsX;

  @NonNull
  public final TextView tvGiftGoodsName;

  @NonNull
  public final TextView tvGiftGoodsNumber;

  @NonNull
  public final TextView tvSend;

  /**
   * Reached only from bind after all six lookups succeed.
   */
  private ItemVideoMsgP2pGiftListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGiftGoodsPic,
      @NonNull ImageView ivGiftGoodsX, @NonNull TextView tvGiftGoodsName,
      @NonNull TextView tvGiftGoodsNumber, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGiftGoodsPic = ivGiftGoodsPic;
    this.ivGiftGoodsX = ivGiftGoodsX;
    this.tvGiftGoodsName = tvGiftGoodsName;
    this.tvGiftGoodsNumber = tvGiftGoodsNumber;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMsgP2pGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout attributes stay unresolved until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMsgP2pGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is handled by the addView below,
    // so the layout root is what gets bound.
    View root = inflater.inflate(R.layout.item_video_msg_p2p_gift_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMsgP2pGiftListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it naming the absent view; if
      // iv_avatar and tv_send are both missing, only iv_avatar is reported.
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView, returning null when nothing
      // matches.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift_goods_pic;
      ImageView ivGiftGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_gift_goods_x;
      ImageView ivGiftGoodsX = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGoodsX == null) {
        break missingId;
      }

      id = R.id.tv_gift_goods_name;
      TextView tvGiftGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_gift_goods_number;
      TextView tvGiftGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Runs only once every child exists; a root that is not a BLConstraintLayout throws
      // ClassCastException here.
      return new ItemVideoMsgP2pGiftListBinding((BLConstraintLayout) rootView, ivAvatar,
          ivGiftGoodsPic, ivGiftGoodsX, tvGiftGoodsName, tvGiftGoodsNumber, tvSend);
    }
    // Turns the ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
