/*
 * Binds a course list item whose ConstraintLayout root also serves as the item container, exposed
 * both through getRoot and as itemCl. Besides the root it finds ten children: two rounded images
 * for avatar and cover, a level image, two BLTextView views, four plain text views and a Space.
 * inflate creates the layout and delegates to bind. bind finds the children in a fixed order and
 * throws on the first missing one, so every field of any instance is non-null.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemSportsCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBallLevelName;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvOfficeCourse;

  @NonNull
  public final TextView tvPlayWay;

  @NonNull
  public final TextView tvSeeTimes;

  /**
   * A Space, so it only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space vHolder;

  /**
   * Called only by bind, after every lookup has returned a view.
   */
  private ItemSportsCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCl, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivBallLevelName, @NonNull RoundedImageView ivCover,
      @NonNull BLTextView tvBg, @NonNull TextView tvName, @NonNull TextView tvNickname,
      @NonNull BLTextView tvOfficeCourse, @NonNull TextView tvPlayWay, @NonNull TextView tvSeeTimes,
      @NonNull Space vHolder) {
    this.rootView = rootView;
    this.itemCl = itemCl;
    this.ivAvatar = ivAvatar;
    this.ivBallLevelName = ivBallLevelName;
    this.ivCover = ivCover;
    this.tvBg = tvBg;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvOfficeCourse = tvOfficeCourse;
    this.tvPlayWay = tvPlayWay;
    this.tvSeeTimes = tvSeeTimes;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, which bind needs. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_sports_course_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsCourseListBinding bind(@NonNull View rootView) {
    // The root view doubles as the item container; every child lookup records its id so a
    // missing view can be reported by resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check. It sets no id because it is not a child
      // lookup.
      ConstraintLayout itemCl = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ball_level_name;
      ImageView ivBallLevelName = ViewBindings.findChildViewById(rootView, id);
      if (ivBallLevelName == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      BLTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_office_course;
      BLTextView tvOfficeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeCourse == null) {
        break missingId;
      }

      id = R.id.tv_play_way;
      TextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_see_times;
      TextView tvSeeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTimes == null) {
        break missingId;
      }

      // Checked last, so if this view and an earlier one are both absent, the earlier id is the
      // one reported.
      id = R.id.v_holder;
      Space vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      // itemCl and rootView are passed as the same reference.
      return new ItemSportsCourseListBinding((ConstraintLayout) rootView, itemCl, ivAvatar,
          ivBallLevelName, ivCover, tvBg, tvName, tvNickname, tvOfficeCourse, tvPlayWay, tvSeeTimes,
          vHolder);
    }
    // Reached only through a break, when id names the first absent child. For example, it names
    // tv_nickname when avatar, level image, cover, background and name were found but the nickname
    // view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
