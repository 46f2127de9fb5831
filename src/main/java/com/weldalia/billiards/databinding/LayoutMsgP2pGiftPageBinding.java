/*
 * Wraps the layout_msg_p2p_gift_page view tree, whose root is itself a RecyclerView, in a typed
 * holder. inflate builds the tree, attaches it only on request and calls bind. bind does no ID
 * lookup and casts the root once, so rootView and rvList refer to the same object.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldalia.billiards.R;

public final class LayoutMsgP2pGiftPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private LayoutMsgP2pGiftPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgP2pGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgP2pGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msg_p2p_gift_page, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgP2pGiftPageBinding bind(@NonNull View rootView) {
    // Unlike bind in the sibling bindings, there is no child lookup that could fail, so the only
    // checks are a null root here and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so a root of any other class throws ClassCastException here.
    RecyclerView rvList = (RecyclerView) rootView;

    return new LayoutMsgP2pGiftPageBinding((RecyclerView) rootView, rvList);
  }
}
