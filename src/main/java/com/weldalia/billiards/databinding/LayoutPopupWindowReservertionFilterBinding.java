/*
 * Inflates layout_popup_window_reservertion_filter and binds its four required children (a
 * RecyclerView, a BLTextView, a TextView and a plain View) to public final fields on a
 * ConstraintLayout root. inflate delegates to bind, which finds each child by id in order. bind
 * then either builds the instance or throws a NullPointerException naming the first missing id.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class LayoutPopupWindowReservertionFilterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainFilterRvList;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvBgMask;

  @NonNull
  public final View vBottom;

  private LayoutPopupWindowReservertionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainFilterRvList, @NonNull BLTextView tvBg, @NonNull TextView tvBgMask,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.mainFilterRvList = mainFilterRvList;
    this.tvBg = tvBg;
    this.tvBgMask = tvBgMask;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowReservertionFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowReservertionFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflater returns the inflated root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_popup_window_reservertion_filter, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowReservertionFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Searched in declaration order. For example, with main_filter_rv_list found and both tv_bg
      // and v_bottom missing, only tv_bg is reported.
      id = R.id.main_filter_rv_list;
      RecyclerView mainFilterRvList = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterRvList == null) {
        break missingId;
      }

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

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type gives
      // ClassCastException instead of the missing-view error.
      return new LayoutPopupWindowReservertionFilterBinding((ConstraintLayout) rootView,
          mainFilterRvList, tvBg, tvBgMask, vBottom);
    }
    // id holds the value assigned just before the failing break, and getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
