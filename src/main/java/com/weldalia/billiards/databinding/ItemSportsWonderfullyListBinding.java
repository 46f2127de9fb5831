/*
 * Binds the item_sports_wonderfully_list layout, exposing its ConstraintLayout root under two
 * names alongside eight child views: two RoundedImageView images, a BLImageView, a BLTextView,
 * three TextViews and a Space. Both inflate overloads inflate the layout detached and then call
 * bind, which resolves every child by ID and throws NullPointerException naming the first one it
 * cannot find. A binding that is returned therefore holds non-null references for every field,
 * fixed for its lifetime.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ItemSportsWonderfullyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root itself rather than through
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final BLImageView ivVideoFlag;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvFavorTimes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final Space vHolder;

  /**
   * Only reached from bind after all eight lookups succeed, so every argument is non-null.
   */
  private ItemSportsWonderfullyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCl, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivCover, @NonNull BLImageView ivVideoFlag,
      @NonNull BLTextView tvBg, @NonNull TextView tvFavorTimes, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull Space vHolder) {
    this.rootView = rootView;
    this.itemCl = itemCl;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivVideoFlag = ivVideoFlag;
    this.tvBg = tvBg;
    this.tvFavorTimes = tvFavorTimes;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsWonderfullyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout attributes are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsWonderfullyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from the parent while
    // deferring attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_sports_wonderfully_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsWonderfullyListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so the root is read by a direct cast; this
      // throws ClassCastException before any lookup when the root is not a ConstraintLayout.
      ConstraintLayout itemCl = (ConstraintLayout) rootView;

      // id is updated before each lookup so that a break leaves it naming the missing view; for
      // example, if both iv_cover and tv_name are absent, the exception names iv_cover because it
      // is searched first.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video_flag;
      BLImageView ivVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      BLTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_favor_times;
      TextView tvFavorTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorTimes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_holder;
      Space vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      // This cast repeats the one made for itemCl and so cannot fail at this point; rootView and
      // itemCl are the same reference.
      return new ItemSportsWonderfullyListBinding((ConstraintLayout) rootView, itemCl, ivAvatar,
          ivCover, ivVideoFlag, tvBg, tvFavorTimes, tvName, tvNickname, vHolder);
    }
    // Converts the numeric ID into its package:type/entry resource name so that the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
