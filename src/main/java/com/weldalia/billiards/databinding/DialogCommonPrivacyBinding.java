/*
 * Holds typed references to the five child views of the privacy dialog layout, plus its root. The
 * binding can be built by inflating the layout, or by wrapping a view that already exists. Either
 * way it goes through bind, which looks up each required child by id. The first child that is
 * missing stops the lookup and causes an exception, so any instance that is returned has every
 * field set.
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
 * The fields are final and set once in the private constructor. Instances can only be obtained
 * through the static factories.
 */
public final class DialogCommonPrivacyBinding implements ViewBinding {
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

  private DialogCommonPrivacyBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCommonPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DialogCommonPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the parent's layout params are
    // applied without adding the view. It is then added by hand only if the caller asked for it.
    View root = inflater.inflate(R.layout.dialog_common_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup first writes its target into id. As a result, after a break, id names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.tv_agree;
      BLTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        // A missing view leaves the labeled block and skips the later lookups. For example, if
        // tv_bg is absent, tv_content, tv_refuse and tv_title are never searched, and the message
        // names tv_bg.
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

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even when all
      // five children were found.
      return new DialogCommonPrivacyBinding((ConstraintLayout) rootView, tvAgree, tvBg, tvContent,
          tvRefuse, tvTitle);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
