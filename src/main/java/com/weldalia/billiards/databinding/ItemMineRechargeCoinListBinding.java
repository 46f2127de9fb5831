/*
 * Wraps the recharge coin list item layout, whose root is a BLConstraintLayout, and exposes its
 * focus image and its amount and price texts as fields. inflate creates the view tree and hands it
 * to bind. bind casts the root, looks up the three children in a fixed order and throws with the
 * resource name of the first one missing. getRoot returns the same object that is exposed as
 * itemCl.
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

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemMineRechargeCoinListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind assigns both from the one root view, so styling either
   * one changes the same container.
   */
  @NonNull
  public final BLConstraintLayout itemCl;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  private ItemMineRechargeCoinListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout itemCl, @NonNull ImageView ivFocus, @NonNull TextView tvAmount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemCl = itemCl;
    this.ivFocus = ivFocus;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRechargeCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRechargeCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_recharge_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineRechargeCoinListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      BLConstraintLayout itemCl = (BLConstraintLayout) rootView;

      id = R.id.iv_focus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMineRechargeCoinListBinding((BLConstraintLayout) rootView, itemCl, ivFocus,
          tvAmount, tvPrice);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // iv_focus was found but tv_amount was not, the message names tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
