/*
 * Wraps the layout_mine_withdraw_option view tree in a typed holder that exposes its single
 * WheelPicker. inflate builds the tree, attaches it when asked and passes the root to bind. bind
 * finds the picker by ID or throws, so a returned binding always has a non-null wheelOption.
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

public final class LayoutMineWithdrawOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelPicker wheelOption;

  private LayoutMineWithdrawOptionBinding(@NonNull FrameLayout rootView,
      @NonNull WheelPicker wheelOption) {
    this.rootView = rootView;
    this.wheelOption = wheelOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; attaching is left to the check below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_mine_withdraw_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineWithdrawOptionBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control breaks out to the error path, with id still set to the ID that
    // was searched.
    missingId: {
      id = R.id.wheel_option;
      WheelPicker wheelOption = ViewBindings.findChildViewById(rootView, id);
      if (wheelOption == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new LayoutMineWithdrawOptionBinding((FrameLayout) rootView, wheelOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
