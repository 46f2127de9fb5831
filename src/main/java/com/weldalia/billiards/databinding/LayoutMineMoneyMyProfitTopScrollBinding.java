package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;

/**
 * View binding for layout_mine_money_my_profit_top_scroll, whose root must be a LinearLayout.
 */
public final class LayoutMineMoneyMyProfitTopScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tgbShowHideProfit;

  @NonNull
  public final TextView tvProfitServiceConnect;

  @NonNull
  public final TextView tvRetainWriteoffProfit;

  @NonNull
  public final TextView tvThisMonthProfit;

  @NonNull
  public final TextView tvTotalWriteoffProfit;

  private LayoutMineMoneyMyProfitTopScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton tgbShowHideProfit, @NonNull TextView tvProfitServiceConnect, @NonNull TextView tvRetainWriteoffProfit,
      @NonNull TextView tvThisMonthProfit, @NonNull TextView tvTotalWriteoffProfit) {
    this.rootView = rootView;
    this.tgbShowHideProfit = tgbShowHideProfit;
    this.tvProfitServiceConnect = tvProfitServiceConnect;
    this.tvRetainWriteoffProfit = tvRetainWriteoffProfit;
    this.tvThisMonthProfit = tvThisMonthProfit;
    this.tvTotalWriteoffProfit = tvTotalWriteoffProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineMoneyMyProfitTopScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineMoneyMyProfitTopScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so bind always gets the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_mine_money_my_profit_top_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineMoneyMyProfitTopScrollBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.tgb_show_hide_profit;
      ToggleButton tgbShowHideProfit = ViewBindings.findChildViewById(rootView, id);
      if (tgbShowHideProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_service_connect;
      TextView tvProfitServiceConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitServiceConnect == null) {
        break missingId;
      }

      id = R.id.tv_retain_writeoff_profit;
      TextView tvRetainWriteoffProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvRetainWriteoffProfit == null) {
        break missingId;
      }

      id = R.id.tv_this_month_profit;
      TextView tvThisMonthProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_writeoff_profit;
      TextView tvTotalWriteoffProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWriteoffProfit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutMineMoneyMyProfitTopScrollBinding((LinearLayout) rootView,
          tgbShowHideProfit, tvProfitServiceConnect, tvRetainWriteoffProfit, tvThisMonthProfit, tvTotalWriteoffProfit);
    }
    // Reports the resource name instead of the raw integer so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
