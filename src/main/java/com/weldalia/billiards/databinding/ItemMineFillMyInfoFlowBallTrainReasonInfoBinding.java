/*
 * Binds the layout item_mine_fill_my_info_flow_ball_train_reason_info to its ConstraintLayout
 * root, which also serves as the clItem field. The root holds two looked-up children, an ImageView
 * and a TextView. Inflation and binding share bind's checks, which throw on the first child id
 * that cannot be found.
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

public final class ItemMineFillMyInfoFlowBallTrainReasonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, cast in bind, so it needs no lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemMineFillMyInfoFlowBallTrainReasonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes stay unapplied until the view is
   * attached somewhere.
   */
  @NonNull
  public static ItemMineFillMyInfoFlowBallTrainReasonInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ItemMineFillMyInfoFlowBallTrainReasonInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_fill_my_info_flow_ball_train_reason_info,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFillMyInfoFlowBallTrainReasonInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    // The two lookups below run in order, and the first null breaks out with its id kept.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clItem.
      return new ItemMineFillMyInfoFlowBallTrainReasonInfoBinding((ConstraintLayout) rootView,
          clItem, ivSelected, tvTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming the missing view rather than building a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
