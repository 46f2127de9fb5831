/*
 * Binds the views of the item_mine_withdraw_balance_list layout, whose root is a
 * BLConstraintLayout, to typed fields. The inflate overloads inflate that layout and pass its root
 * to bind. bind resolves each required child by id in a fixed order, then either builds the
 * binding or throws naming the first id it could not find. itemCl and the private root field refer
 * to the same view.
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

public final class ItemMineWithdrawBalanceListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout itemCl;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final TextView tvAddBank;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemMineWithdrawBalanceListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout itemCl, @NonNull ImageView ivFocus, @NonNull TextView tvAddBank,
      @NonNull TextView tvCardNo, @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemCl = itemCl;
    this.ivFocus = ivFocus;
    this.tvAddBank = tvAddBank;
    this.tvCardNo = tvCardNo;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWithdrawBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWithdrawBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item root rather than parent; the
    // optional attach below happens after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_withdraw_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWithdrawBalanceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This casts the root itself, so if the layout's root is not a BLConstraintLayout, this
      // fails with ClassCastException rather than the missing-view error below.
      BLConstraintLayout itemCl = (BLConstraintLayout) rootView;

      id = R.id.iv_focus;
      // findChildViewById searches beneath rootView and yields null when the id is absent, which
      // the check turns into a jump past the return.
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.tv_add_bank;
      TextView tvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBank == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMineWithdrawBalanceListBinding((BLConstraintLayout) rootView, itemCl, ivFocus,
          tvAddBank, tvCardNo, tvLabel, tvName);
    }
    // id still holds the value set just before the failed lookup, for instance R.id.tv_card_no
    // when iv_focus and tv_add_bank were found but tv_card_no was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
