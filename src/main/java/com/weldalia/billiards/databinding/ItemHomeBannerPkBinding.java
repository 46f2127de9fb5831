/*
 * Binds the item_home_banner_pk layout, a BLConstraintLayout root holding an image and a
 * RecyclerView. inflate builds the view and passes it to bind. bind finds both children by id and
 * fails with the name of the first one missing. The RecyclerView is exposed so callers can set its
 * adapter and layout manager.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemHomeBannerPkBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivAcceptMcoin;

  @NonNull
  public final RecyclerView pkRvList;

  private ItemHomeBannerPkBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivAcceptMcoin, @NonNull RecyclerView pkRvList) {
    this.rootView = rootView;
    this.ivAcceptMcoin = ivAcceptMcoin;
    this.pkRvList = pkRvList;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated layout. The parent only supplies
    // layout params until addView below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerPkBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // iv_accept_mcoin is checked first, so if both children are missing the error names it and
      // pk_rv_list is never looked up.
      id = R.id.iv_accept_mcoin;
      ImageView ivAcceptMcoin = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptMcoin == null) {
        break missingId;
      }

      id = R.id.pk_rv_list;
      // A view with this id that is not a RecyclerView throws ClassCastException here rather than
      // breaking out.
      RecyclerView pkRvList = ViewBindings.findChildViewById(rootView, id);
      if (pkRvList == null) {
        break missingId;
      }

      // Unlike the other bindings, the root must be a BLConstraintLayout; a plain ConstraintLayout
      // root would fail this cast.
      return new ItemHomeBannerPkBinding((BLConstraintLayout) rootView, ivAcceptMcoin, pkRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
