/*
 * Wraps the privacy refusal dialog layout in typed fields for its root and five children, which
 * use the same ids and types as the privacy dialog. Both inflate overloads end in bind. bind
 * checks the children in a fixed order and throws NullPointerException naming the first id it
 * cannot find. Because of that, a returned binding never holds a null view.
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

/**
 * The binding is immutable once it is created. The private constructor only stores views that bind
 * has already checked.
 */
public final class DialogCommonPrivacyRefuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvAgree;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonPrivacyRefuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView tvAgree, @NonNull BLTextView tvBg, @NonNull TextView tvContent,
      @NonNull TextView tvRefuse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvBg = tvBg;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPrivacyRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static DialogCommonPrivacyRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. Attachment happens afterwards,
    // only on request.
    View root = inflater.inflate(R.layout.dialog_common_privacy_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPrivacyRefuseBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup currently in progress. It is read after the labeled
    // block to report which view was missing.
    int id;
    missingId: {
      id = R.id.tv_agree;
      BLTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        // Leaving the block here skips every later lookup and goes straight to the exception. For
        // example, if tv_agree is the missing view, none of the other four ids are searched.
        break missingId;
      }

      id = R.id.tv_bg;
      BLTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all the lookups have
      // succeeded.
      return new DialogCommonPrivacyRefuseBinding((ConstraintLayout) rootView, tvAgree, tvBg,
          tvContent, tvRefuse, tvTitle);
    }
    // The resource name of the missing id is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
