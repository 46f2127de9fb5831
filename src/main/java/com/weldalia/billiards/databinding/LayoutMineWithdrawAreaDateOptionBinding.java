/*
 * Wraps the layout_mine_withdraw_area_date_option view tree in a typed holder that exposes three
 * WheelPicker views for day, month and year. inflate builds the tree, adds it to a parent if asked
 * and calls bind. bind looks the three pickers up by ID in the order day, month, year and fails on
 * the first missing one. It then keeps all three with the root for direct access.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.wheelpicker.WheelPicker;

public final class LayoutMineWithdrawAreaDateOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelPicker wheelDay;

  @NonNull
  public final WheelPicker wheelMonth;

  @NonNull
  public final WheelPicker wheelYear;

  private LayoutMineWithdrawAreaDateOptionBinding(@NonNull FrameLayout rootView,
      @NonNull WheelPicker wheelDay, @NonNull WheelPicker wheelMonth,
      @NonNull WheelPicker wheelYear) {
    this.rootView = rootView;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineWithdrawAreaDateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineWithdrawAreaDateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes inflation; attaching happens below, and only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_mine_withdraw_area_date_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineWithdrawAreaDateOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. A break therefore leaves id at the first missing
    // picker, and later pickers are not checked. For example, a tree lacking wheel_month reports
    // wheel_month even if wheel_year is missing too.
    missingId: {
      id = R.id.wheel_day;
      WheelPicker wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelPicker wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelPicker wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must have a FrameLayout at its top.
      return new LayoutMineWithdrawAreaDateOptionBinding((FrameLayout) rootView, wheelDay,
          wheelMonth, wheelYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
