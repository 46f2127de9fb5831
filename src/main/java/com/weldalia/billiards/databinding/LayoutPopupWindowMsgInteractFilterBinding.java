/*
 * Inflates layout_popup_window_msg_interact_filter and binds six required children, tvBg through
 * tvFilterFavor, to public final fields on a ConstraintLayout root. The inflate overloads delegate
 * to bind. bind looks up each child by id in a fixed order and stops at the first one absent,
 * reporting it in a NullPointerException that names the id. When every child is found, bind passes
 * all of them to the private constructor. The binding only holds these references and adds no
 * behavior.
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

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class LayoutPopupWindowMsgInteractFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvBgMask;

  @NonNull
  public final BLTextView tvFilterAll;

  @NonNull
  public final BLTextView tvFilterAttention;

  @NonNull
  public final BLTextView tvFilterCommentMe;

  @NonNull
  public final BLTextView tvFilterFavor;

  /**
   * Only bind calls this, after checking each argument; the constructor just stores them.
   */
  private LayoutPopupWindowMsgInteractFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView tvBg, @NonNull TextView tvBgMask, @NonNull BLTextView tvFilterAll,
      @NonNull BLTextView tvFilterAttention, @NonNull BLTextView tvFilterCommentMe,
      @NonNull BLTextView tvFilterFavor) {
    this.rootView = rootView;
    this.tvBg = tvBg;
    this.tvBgMask = tvBgMask;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterAttention = tvFilterAttention;
    this.tvFilterCommentMe = tvFilterCommentMe;
    this.tvFilterFavor = tvFilterFavor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowMsgInteractFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowMsgInteractFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false even when a parent is given. If it were true, the inflater would
    // return the parent, and bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.layout_popup_window_msg_interact_filter, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowMsgInteractFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in declaration order. For example, if tv_bg_mask and tv_filter_favor are both
      // absent, the lookup stops at tv_bg_mask, and that is the only id reported.
      id = R.id.tv_bg;
      BLTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_bg_mask;
      TextView tvBgMask = ViewBindings.findChildViewById(rootView, id);
      if (tvBgMask == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      BLTextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_attention;
      BLTextView tvFilterAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAttention == null) {
        break missingId;
      }

      id = R.id.tv_filter_comment_me;
      BLTextView tvFilterCommentMe = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCommentMe == null) {
        break missingId;
      }

      id = R.id.tv_filter_favor;
      BLTextView tvFilterFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFavor == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException rather than the missing-view error.
      return new LayoutPopupWindowMsgInteractFilterBinding((ConstraintLayout) rootView, tvBg,
          tvBgMask, tvFilterAll, tvFilterAttention, tvFilterCommentMe, tvFilterFavor);
    }
    // id holds the value assigned just before the failing break, which is why each step assigns id
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
