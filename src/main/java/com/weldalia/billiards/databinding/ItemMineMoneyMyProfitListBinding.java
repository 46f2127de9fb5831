/*
 * Binds the layout item_mine_money_my_profit_list to its ConstraintLayout root and five children:
 * an ImageView, a plain View and three TextViews. Both inflate overloads feed the inflated root to
 * bind. bind looks up each child in field order and either constructs the binding or throws naming
 * the first id it did not find.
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

public final class ItemMineMoneyMyProfitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared as plain View, so bind accepts any view type under this id, and only a missing id
   * fails.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWriteTime;

  /**
   * Assigns the root and five children as given; bind guarantees none is null.
   */
  private ItemMineMoneyMyProfitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull View line, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvWriteTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvWriteTime = tvWriteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static ItemMineMoneyMyProfitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemMineMoneyMyProfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params matching parent without adding
    // the view yet.
    View root = inflater.inflate(R.layout.item_mine_money_my_profit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMoneyMyProfitListBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    // Any missing child breaks out of this block with its id still in id, skipping the
    // constructor.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      // Unlike the typed lookups, this assignment cannot fail a cast, since every found view is a
      // View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_write_time;
      TextView tvWriteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTime == null) {
        break missingId;
      }

      // Only reached when all five children exist; the root cast requires a ConstraintLayout.
      return new ItemMineMoneyMyProfitListBinding((ConstraintLayout) rootView, ivCover, line,
          tvAmount, tvName, tvWriteTime);
    }
    // Gets the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming that view instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
