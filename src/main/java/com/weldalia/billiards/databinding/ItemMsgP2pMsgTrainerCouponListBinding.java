/*
 * Holds typed references to the views of a trainer coupon list item, so callers reach its cover,
 * buy icon, name, tags and prices without repeated lookups. Both inflate overloads create the
 * layout and pass its root to bind, which finds each child by ID and hands them all to the private
 * constructor. Code that already has an inflated view can call bind directly. The object only
 * stores final references, so it stays tied to the one view tree it was built from.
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
import com.weldalia.billiards.ui.GradientColorTextView;

public final class ItemMsgP2pMsgTrainerCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * The layout element with ID tv_price must be a GradientColorTextView or a subclass; any other
   * view class with that ID fails in bind with a ClassCastException at the assignment rather than
   * with the missing-view error.
   */
  @NonNull
  public final GradientColorTextView tvPrice;

  @NonNull
  public final TextView tvTags;

  private ItemMsgP2pMsgTrainerCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBuy, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull GradientColorTextView tvPrice, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBuy = ivBuy;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pMsgTrainerCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pMsgTrainerCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here, so parent only supplies layout parameters; the addView below
    // does the attaching when asked, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_msg_p2p_msg_trainer_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pMsgTrainerCouponListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root itself serves as clItem, so clItem and getRoot() are the same view and only the
      // children below need a lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GradientColorTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      return new ItemMsgP2pMsgTrainerCouponListBinding((ConstraintLayout) rootView,
          clItem, ivBuy, ivCover, tvName, tvOriginalPrice, tvPrice, tvTags);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null, and
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
