/*
 * Wraps a filter item layout whose root is itself a BLTextView, so the binding has no children to
 * look up, and tvName and getRoot return the same view. inflate forwards the inflated root to
 * bind, which only checks for null and casts.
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

public final class ItemSportsFilterListBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tvName;

  private ItemSportsFilterListBinding(@NonNull BLTextView rootView, @NonNull BLTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sports_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsFilterListBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs first to fail. A null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BLTextView throws ClassCastException here.
    BLTextView tvName = (BLTextView) rootView;

    return new ItemSportsFilterListBinding((BLTextView) rootView, tvName);
  }
}
