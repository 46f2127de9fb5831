/*
 * Binds the views of the item_msg_group_join_exit_share_order layout, a LinearLayout holding four
 * image views and six text views, to typed public fields. Both inflate overloads create the layout
 * and hand its root to bind. bind looks up every child by id in a fixed order. It then either
 * builds the holder through the private constructor or throws, naming the first id it could not
 * find. A holder can only be obtained through inflate or bind, so every field is non-null once one
 * exists.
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

public final class ItemMsgGroupJoinExitShareOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBallLevelName;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as BLTextView rather than a plain TextView. The view at tv_pay_deposit must be that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BLTextView tvPayDeposit;

  @NonNull
  public final TextView tvTime;

  private ItemMsgGroupJoinExitShareOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBallLevelName,
      @NonNull ImageView ivFlag, @NonNull ImageView ivWarn, @NonNull TextView tvAge,
      @NonNull TextView tvCareer, @NonNull TextView tvDesc, @NonNull TextView tvNickname,
      @NonNull BLTextView tvPayDeposit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBallLevelName = ivBallLevelName;
    this.ivFlag = ivFlag;
    this.ivWarn = ivWarn;
    this.tvAge = tvAge;
    this.tvCareer = tvCareer;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvPayDeposit = tvPayDeposit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGroupJoinExitShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGroupJoinExitShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the explicit addView below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_msg_group_join_exit_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGroupJoinExitShareOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id that failed. If tv_age and tv_time are both absent, the message names tv_age,
      // because lookups run in field order.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ball_level_name;
      ImageView ivBallLevelName = ViewBindings.findChildViewById(rootView, id);
      if (ivBallLevelName == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay_deposit;
      BLTextView tvPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDeposit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemMsgGroupJoinExitShareOrderBinding((LinearLayout) rootView, ivAvatar,
          ivBallLevelName, ivFlag, ivWarn, tvAge, tvCareer, tvDesc, tvNickname, tvPayDeposit,
          tvTime);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message,
    // which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
