/*
 * Binds a left-side message row with a ConstraintLayout root. Its children are a
 * BLConstraintLayout for the text area, two images for trainer and answer status, a history tip
 * layout, three text labels and a BLTextView for the text. inflate builds the layout and passes
 * the root to bind. bind finds eight children in a fixed order and throws naming the first missing
 * id, so any instance holds all eight views.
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemSportsMsgTextLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clText;

  @NonNull
  public final ImageView ivAiTrainer;

  @NonNull
  public final ImageView ivAnswerStatus;

  @NonNull
  public final BLLinearLayout llySeeHistoryTip;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvLabelAnswer;

  @NonNull
  public final TextView tvLabelReanswer;

  @NonNull
  public final BLTextView tvText;

  /**
   * Only bind invokes this, after each of the eight lookups has found its view.
   */
  private ItemSportsMsgTextLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clText, @NonNull ImageView ivAiTrainer,
      @NonNull ImageView ivAnswerStatus, @NonNull BLLinearLayout llySeeHistoryTip,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvLabelAnswer,
      @NonNull TextView tvLabelReanswer, @NonNull BLTextView tvText) {
    this.rootView = rootView;
    this.clText = clText;
    this.ivAiTrainer = ivAiTrainer;
    this.ivAnswerStatus = ivAnswerStatus;
    this.llySeeHistoryTip = llySeeHistoryTip;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvLabelAnswer = tvLabelAnswer;
    this.tvLabelReanswer = tvLabelReanswer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself instead of the parent, which bind
    // requires. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_sports_msg_text_left, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsMsgTextLeftBinding bind(@NonNull View rootView) {
    // Tracks the lookup under way, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cl_text;
      // findChildViewById searches below the root, not only its direct children, so how these
      // views are nested in the layout does not change the lookups.
      BLConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.iv_ai_trainer;
      ImageView ivAiTrainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTrainer == null) {
        break missingId;
      }

      id = R.id.iv_answer_status;
      ImageView ivAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerStatus == null) {
        break missingId;
      }

      id = R.id.lly_see_history_tip;
      BLLinearLayout llySeeHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (llySeeHistoryTip == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_answer;
      TextView tvLabelAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAnswer == null) {
        break missingId;
      }

      id = R.id.tv_label_reanswer;
      TextView tvLabelReanswer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReanswer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      BLTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemSportsMsgTextLeftBinding((ConstraintLayout) rootView, clText, ivAiTrainer,
          ivAnswerStatus, llySeeHistoryTip, tvHistoryTitle, tvLabelAnswer, tvLabelReanswer, tvText);
    }
    // For example, if tv_label_reanswer is absent, id was last set to it and the exception message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
