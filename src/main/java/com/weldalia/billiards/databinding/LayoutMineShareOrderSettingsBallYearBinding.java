/*
 * Wraps the layout_mine_share_order_settings_ball_year view tree in a typed holder that exposes
 * its OptionSelectView. Inflation produces the tree, optionally adds it to a parent and then calls
 * bind. bind locates the picker by ID and keeps it alongside the root for direct field access.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.OptionSelectView;

public final class LayoutMineShareOrderSettingsBallYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionSelectView optionPicker;

  private LayoutMineShareOrderSettingsBallYearBinding(@NonNull LinearLayout rootView,
      @NonNull OptionSelectView optionPicker) {
    this.rootView = rootView;
    this.optionPicker = optionPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineShareOrderSettingsBallYearBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineShareOrderSettingsBallYearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told about parent but does not attach. The explicit addView below does that
    // only when asked, and it needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_mine_share_order_settings_ball_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineShareOrderSettingsBallYearBinding bind(@NonNull View rootView) {
    int id;
    // If the picker is absent the block is left early and the code below throws
    // NullPointerException. The message uses the resource name of the ID stored in id.
    missingId: {
      id = R.id.option_picker;
      OptionSelectView optionPicker = ViewBindings.findChildViewById(rootView, id);
      if (optionPicker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so a layout with another root type fails here
      // rather than at first use of getRoot.
      return new LayoutMineShareOrderSettingsBallYearBinding((LinearLayout) rootView,
          optionPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
