/*
 * Holds the views of a video course card with a BLConstraintLayout root: a rounded cover image and
 * three text fields for name, play way and time. inflate builds the layout and forwards its root
 * to bind, which checks the four children in order and fails on the first one absent, so a
 * constructed instance never carries a null view.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemSportsCleanTableCourseVideoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayWay;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, once all four lookups succeed.
   */
  private ItemSportsCleanTableCourseVideoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvPlayWay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPlayWay = tvPlayWay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsCleanTableCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsCleanTableCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the card itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_sports_clean_table_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsCleanTableCourseVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For instance, a layout lacking tv_play_way
    // stops here after ivCover and tvName were found, and the error reports tv_play_way.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_way;
      TextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemSportsCleanTableCourseVideoBinding((BLConstraintLayout) rootView, ivCover,
          tvName, tvPlayWay, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
