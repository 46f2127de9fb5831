/*
 * Gives typed access to the children of the item_msg_audio_right layout, using the same ids and
 * view types as the left-hand audio item but inflating its own layout resource. inflate builds the
 * tree and calls bind. bind resolves the eight children in order and either returns a binding
 * holding them or throws on the first id it cannot find. The ConstraintLayout root is kept
 * privately and returned by getRoot.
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

public final class ItemMsgAudioRightBinding implements ViewBinding {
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
   * Private so that instances come only from bind, which ensures every reference passed in was
   * found.
   */
  private ItemMsgAudioRightBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMsgAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflated item root comes back rather than parent;
    // attaching, if asked for, is done on the next line.
    View root = inflater.inflate(R.layout.item_msg_audio_right, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgAudioRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id first, then looks it up and breaks on null, so on the error path id
      // names the first missing view; a layout lacking both tv_nickname and tv_time reports only
      // tv_nickname.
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

      // The root cast waits until every child is found, so a non-ConstraintLayout root with all
      // children present fails here with ClassCastException.
      return new ItemMsgAudioRightBinding((ConstraintLayout) rootView, ivAudioWave, ivAvatar,
          ivFailure, pbSendingProgress, tvConsumeEarnAmount, tvNickname, tvText, tvTime);
    }
    // Turns the stored id into its resource name so the message reads as a view id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
