/*
 * Wraps the layout_mine_share_order_settings_area view tree in a typed holder that exposes its
 * OptionsSelectView. inflate builds the tree, attaching it only on request, and passes the root to
 * bind. bind finds the picker by ID and pairs it with the root, so callers reach optionPicker
 * without their own lookups.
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
import com.weldalia.billiards.ui.OptionsSelectView;

public final class LayoutMineShareOrderSettingsAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionsSelectView optionPicker;

  private LayoutMineShareOrderSettingsAreaBinding(@NonNull LinearLayout rootView,
      @NonNull OptionsSelectView optionPicker) {
    this.rootView = rootView;
    this.optionPicker = optionPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineShareOrderSettingsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineShareOrderSettingsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation receives the parent but never attaches. This keeps the parent's layout parameters
    // while leaving attachment to the next step, which dereferences parent, so a true flag with a
    // null parent throws.
    View root = inflater.inflate(R.layout.layout_mine_share_order_settings_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineShareOrderSettingsAreaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here to a single error path; id keeps the ID being searched so the
    // message can name it.
    missingId: {
      id = R.id.option_picker;
      OptionsSelectView optionPicker = ViewBindings.findChildViewById(rootView, id);
      if (optionPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutMineShareOrderSettingsAreaBinding((LinearLayout) rootView, optionPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
