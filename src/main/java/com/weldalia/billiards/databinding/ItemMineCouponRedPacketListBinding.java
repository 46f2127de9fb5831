/*
 * Gives typed access to the views of the item_mine_coupon_red_packet_list layout, whose root is a
 * BLConstraintLayout. inflate creates the tree and passes its root to bind. bind looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first one missing, so
 * a returned binding has every field set. Unlike the list and order row bindings, no public field
 * aliases the root, so it is reached only through getRoot.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.GradientColorTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemMineCouponRedPacketListBinding implements ViewBinding {
  /**
   * The only reference to the root layout, returned by getRoot.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivExpiredFlag;

  /**
   * A separate view with its own ID, iv_expired_flag2, checked and bound apart from ivExpiredFlag.
   */
  @NonNull
  public final ImageView ivExpiredFlag2;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final BLTextView tvBgLeft;

  @NonNull
  public final BLTextView tvBgRight;

  @NonNull
  public final BLTextView tvDesc;

  /**
   * Typed as the project's GradientColorTextView, so the XML view with this ID must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final GradientColorTextView tvName;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Private, so instances come only from bind after all thirteen lookups succeed. It only stores
   * the references.
   */
  private ItemMineCouponRedPacketListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivExpiredFlag,
      @NonNull ImageView ivExpiredFlag2, @NonNull ImageView ivFlag, @NonNull TextView tvAmount,
      @NonNull BLTextView tvBgLeft, @NonNull BLTextView tvBgRight, @NonNull BLTextView tvDesc,
      @NonNull GradientColorTextView tvName, @NonNull TextView tvRequire, @NonNull TextView tvRule,
      @NonNull TextView tvUse, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivExpiredFlag = ivExpiredFlag;
    this.ivExpiredFlag2 = ivExpiredFlag2;
    this.ivFlag = ivFlag;
    this.tvAmount = tvAmount;
    this.tvBgLeft = tvBgLeft;
    this.tvBgRight = tvBgRight;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRequire = tvRequire;
    this.tvRule = tvRule;
    this.tvUse = tvUse;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCouponRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout params until it is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCouponRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params while the inflater
    // still returns the root itself. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_coupon_red_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCouponRedPacketListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each search, so after a break it holds the ID of the first view
      // missing in this order.
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_expired_flag;
      ImageView ivExpiredFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivExpiredFlag == null) {
        break missingId;
      }

      id = R.id.iv_expired_flag2;
      ImageView ivExpiredFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpiredFlag2 == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bg_left;
      BLTextView tvBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBgLeft == null) {
        break missingId;
      }

      id = R.id.tv_bg_right;
      BLTextView tvBgRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBgRight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BLTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The generic lookup is cast to GradientColorTextView on assignment. A plain TextView with
      // this ID would throw instead of breaking.
      GradientColorTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      // This is the last lookup. Passing it leaves only the root cast in the return below.
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // The cast of the root happens here, after all children are found, so a root of the wrong
      // type is reported only when no ID is missing.
      return new ItemMineCouponRedPacketListBinding((BLConstraintLayout) rootView, ivChecked,
          ivExpiredFlag, ivExpiredFlag2, ivFlag, tvAmount, tvBgLeft, tvBgRight, tvDesc, tvName,
          tvRequire, tvRule, tvUse, tvValidDate);
    }
    // Reached only through a break. getResourceName turns the failed id into package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
