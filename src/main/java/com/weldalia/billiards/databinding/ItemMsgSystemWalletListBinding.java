/*
 * Binds the ten child views of the item_msg_system_wallet_list layout to final fields, set once in
 * the private constructor, so a caller can fill a row without further lookups. inflate creates the
 * view tree and hands its root to bind, and bind can also be called on a view inflated elsewhere.
 * Construction succeeds only when every id resolves, so a returned instance never holds a null
 * field.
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

public final class ItemMsgSystemWalletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the iv_avatar element must be that class or a subclass. The
   * generic result of findChildViewById is cast at assignment, and a plain ImageView there would
   * fail with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMoneyTypeFlag;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvTitle;

  private ItemMsgSystemWalletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivFlag,
      @NonNull ImageView ivMoneyTypeFlag, @NonNull TextView tvAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvDate, @NonNull TextView tvMoneyType, @NonNull TextView tvNickname,
      @NonNull TextView tvOrderTypeName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFlag = ivFlag;
    this.ivMoneyTypeFlag = ivMoneyTypeFlag;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvMoneyType = tvMoneyType;
    this.tvNickname = tvNickname;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSystemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root gets no parent LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSystemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, while a given
    // parent still supplies LayoutParams. Attaching happens by hand below, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_msg_system_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSystemWalletListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    // Checks run in field order and stop at the first null, so with tv_date and tv_title both
    // missing, the exception names tv_date only.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_money_type_flag;
      ImageView ivMoneyTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyTypeFlag == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_type_name;
      TextView tvOrderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all ten children were found. A layout whose root is not
      // a ConstraintLayout fails here with ClassCastException rather than the missing-view
      // message.
      return new ItemMsgSystemWalletListBinding((ConstraintLayout) rootView, ivAvatar, ivFlag,
          ivMoneyTypeFlag, tvAmount, tvBalance, tvDate, tvMoneyType, tvNickname, tvOrderTypeName,
          tvTitle);
    }
    // Reached only via break; id still holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
