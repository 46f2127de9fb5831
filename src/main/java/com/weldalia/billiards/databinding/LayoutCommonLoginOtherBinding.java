/*
 * Binds the layout_common_login_other layout: a RelativeLayout root holding an ImageView, a
 * TextView and a BLTextView. Each inflate overload inflates the layout detached, attaches it only
 * on request, and then calls bind. bind finds the three children in a fixed order, throws
 * NullPointerException naming the first absent ID, and otherwise casts the root and builds the
 * binding. All references are final and non-null once an instance exists.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class LayoutCommonLoginOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoginPrivacyUncheckTipArrow;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final BLTextView tvLoginPrivacyUncheckTip;

  /**
   * Called solely from bind, once all three children have been located.
   */
  private LayoutCommonLoginOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoginPrivacyUncheckTipArrow, @NonNull TextView tvLoginOther,
      @NonNull BLTextView tvLoginPrivacyUncheckTip) {
    this.rootView = rootView;
    this.ivLoginPrivacyUncheckTipArrow = ivLoginPrivacyUncheckTipArrow;
    this.tvLoginOther = tvLoginOther;
    this.tvLoginPrivacyUncheckTip = tvLoginPrivacyUncheckTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is left detached, and its root layout
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; attaching is deferred to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_common_login_other, parent, false);
    // Passing true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLoginOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Because id is set before each search, a break leaves it naming the missing view; when
      // several views are missing, the earliest in this order (the arrow image first) is the one
      // reported.
      id = R.id.iv_login_privacy_uncheck_tip_arrow;
      // findChildViewById searches only beneath rootView and returns null when no descendant has
      // this ID.
      ImageView ivLoginPrivacyUncheckTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPrivacyUncheckTipArrow == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy_uncheck_tip;
      BLTextView tvLoginPrivacyUncheckTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacyUncheckTip == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when no child is missing.
      return new LayoutCommonLoginOtherBinding((RelativeLayout) rootView,
          ivLoginPrivacyUncheckTipArrow, tvLoginOther, tvLoginPrivacyUncheckTip);
    }
    // Converts the ID into a package:type/entry resource name so the exception identifies the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
