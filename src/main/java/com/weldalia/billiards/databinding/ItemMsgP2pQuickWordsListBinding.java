/*
 * Wraps a quick-words row whose whole layout is one BLTextView, so the root and tvText are the
 * same view. inflate builds the layout and passes it to bind, which needs no child lookups.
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

public final class ItemMsgP2pQuickWordsListBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tvText;

  private ItemMsgP2pQuickWordsListBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pQuickWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pQuickWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_p2p_quick_words_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pQuickWordsListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the casts below
    // and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText is the root cast again, so text or styling set through it changes the root view
    // itself.
    BLTextView tvText = (BLTextView) rootView;

    return new ItemMsgP2pQuickWordsListBinding((BLTextView) rootView, tvText);
  }
}
