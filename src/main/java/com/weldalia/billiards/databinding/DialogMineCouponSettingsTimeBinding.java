/*
 * Binds the dialog_mine_coupon_settings_time layout: three ImageViews, two OptionSelectPickerView
 * instances, two BLTextViews and four TextViews become public final fields. The two inflate
 * overloads differ only in whether a parent is given, and both hand the inflated root to bind.
 * bind checks eleven ids in a fixed sequence and builds the binding only when every one resolves.
 * Otherwise it turns the first failing id into its resource name and throws a NullPointerException
 * with that name. A caller therefore gets either every view or an exception, and never a binding
 * with null fields.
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

public final class DialogMineCouponSettingsTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHourMinusFlag;

  @NonNull
  public final ImageView ivWeekFlag;

  @NonNull
  public final OptionSelectPickerView optionPicker1;

  @NonNull
  public final OptionSelectPickerView optionPicker2;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvLabelHourMinus;

  @NonNull
  public final TextView tvLabelWeek;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvSubname;

  /**
   * Private, so bind is the only way a binding is built. The argument order matches the lookup
   * order in bind.
   */
  private DialogMineCouponSettingsTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHourMinusFlag,
      @NonNull ImageView ivWeekFlag, @NonNull OptionSelectPickerView optionPicker1,
      @NonNull OptionSelectPickerView optionPicker2, @NonNull BLTextView tvCancel,
      @NonNull TextView tvLabelHourMinus, @NonNull TextView tvLabelWeek, @NonNull TextView tvName,
      @NonNull BLTextView tvOk, @NonNull TextView tvSubname) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHourMinusFlag = ivHourMinusFlag;
    this.ivWeekFlag = ivWeekFlag;
    this.optionPicker1 = optionPicker1;
    this.optionPicker2 = optionPicker2;
    this.tvCancel = tvCancel;
    this.tvLabelHourMinus = tvLabelHourMinus;
    this.tvLabelWeek = tvLabelWeek;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvSubname = tvSubname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineCouponSettingsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineCouponSettingsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching the root, so that addView below attaches it
    // at most once, and only on request.
    View root = inflater.inflate(R.layout.dialog_mine_coupon_settings_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineCouponSettingsTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The lookup order decides the error. If tv_cancel and tv_name are both missing, tv_cancel is
    // checked first, so id holds it when the block is left and the message names tv_cancel.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hour_minus_flag;
      ImageView ivHourMinusFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHourMinusFlag == null) {
        break missingId;
      }

      id = R.id.iv_week_flag;
      ImageView ivWeekFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekFlag == null) {
        break missingId;
      }

      // The two pickers are looked up under separate ids, option_picker1 and option_picker2. The
      // generic result is cast to OptionSelectPickerView, so an id that resolves to a view of
      // another class throws ClassCastException at this point.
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

      id = R.id.tv_label_hour_minus;
      TextView tvLabelHourMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHourMinus == null) {
        break missingId;
      }

      id = R.id.tv_label_week;
      TextView tvLabelWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWeek == null) {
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

      id = R.id.tv_subname;
      TextView tvSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvSubname == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root must be a
      // LinearLayout for this cast to succeed.
      return new DialogMineCouponSettingsTimeBinding((LinearLayout) rootView, ivClose,
          ivHourMinusFlag, ivWeekFlag, optionPicker1, optionPicker2, tvCancel, tvLabelHourMinus,
          tvLabelWeek, tvName, tvOk, tvSubname);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName
    // resolves the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
