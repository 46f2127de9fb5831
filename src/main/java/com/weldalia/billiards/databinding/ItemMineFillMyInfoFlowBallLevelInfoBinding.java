/*
 * Binds the layout item_mine_fill_my_info_flow_ball_level_info to its ConstraintLayout root and
 * four looked-up children. The root also fills the clItem field, so no lookup is needed for it.
 * Inflating or binding runs the same bind checks, which either return a full binding or throw
 * naming the first missing id.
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
import com.noober.background.view.BLTextView;

public final class ItemMineFillMyInfoFlowBallLevelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind casts rootView into this field, so clItem and getRoot return
   * one instance.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivSlogan;

  /**
   * A BLTextView despite its iv prefix; bind's lookup is cast to that type.
   */
  @NonNull
  public final BLTextView ivSloganMask;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemMineFillMyInfoFlowBallLevelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull RoundedImageView ivSlogan,
      @NonNull BLTextView ivSloganMask, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivSlogan = ivSlogan;
    this.ivSloganMask = ivSloganMask;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root's layout attributes unapplied until the view is
   * added to a container.
   */
  @NonNull
  public static ItemMineFillMyInfoFlowBallLevelInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because of the addView call.
   */
  @NonNull
  public static ItemMineFillMyInfoFlowBallLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_fill_my_info_flow_ball_level_info, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFillMyInfoFlowBallLevelInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    // Labeled block; a null lookup breaks out and the code after it throws.
    missingId: {
      // clItem is taken from the root itself rather than searched for, so it can never be reported
      // missing; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_slogan;
      RoundedImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.iv_slogan_mask;
      BLTextView ivSloganMask = ViewBindings.findChildViewById(rootView, id);
      if (ivSloganMask == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView and clItem are passed as the same
      // object.
      return new ItemMineFillMyInfoFlowBallLevelInfoBinding((ConstraintLayout) rootView, clItem,
          ivSlogan, ivSloganMask, tvDesc, tvTitle);
    }
    // Looks up the name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises NullPointerException with that resource name, so no binding is returned with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
