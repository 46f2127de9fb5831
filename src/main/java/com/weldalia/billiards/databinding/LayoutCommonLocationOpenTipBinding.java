/*
 * Binds the layout_common_location_open_tip layout: a LinearLayout root containing a BLTextView
 * and a TextView. Both inflate overloads end in bind, which resolves the two children in order and
 * throws with the resource name of the first one that is missing. A successful binding holds
 * non-null, final references to the root and both children.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class LayoutCommonLocationOpenTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvLocationOpen;

  @NonNull
  public final TextView tvLocationTip;

  /**
   * Only bind calls this, with both children already found.
   */
  private LayoutCommonLocationOpenTipBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView tvLocationOpen, @NonNull TextView tvLocationTip) {
    this.rootView = rootView;
    this.tvLocationOpen = tvLocationOpen;
    this.tvLocationTip = tvLocationTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLocationOpenTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLocationOpenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the layout root itself is returned, and any attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.layout_common_location_open_tip, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLocationOpenTipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it identifies the absent view;
      // tv_location_open is checked first and wins when both are missing.
      id = R.id.tv_location_open;
      BLTextView tvLocationOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOpen == null) {
        break missingId;
      }

      id = R.id.tv_location_tip;
      TextView tvLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTip == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new LayoutCommonLocationOpenTipBinding((LinearLayout) rootView, tvLocationOpen,
          tvLocationTip);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
