/*
 * Binds the recharge list item layout: the ConstraintLayout root doubles as itemCl, next to a
 * focus image and an amount text. Both inflate overloads route to bind, which resolves the two
 * children in a fixed order. It either returns a fully populated binding or throws, naming the id
 * it could not find.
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

public final class ItemMineRechargeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, not a separate child, so getRoot and itemCl return the same object.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final TextView tvAmount;

  private ItemMineRechargeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCl, @NonNull ImageView ivFocus, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.itemCl = itemCl;
    this.ivFocus = ivFocus;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the view is added only after inflation, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mine_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineRechargeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type raises ClassCastException before any child is
      // searched.
      ConstraintLayout itemCl = (ConstraintLayout) rootView;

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

      return new ItemMineRechargeListBinding((ConstraintLayout) rootView, itemCl, ivFocus, tvAmount);
    }
    // Resolves the failed id to its full package:type/entry resource name, so the message is
    // readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
