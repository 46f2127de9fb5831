/*
 * Wraps the item_msg_group_member_title layout, whose root is itself a TextView, so the binding
 * needs no child lookups. inflate hands the root to bind, which casts it and stores the same
 * object as both rootView and tvTitle.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldalia.billiards.R;

public final class ItemMsgGroupMemberTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMsgGroupMemberTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_group_member_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGroupMemberTitleBinding bind(@NonNull View rootView) {
    // The only failure checked here is a null root; a root of any other type fails at the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle is the root, not a child, so changing its text or visibility changes the whole item.
    TextView tvTitle = (TextView) rootView;

    return new ItemMsgGroupMemberTitleBinding((TextView) rootView, tvTitle);
  }
}
