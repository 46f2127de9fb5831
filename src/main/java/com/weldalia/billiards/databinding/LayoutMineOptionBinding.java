/*
 * Wraps the layout_mine_option view tree in a typed holder that exposes its one XWheelPicker. Both
 * inflate overloads build the tree and hand its root to bind. bind finds the picker by ID and
 * stores it with the root, so callers use wheelOption directly and getRoot to place the tree.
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

public final class LayoutMineOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XWheelPicker wheelOption;

  private LayoutMineOptionBinding(@NonNull FrameLayout rootView,
      @NonNull XWheelPicker wheelOption) {
    this.rootView = rootView;
    this.wheelOption = wheelOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is deferred, so inflation can use the parent's layout
    // parameters while the caller still decides on attaching. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_mine_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineOptionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the shared error path below, where id still holds the ID that
    // was not found.
    missingId: {
      id = R.id.wheel_option;
      XWheelPicker wheelOption = ViewBindings.findChildViewById(rootView, id);
      if (wheelOption == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutMineOptionBinding((FrameLayout) rootView, wheelOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
