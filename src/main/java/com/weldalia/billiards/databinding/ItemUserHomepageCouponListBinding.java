/*
 * Binds the item_user_homepage_coupon_list layout, pairing its ConstraintLayout root with eight
 * children: two ImageViews, two GradientColorTextView views, a BLTextView and three plain
 * TextViews. Each inflate overload inflates the layout without attaching it, optionally adds it to
 * the parent, and hands the root to bind. bind casts the root, then finds each child in a fixed
 * order, and either builds the binding from all of them or throws NullPointerException carrying
 * the resource name of the first ID not found. The fields are final and non-null once bind
 * returns.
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
import com.noober.background.view.BLTextView;

public final class ItemUserHomepageCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot() returns, taken by casting rather than by
   * searching.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared with the project's own GradientColorTextView type, so a view with this ID of any
   * other type fails at its lookup in bind instead of returning null.
   */
  @NonNull
  public final GradientColorTextView tvMoneyFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final GradientColorTextView tvPrice;

  @NonNull
  public final BLTextView tvPriceBg;

  @NonNull
  public final TextView tvTags;

  /**
   * Called only from bind, once every child has been found.
   */
  private ItemUserHomepageCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBuy, @NonNull ImageView ivCover,
      @NonNull GradientColorTextView tvMoneyFlag, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull GradientColorTextView tvPrice,
      @NonNull BLTextView tvPriceBg, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBuy = ivBuy;
    this.ivCover = ivCover;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceBg = tvPriceBg;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomepageCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomepageCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_user_homepage_coupon_list, parent, false);
    // parent is dereferenced here, so passing null together with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomepageCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById never matches rootView itself; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is looked
      // up.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Setting id ahead of each lookup means that, after a break, id identifies the failed view;
      // with both tv_price and tv_tags missing, the message names tv_price because it is checked
      // earlier.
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

      id = R.id.tv_money_flag;
      GradientColorTextView tvMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFlag == null) {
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

      id = R.id.tv_price_bg;
      BLTextView tvPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBg == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The cast matches the one for clItem, so it cannot fail at this point; rootView and clItem
      // are passed as one reference.
      return new ItemUserHomepageCouponListBinding((ConstraintLayout) rootView, clItem, ivBuy,
          ivCover, tvMoneyFlag, tvName, tvOriginalPrice, tvPrice, tvPriceBg, tvTags);
    }
    // Resolves the numeric ID into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
