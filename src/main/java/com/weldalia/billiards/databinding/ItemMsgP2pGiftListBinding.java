/*
 * Holds typed references to the six required child views of the item_msg_p2p_gift_list layout. The
 * inflate overloads create the layout and hand its root to bind, while bind alone resolves every
 * field. bind either returns a complete binding or throws naming the first missing ID, so callers
 * never get a partly filled one.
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

public final class ItemMsgP2pGiftListBinding implements ViewBinding {
  /**
   * Private and final, and reachable only through getRoot; it is the same view that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGiftGoodsPic;

  @NonNull
  public final BLTextView tvFocus;

  @NonNull
  public final TextView tvGiftGoodsName;

  @NonNull
  public final TextView tvGiftGoodsPrice;

  /**
   * Declared as plain View, so any view type carrying v_holder satisfies the lookup.
   */
  @NonNull
  public final View vHolder;

  /**
   * Only bind calls this, and only with views it has already found.
   */
  private ItemMsgP2pGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivGiftGoodsPic, @NonNull BLTextView tvFocus,
      @NonNull TextView tvGiftGoodsName, @NonNull TextView tvGiftGoodsPrice, @NonNull View vHolder) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivGiftGoodsPic = ivGiftGoodsPic;
    this.tvFocus = tvFocus;
    this.tvGiftGoodsName = tvGiftGoodsName;
    this.tvGiftGoodsPrice = tvGiftGoodsPrice;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to the next step, so
    // the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_msg_p2p_gift_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called directly on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pGiftListBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its ID is then reported.
    int id;
    // Lookups stop at the first miss, so with both iv_coin and v_holder absent, only iv_coin is
    // reported.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_gift_goods_pic;
      ImageView ivGiftGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      BLTextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_gift_goods_name;
      TextView tvGiftGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_gift_goods_price;
      TextView tvGiftGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGoodsPrice == null) {
        break missingId;
      }

      id = R.id.v_holder;
      View vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new ItemMsgP2pGiftListBinding((ConstraintLayout) rootView, ivCoin, ivGiftGoodsPic,
          tvFocus, tvGiftGoodsName, tvGiftGoodsPrice, vHolder);
    }
    // id still holds the ID that failed, because each step assigns it before the lookup;
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
