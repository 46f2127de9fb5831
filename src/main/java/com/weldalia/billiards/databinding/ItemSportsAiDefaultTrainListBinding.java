/*
 * Binds a card whose root is a ConstraintLayout and exposes nine child views: an image, a linear
 * layout used as a history tip, three plain text labels and four BLTextView views. Callers use
 * either inflate overload, which inflates the layout and hands the new root to bind, or call bind
 * directly on a view already inflated from the same layout. bind finds each child by id and only
 * then builds the holder, so every public field is non-null once an instance exists.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemSportsAiDefaultTrainListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAiTrainer;

  @NonNull
  public final BLLinearLayout llySeeHistoryTip;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvLabelChangeQuestions;

  @NonNull
  public final TextView tvLabelQuestions;

  @NonNull
  public final BLTextView tvQuestion1;

  @NonNull
  public final BLTextView tvQuestion2;

  @NonNull
  public final BLTextView tvQuestion3;

  @NonNull
  public final BLTextView tvText;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever
   * assigned null.
   */
  private ItemSportsAiDefaultTrainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAiTrainer, @NonNull BLLinearLayout llySeeHistoryTip,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvLabelChangeQuestions,
      @NonNull TextView tvLabelQuestions, @NonNull BLTextView tvQuestion1,
      @NonNull BLTextView tvQuestion2, @NonNull BLTextView tvQuestion3, @NonNull BLTextView tvText) {
    this.rootView = rootView;
    this.ivAiTrainer = ivAiTrainer;
    this.llySeeHistoryTip = llySeeHistoryTip;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvLabelChangeQuestions = tvLabelChangeQuestions;
    this.tvLabelQuestions = tvLabelQuestions;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsAiDefaultTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsAiDefaultTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view as the inflated root. With true,
    // LayoutInflater would return the parent instead, and bind would search the wrong tree. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_sports_ai_default_train_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsAiDefaultTrainListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the first id that was not found,
    // and the error below names it.
    int id;
    // A break leaves this block early, skips the constructor and falls through to the failure
    // path. Reaching the return means all nine views exist.
    missingId: {
      id = R.id.iv_ai_trainer;
      ImageView ivAiTrainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTrainer == null) {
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

      id = R.id.tv_label_change_questions;
      TextView tvLabelChangeQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChangeQuestions == null) {
        break missingId;
      }

      id = R.id.tv_label_questions;
      TextView tvLabelQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQuestions == null) {
        break missingId;
      }

      id = R.id.tv_question1;
      BLTextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question2;
      BLTextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_question3;
      BLTextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      BLTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of another type raises
      // a ClassCastException here rather than a missing-id error.
      return new ItemSportsAiDefaultTrainListBinding((ConstraintLayout) rootView, ivAiTrainer,
          llySeeHistoryTip, tvHistoryTitle, tvLabelChangeQuestions, tvLabelQuestions, tvQuestion1,
          tvQuestion2, tvQuestion3, tvText);
    }
    // Turns the numeric id into its full resource name. For example, if tv_question2 were the only
    // absent child, id still equals that view's id here and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
