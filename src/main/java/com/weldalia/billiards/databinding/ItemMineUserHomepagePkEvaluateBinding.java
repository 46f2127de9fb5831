/*
 * Binds the PK evaluation item layout: a rounded avatar, an expandable evaluation text, nickname
 * and time texts, and a BLTextView for the evaluation label. Both inflate overloads end in bind,
 * which checks the five ids in a fixed order. bind returns a binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.explandtext.ExpandableTextView;
import com.noober.background.view.BLTextView;

public final class ItemMineUserHomepagePkEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Typed as the project's ExpandableTextView, so tv_evaluate_text in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvEvaluateText;

  @NonNull
  public final TextView tvNickname;

  /**
   * Declared as BLTextView, unlike the plain TextView fields, so tv_pk_evaluate must be a
   * BLTextView in the layout.
   */
  @NonNull
  public final BLTextView tvPkEvaluate;

  @NonNull
  public final TextView tvTime;

  private ItemMineUserHomepagePkEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ExpandableTextView tvEvaluateText,
      @NonNull TextView tvNickname, @NonNull BLTextView tvPkEvaluate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvEvaluateText = tvEvaluateText;
    this.tvNickname = tvNickname;
    this.tvPkEvaluate = tvPkEvaluate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserHomepagePkEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserHomepagePkEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; a true attach flag then
    // calls addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_user_homepage_pk_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserHomepagePkEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the first failure in the order avatar,
    // evaluate text, nickname, PK evaluate, time is the one reported; with avatar and evaluate
    // text found but no nickname, the message names tv_nickname.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_text;
      ExpandableTextView tvEvaluateText = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pk_evaluate;
      BLTextView tvPkEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvPkEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups pass; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new ItemMineUserHomepagePkEvaluateBinding((ConstraintLayout) rootView, ivAvatar,
          tvEvaluateText, tvNickname, tvPkEvaluate, tvTime);
    }
    // Turns the failed id into its full resource name so the exception shows which view was
    // missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
