/*
 * Wraps the item_mine_wonderfully_list layout, whose ConstraintLayout root is also exposed as
 * itemCl and which holds one required RoundedImageView, ivCover. inflate builds the layout and
 * delegates to bind, which either returns the binding or throws naming iv_cover.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;

public final class ItemMineWonderfullyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final RoundedImageView ivCover;

  private ItemMineWonderfullyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCl, @NonNull RoundedImageView ivCover) {
    this.rootView = rootView;
    this.itemCl = itemCl;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWonderfullyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWonderfullyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the item root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mine_wonderfully_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWonderfullyListBinding bind(@NonNull View rootView) {
    // id is assigned before the only lookup so the error path can name it; with a single required
    // child, the thrown message can only name iv_cover.
    int id;
    missingId: {
      ConstraintLayout itemCl = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new ItemMineWonderfullyListBinding((ConstraintLayout) rootView, itemCl, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
