/*
 * Binds item_msg_group_common_tip, a LinearLayout root holding a BLTextView and a TextView.
 * inflate passes the built tree to bind, which returns a binding only when both views are found
 * and otherwise throws a NullPointerException naming the missing id.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMsgGroupCommonTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; reached only from bind, with both views already checked.
   */
  private ItemMsgGroupCommonTipBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGroupCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added by addView after
   * inflation.
   */
  @NonNull
  public static ItemMsgGroupCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_group_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGroupCommonTipBinding bind(@NonNull View rootView) {
    int id;
    // tv_text is checked first, so if both views are missing the message names tv_text and tv_time
    // is never looked up.
    missingId: {
      id = R.id.tv_text;
      BLTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ItemMsgGroupCommonTipBinding((LinearLayout) rootView, tvText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
