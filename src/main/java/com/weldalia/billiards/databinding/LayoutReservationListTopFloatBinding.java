/*
 * Inflates layout_reservation_list_top_float and binds nine required children to public final
 * fields on a ConstraintLayout root; among them are a Banner with a RectangleIndicator and a
 * HorizontalScrollView. The two inflate overloads share one path into bind. bind looks up each id
 * beneath the root in declaration order and passes the results to the private constructor. The
 * first id not found stops the lookups and is reported in a NullPointerException carrying its
 * resource name, so bind never returns a partly bound instance.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class LayoutReservationListTopFloatBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final BLImageView ivSearch;

  @NonNull
  public final TextView tvAuthTrainer;

  @NonNull
  public final BLTextView tvBgSearch;

  @NonNull
  public final TextView tvInviteTrainer;

  @NonNull
  public final TextView tvJoinStoreShop;

  @NonNull
  public final TextView tvProfitRank;

  /**
   * Only bind calls this, with every argument already checked for null; the constructor just
   * stores them.
   */
  private LayoutReservationListTopFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RectangleIndicator bannerIndicator,
      @NonNull HorizontalScrollView hsv, @NonNull BLImageView ivSearch,
      @NonNull TextView tvAuthTrainer, @NonNull BLTextView tvBgSearch,
      @NonNull TextView tvInviteTrainer, @NonNull TextView tvJoinStoreShop,
      @NonNull TextView tvProfitRank) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.hsv = hsv;
    this.ivSearch = ivSearch;
    this.tvAuthTrainer = tvAuthTrainer;
    this.tvBgSearch = tvBgSearch;
    this.tvInviteTrainer = tvInviteTrainer;
    this.tvJoinStoreShop = tvJoinStoreShop;
    this.tvProfitRank = tvProfitRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationListTopFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationListTopFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attachment stays false so that the inflater
    // returns the inflated root, which bind must search, rather than the parent.
    View root = inflater.inflate(R.layout.layout_reservation_list_top_float, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationListTopFloatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if banner is found and both hsv and
      // tv_profit_rank are missing, bind stops at hsv, and that is the id reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      RectangleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.iv_search;
      BLImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_auth_trainer;
      TextView tvAuthTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTrainer == null) {
        break missingId;
      }

      id = R.id.tv_bg_search;
      BLTextView tvBgSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBgSearch == null) {
        break missingId;
      }

      id = R.id.tv_invite_trainer;
      TextView tvInviteTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTrainer == null) {
        break missingId;
      }

      id = R.id.tv_join_store_shop;
      TextView tvJoinStoreShop = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinStoreShop == null) {
        break missingId;
      }

      id = R.id.tv_profit_rank;
      TextView tvProfitRank = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRank == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than with the missing-view
      // error.
      return new LayoutReservationListTopFloatBinding((ConstraintLayout) rootView, banner,
          bannerIndicator, hsv, ivSearch, tvAuthTrainer, tvBgSearch, tvInviteTrainer,
          tvJoinStoreShop, tvProfitRank);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. getResourceName converts it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
