/*
 * Binds the dialog_mine_stay_in_ball_club_settings_time layout with the view binding library.
 * inflate builds the view tree, and bind looks up each required child by id. The children are
 * wrapped in a final holder whose getRoot returns the LinearLayout root. bind fails at the first
 * id it cannot find, so removing or renaming one of these ids shows up as an exception at bind
 * time rather than as a null field later.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.OptionSelectPickerView;
import com.noober.background.view.BLTextView;

public final class DialogMineStayInBallClubSettingsTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OptionSelectPickerView optionPicker1;

  @NonNull
  public final OptionSelectPickerView optionPicker2;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvOk;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private DialogMineStayInBallClubSettingsTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull OptionSelectPickerView optionPicker1,
      @NonNull OptionSelectPickerView optionPicker2, @NonNull BLTextView tvCancel,
      @NonNull TextView tvName, @NonNull BLTextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.optionPicker1 = optionPicker1;
    this.optionPicker2 = optionPicker2;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineStayInBallClubSettingsTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineStayInBallClubSettingsTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mine_stay_in_ball_club_settings_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineStayInBallClubSettingsTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null. The return runs only when all six
    // views are found; any failed lookup falls through to the throw below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.option_picker1;
      OptionSelectPickerView optionPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (optionPicker1 == null) {
        break missingId;
      }

      id = R.id.option_picker2;
      OptionSelectPickerView optionPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (optionPicker2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BLTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMineStayInBallClubSettingsTimeBinding((LinearLayout) rootView, ivClose,
          optionPicker1, optionPicker2, tvCancel, tvName, tvOk);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing tv_name is reported by a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
