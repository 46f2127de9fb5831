/*
 * Gives typed access to the eight child views of the item_msg_audio_left layout under its
 * ConstraintLayout root. inflate produces the view tree and passes its root to bind. bind looks up
 * the children in declaration order, stops at the first absent id, and otherwise hands them to the
 * private constructor. The root has no public field of its own and is reachable only through
 * getRoot.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMsgAudioLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioWave;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFailure;

  @NonNull
  public final ProgressBar pbSendingProgress;

  @NonNull
  public final TextView tvConsumeEarnAmount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every argument has been found, so each final field is
   * non-null for the binding's lifetime.
   */
  private ItemMsgAudioLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudioWave, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivFailure, @NonNull ProgressBar pbSendingProgress,
      @NonNull TextView tvConsumeEarnAmount, @NonNull TextView tvNickname,
      @NonNull BLTextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAudioWave = ivAudioWave;
    this.ivAvatar = ivAvatar;
    this.ivFailure = ivFailure;
    this.pbSendingProgress = pbSendingProgress;
    this.tvConsumeEarnAmount = tvConsumeEarnAmount;
    this.tvNickname = tvNickname;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, which bind expects; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_msg_audio_left, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgAudioLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one so the error path knows
      // which view was missing; if iv_avatar is absent, control breaks out with id equal to
      // R.id.iv_avatar and the later lookups are skipped.
      id = R.id.iv_audio_wave;
      ImageView ivAudioWave = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioWave == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_failure;
      ImageView ivFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivFailure == null) {
        break missingId;
      }

      id = R.id.pb_sending_progress;
      ProgressBar pbSendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSendingProgress == null) {
        break missingId;
      }

      id = R.id.tv_consume_earn_amount;
      TextView tvConsumeEarnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeEarnAmount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_text;
      BLTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as a missing-view error.
      return new ItemMsgAudioLeftBinding((ConstraintLayout) rootView, ivAudioWave, ivAvatar,
          ivFailure, pbSendingProgress, tvConsumeEarnAmount, tvNickname, tvText, tvTime);
    }
    // getResourceName maps the id to its package:type/name form so the NullPointerException
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
