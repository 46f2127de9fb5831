package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;

public final class DialogFragmentReservationSharingOrderSelectBallClubBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ballClubRvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRvList;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  @NonNull
  public final com.noober.background.view.BLTextView tvMainFilter;

  private DialogFragmentReservationSharingOrderSelectBallClubBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView ballClubRvList, @NonNull androidx.recyclerview.widget.RecyclerView filterRvList, @NonNull android.widget.ImageView ivClose, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, @NonNull com.noober.background.view.BLTextView tvMainFilter) {
    this.rootView = rootView;
    this.ballClubRvList = ballClubRvList;
    this.filterRvList = filterRvList;
    this.ivClose = ivClose;
    this.sfl = sfl;
    this.tvMainFilter = tvMainFilter;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderSelectBallClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderSelectBallClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_reservation_sharing_order_select_ball_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderSelectBallClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ball_club_rv_list;
      androidx.recyclerview.widget.RecyclerView ballClubRvList = ViewBindings.findChildViewById(rootView, id);
      if (ballClubRvList == null) {
        break missingId;
      }

      id = R.id.filter_rv_list;
      androidx.recyclerview.widget.RecyclerView filterRvList = ViewBindings.findChildViewById(rootView, id);
      if (filterRvList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sfl;
      com.scwang.smart.refresh.layout.SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      id = R.id.tv_main_filter;
      com.noober.background.view.BLTextView tvMainFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFilter == null) {
        break missingId;
      }

      return new DialogFragmentReservationSharingOrderSelectBallClubBinding((android.widget.LinearLayout) rootView, ballClubRvList, filterRvList, ivClose, sfl, tvMainFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
