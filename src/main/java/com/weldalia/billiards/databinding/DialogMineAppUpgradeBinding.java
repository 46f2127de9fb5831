/*
 * Holds the views of the dialog_mine_app_upgrade layout as public final fields, which the private
 * constructor fills once. Both inflate overloads inflate the layout and pass the root to bind,
 * which is also the entry point for a view that is already inflated. bind looks up seven required
 * children in a fixed order. It either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find, so a partly filled binding is never returned.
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
import com.noober.background.view.BLTextView;

public final class DialogMineAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final BLTextView tvAppVersion;

  @NonNull
  public final BLTextView tvBgBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final BLTextView tvUpdate;

  @NonNull
  public final View vHolder;

  private DialogMineAppUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgTop,
      @NonNull BLTextView tvAppVersion, @NonNull BLTextView tvBgBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvText, @NonNull BLTextView tvUpdate, @NonNull View vHolder) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.tvAppVersion = tvAppVersion;
    this.tvBgBottom = tvBgBottom;
    this.tvCancel = tvCancel;
    this.tvText = tvText;
    this.tvUpdate = tvUpdate;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mine_app_upgrade, parent, false);
    // When attachToParent is true the parent must be non-null, because addView on a null parent
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineAppUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The checks run in field order, so the first absent id is the one reported. For example, if
    // both tv_cancel and tv_update are missing, id still holds tv_cancel when the block is left.
    missingId: {
      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      BLTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_bg_bottom;
      BLTextView tvBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBgBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_update;
      BLTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_holder;
      View vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogMineAppUpgradeBinding((LinearLayout) rootView, ivBgTop, tvAppVersion,
          tvBgBottom, tvCancel, tvText, tvUpdate, vHolder);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_text yields a message
    // ending in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
