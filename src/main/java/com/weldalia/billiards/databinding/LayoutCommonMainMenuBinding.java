/*
 * Holds typed references to the six child views of the layout_common_main_menu layout, so callers
 * use fields instead of repeated id lookups. Callers get an instance from either inflate overload,
 * both of which end in bind, or call bind directly on a view that is already inflated. bind checks
 * each required id in a fixed order and then either builds the object or throws, naming the first
 * view it could not find. The constructor is private, so every instance has passed those checks
 * and all its fields are non-null.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class LayoutCommonMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMenuBall;

  @NonNull
  public final TextView tvMenuDiscover;

  @NonNull
  public final TextView tvMenuHome;

  @NonNull
  public final TextView tvMenuMine;

  @NonNull
  public final TextView tvMenuMsg;

  /**
   * Declared as BLTextView rather than plain TextView, so the view under tv_unread_number must be
   * of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvUnreadNumber;

  private LayoutCommonMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMenuBall, @NonNull TextView tvMenuDiscover, @NonNull TextView tvMenuHome,
      @NonNull TextView tvMenuMine, @NonNull TextView tvMenuMsg,
      @NonNull BLTextView tvUnreadNumber) {
    this.rootView = rootView;
    this.tvMenuBall = tvMenuBall;
    this.tvMenuDiscover = tvMenuDiscover;
    this.tvMenuHome = tvMenuHome;
    this.tvMenuMine = tvMenuMine;
    this.tvMenuMsg = tvMenuMsg;
    this.tvUnreadNumber = tvUnreadNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false, so inflate returns the layout's own root rather than the parent, and bind
    // receives the right view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_common_main_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonMainMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // For example, if tv_menu_ball resolves but tv_menu_discover does not, the message names
      // tv_menu_discover and the later ids are never checked.
      id = R.id.tv_menu_ball;
      TextView tvMenuBall = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuBall == null) {
        break missingId;
      }

      id = R.id.tv_menu_discover;
      TextView tvMenuDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDiscover == null) {
        break missingId;
      }

      id = R.id.tv_menu_home;
      TextView tvMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuHome == null) {
        break missingId;
      }

      id = R.id.tv_menu_mine;
      TextView tvMenuMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMine == null) {
        break missingId;
      }

      id = R.id.tv_menu_msg;
      TextView tvMenuMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread_number;
      BLTextView tvUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutCommonMainMenuBinding((ConstraintLayout) rootView, tvMenuBall,
          tvMenuDiscover, tvMenuHome, tvMenuMine, tvMenuMsg, tvUnreadNumber);
    }
    // Turns the numeric id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
