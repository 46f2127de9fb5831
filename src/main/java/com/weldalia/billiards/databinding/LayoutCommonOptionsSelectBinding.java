/*
 * Gives typed access to three XWheelPicker children of the layout_common_options_select layout,
 * whose root is a FrameLayout. inflate builds the view tree and hands its root to bind. bind
 * resolves the pickers by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. Because the constructor is private,
 * any instance holds all three pickers.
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
import com.weldalia.billiards.ui.wheelpicker.XWheelPicker;

public final class LayoutCommonOptionsSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XWheelPicker wheelOneOption;

  @NonNull
  public final XWheelPicker wheelThreeOption;

  @NonNull
  public final XWheelPicker wheelTwoOption;

  private LayoutCommonOptionsSelectBinding(@NonNull FrameLayout rootView,
      @NonNull XWheelPicker wheelOneOption, @NonNull XWheelPicker wheelThreeOption,
      @NonNull XWheelPicker wheelTwoOption) {
    this.rootView = rootView;
    this.wheelOneOption = wheelOneOption;
    this.wheelThreeOption = wheelThreeOption;
    this.wheelTwoOption = wheelTwoOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonOptionsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonOptionsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. The parent only
    // supplies layout params, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.layout_common_options_select, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonOptionsSelectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.wheel_one_option;
      XWheelPicker wheelOneOption = ViewBindings.findChildViewById(rootView, id);
      if (wheelOneOption == null) {
        break missingId;
      }

      // Lookups run in the order one, three, two, matching the constructor's parameter order. The
      // first absent id in that order is the one reported.
      id = R.id.wheel_three_option;
      XWheelPicker wheelThreeOption = ViewBindings.findChildViewById(rootView, id);
      if (wheelThreeOption == null) {
        break missingId;
      }

      id = R.id.wheel_two_option;
      XWheelPicker wheelTwoOption = ViewBindings.findChildViewById(rootView, id);
      if (wheelTwoOption == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a root of another type.
      return new LayoutCommonOptionsSelectBinding((FrameLayout) rootView, wheelOneOption,
          wheelThreeOption, wheelTwoOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
