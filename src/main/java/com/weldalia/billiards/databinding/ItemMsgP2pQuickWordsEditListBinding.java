/*
 * Gives typed access to the views of an editable quick-words row whose root is a SwipeLayout, so
 * code can fill its text and wire the edit, send and delete controls. inflate creates the row from
 * its layout and delegates to bind. bind resolves the five children by ID in a fixed order and
 * stops at the first one absent. The references are final and set only in the constructor, so one
 * object serves one row view for its whole life.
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

import com.aitsuki.swipe.SwipeLayout;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMsgP2pQuickWordsEditListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final TextView tvDelete;

  /**
   * tvEdit and tvSend are declared as BLTextView, so the layout elements with those IDs must be of
   * that class; a mismatch surfaces as a ClassCastException in bind.
   */
  @NonNull
  public final BLTextView tvEdit;

  @NonNull
  public final BLTextView tvSend;

  @NonNull
  public final TextView tvText;

  private ItemMsgP2pQuickWordsEditListBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout llyContent, @NonNull TextView tvDelete, @NonNull BLTextView tvEdit,
      @NonNull BLTextView tvSend, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llyContent = llyContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSend = tvSend;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgP2pQuickWordsEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgP2pQuickWordsEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the explicit addView so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_msg_p2p_quick_words_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgP2pQuickWordsEditListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent only the first one reached,
      // here lly_content before tv_delete, is named in the error.
      id = R.id.lly_content;
      LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
      if (llyContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      BLTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BLTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to SwipeLayout comes only after every child is found, so a root of another type
      // fails here with ClassCastException, not with the missing-view error.
      return new ItemMsgP2pQuickWordsEditListBinding((SwipeLayout) rootView, llyContent, tvDelete,
          tvEdit, tvSend, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
