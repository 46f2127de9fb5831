/*
 * Binds the dialog_mine_coupon_input layout to typed fields: a BLEditText, an ImageView, four
 * TextViews, a BLTextView and one plain View. Either inflate overload routes through bind, so
 * every instance comes from one lookup pass over the root's descendants. That pass requires all
 * eight ids. The first missing id stops it with a NullPointerException carrying that id's resource
 * name, and no binding is constructed.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class DialogMineCouponInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvSubname;

  @NonNull
  public final TextView tvTextCharLength;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the eight arguments is
   * null.
   */
  private DialogMineCouponInputBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etText,
      @NonNull ImageView ivClose, @NonNull TextView tvMoneyFlag, @NonNull TextView tvName,
      @NonNull BLTextView tvOk, @NonNull TextView tvSubname, @NonNull TextView tvTextCharLength,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClose = ivClose;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvSubname = tvSubname;
    this.tvTextCharLength = tvTextCharLength;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineCouponInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means the caller has to add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineCouponInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params fit it; the parent.addView call below does
    // the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_mine_coupon_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineCouponInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The break skips all later lookups. For example, if et_text and v_line are both missing, only
    // et_text is reported, because it is checked first.
    missingId: {
      id = R.id.et_text;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type at this assignment. A view of another class under this id therefore
      // fails here with ClassCastException, not with the NullPointerException below.
      BLEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_money_flag;
      TextView tvMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFlag == null) {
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

      id = R.id.tv_text_char_length;
      TextView tvTextCharLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCharLength == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast assumes that the layout's top element is a LinearLayout; any other root
      // class throws ClassCastException here.
      return new DialogMineCouponInputBinding((LinearLayout) rootView, etText, ivClose, tvMoneyFlag,
          tvName, tvOk, tvSubname, tvTextCharLength, vLine);
    }
    // Runs only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
