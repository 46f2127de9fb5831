/*
 * Wraps the item_community_note_topic_list layout, whose root BLTextView is itself the only bound
 * view. bind therefore does no child lookup: it only checks the root for null and casts it.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemCommunityNoteTopicListBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tvName;

  private ItemCommunityNoteTopicListBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityNoteTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityNoteTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_note_topic_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityNoteTopicListBinding bind(@NonNull View rootView) {
    // The root is used directly rather than searched, so a null view is caught here with the
    // message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName and rootView end up as the same object; a root that is not a BLTextView throws
    // ClassCastException.
    BLTextView tvName = (BLTextView) rootView;

    return new ItemCommunityNoteTopicListBinding((BLTextView) rootView, tvName);
  }
}
