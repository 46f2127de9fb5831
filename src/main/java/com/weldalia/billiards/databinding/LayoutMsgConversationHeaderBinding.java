/*
 * Wraps the layout_msg_conversation_header view tree in a typed holder for six text views in three
 * pairs. The pairs cover interact, office and wallet, each a TextView plus a BLTextView for its
 * unread number. inflate produces the tree, attaches it only on request and passes the root to
 * bind. bind resolves all six by ID in a fixed order and stops at the first one absent, so a
 * returned binding has every field set. Callers then read and update the pairs directly, with no
 * further lookups.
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

public final class LayoutMsgConversationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConversationInteract;

  /**
   * Paired with tvConversationInteract; it is declared as BLTextView rather than plain TextView,
   * so the lookup result must be that type.
   */
  @NonNull
  public final BLTextView tvConversationInteractUnreadNumber;

  @NonNull
  public final TextView tvConversationOffice;

  /**
   * Paired with tvConversationOffice in the same way as the interact pair.
   */
  @NonNull
  public final BLTextView tvConversationOfficeUnreadNumber;

  @NonNull
  public final TextView tvConversationWallet;

  /**
   * Paired with tvConversationWallet in the same way as the other two pairs.
   */
  @NonNull
  public final BLTextView tvConversationWalletUnreadNumber;

  private LayoutMsgConversationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConversationInteract,
      @NonNull BLTextView tvConversationInteractUnreadNumber,
      @NonNull TextView tvConversationOffice,
      @NonNull BLTextView tvConversationOfficeUnreadNumber,
      @NonNull TextView tvConversationWallet,
      @NonNull BLTextView tvConversationWalletUnreadNumber) {
    this.rootView = rootView;
    this.tvConversationInteract = tvConversationInteract;
    this.tvConversationInteractUnreadNumber = tvConversationInteractUnreadNumber;
    this.tvConversationOffice = tvConversationOffice;
    this.tvConversationOfficeUnreadNumber = tvConversationOfficeUnreadNumber;
    this.tvConversationWallet = tvConversationWallet;
    this.tvConversationWalletUnreadNumber = tvConversationWalletUnreadNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used during inflation but attachment is deferred to the addView below. That
    // call runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_conversation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgConversationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order interact, interact unread, office, office unread, wallet, wallet
    // unread. Each one sets id first, so a break leaves id at the first view not found. Views
    // after it are never searched. For example, a tree missing both office views reports
    // tv_conversation_office only.
    missingId: {
      id = R.id.tv_conversation_interact;
      TextView tvConversationInteract = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationInteract == null) {
        break missingId;
      }

      id = R.id.tv_conversation_interact_unread_number;
      // findChildViewById is generic, so the assignment casts the found view to BLTextView. A view
      // of another class under this ID throws ClassCastException rather than breaking to the error
      // path.
      BLTextView tvConversationInteractUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationInteractUnreadNumber == null) {
        break missingId;
      }

      id = R.id.tv_conversation_office;
      TextView tvConversationOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationOffice == null) {
        break missingId;
      }

      id = R.id.tv_conversation_office_unread_number;
      BLTextView tvConversationOfficeUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationOfficeUnreadNumber == null) {
        break missingId;
      }

      id = R.id.tv_conversation_wallet;
      TextView tvConversationWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationWallet == null) {
        break missingId;
      }

      id = R.id.tv_conversation_wallet_unread_number;
      BLTextView tvConversationWalletUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationWalletUnreadNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new LayoutMsgConversationHeaderBinding((ConstraintLayout) rootView,
          tvConversationInteract, tvConversationInteractUnreadNumber, tvConversationOffice,
          tvConversationOfficeUnreadNumber, tvConversationWallet, tvConversationWalletUnreadNumber);
    }
    // Turns the numeric ID into its resource name for a readable message; getResourceName throws
    // if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
