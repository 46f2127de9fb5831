/*
 * Inflates layout_popup_window_reservation_share_order_filter and binds eleven required children
 * to public final fields; these include a RangeSeekBar, a RecyclerView and a plain View. Both
 * inflate overloads finish in bind, which searches beneath the root for each id in turn. bind
 * builds the instance through the private constructor only when every child is present. A missing
 * child ends the search at that point and is reported by resource name in a NullPointerException.
 * The root must be a ConstraintLayout, and getRoot returns it.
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
import com.weldalia.billiards.ui.rangeseekbar.RangeSeekBar;
import com.noober.background.view.BLTextView;

public final class LayoutPopupWindowReservationShareOrderFilterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is a separate object from clAgeBar, even though both
   * are ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAgeBar;

  @NonNull
  public final RangeSeekBar rangeAge;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAgeRange;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvBgMask;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMaxLabel;

  @NonNull
  public final TextView tvMinLabel;

  @NonNull
  public final BLTextView tvOk;

  /**
   * Declared as a plain View, so any view class found under v_bottom is accepted.
   */
  @NonNull
  public final View vBottom;

  /**
   * Arguments arrive from bind already null-checked; the constructor only stores them.
   */
  private LayoutPopupWindowReservationShareOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgeBar, @NonNull RangeSeekBar rangeAge,
      @NonNull RecyclerView rvList, @NonNull TextView tvAgeRange, @NonNull BLTextView tvBg,
      @NonNull TextView tvBgMask, @NonNull TextView tvClear, @NonNull TextView tvMaxLabel,
      @NonNull TextView tvMinLabel, @NonNull BLTextView tvOk, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clAgeBar = clAgeBar;
    this.rangeAge = rangeAge;
    this.rvList = rvList;
    this.tvAgeRange = tvAgeRange;
    this.tvBg = tvBg;
    this.tvBgMask = tvBgMask;
    this.tvClear = tvClear;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMinLabel = tvMinLabel;
    this.tvOk = tvOk;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowReservationShareOrderFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied, and the returned view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowReservationShareOrderFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching stays false so that the inflater returns
    // the inflated root, which is the view bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_popup_window_reservation_share_order_filter,
        parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true for attachToParent requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowReservationShareOrderFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the error. If cl_age_bar is present but range_age is missing, bind stops
      // before rv_list is searched, so only range_age appears in the message, even if later ids
      // are also absent.
      id = R.id.cl_age_bar;
      ConstraintLayout clAgeBar = ViewBindings.findChildViewById(rootView, id);
      if (clAgeBar == null) {
        break missingId;
      }

      id = R.id.range_age;
      RangeSeekBar rangeAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeAge == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_age_range;
      TextView tvAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRange == null) {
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

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_max_label;
      TextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_label;
      TextView tvMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLabel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BLTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // The lookup is typed as View here, so this child passes whatever its class. The other
      // lookups assign to narrower types and throw ClassCastException if the found view has a
      // different class.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast only at this point, after all eleven lookups have succeeded, so a root of
      // the wrong type surfaces as ClassCastException, not as a missing-view error.
      return new LayoutPopupWindowReservationShareOrderFilterBinding((ConstraintLayout) rootView,
          clAgeBar, rangeAge, rvList, tvAgeRange, tvBg, tvBgMask, tvClear, tvMaxLabel, tvMinLabel,
          tvOk, vBottom);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
