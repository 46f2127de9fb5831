/*
 * Holds typed references to the views of the activity_mine_user_homepage layout, one final field
 * for each view with an id. The included top-scroll section is a nested holder rather than a plain
 * View. Instances come only from the static inflate and bind factories, which pass the layout
 * resource to ViewDataBinding. ViewDataBinding then builds the concrete subclass and hands the
 * views it located up through the protected constructor. Every field is assigned once there and
 * never changes, so a holder stays tied to the view tree it was built from.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineUserHomepageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAvatarNickname;

  @NonNull
  public final ConstraintLayout clMsgShareOrder;

  /**
   * Typed as the included layout's own holder, so views inside that section are reached as
   * collContent.someField instead of through findViewById.
   */
  @NonNull
  public final LayoutMineUserHomepageTopScrollBinding collContent;

  @NonNull
  public final CollapsingToolbarLayout collspingToolbar;

  @NonNull
  public final RecyclerView evaluateRvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView ivTopAvatar;

  @NonNull
  public final RecyclerView pkRvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBgAction;

  @NonNull
  public final BLTextView tvBgTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final BLTextView tvPk;

  @NonNull
  public final TextView tvPkEvaluateEmpty;

  @NonNull
  public final BLTextView tvPlayerEvaluate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShareOrder;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final TextView tvTopNickname;

  @NonNull
  public final View vPriceLine;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityMineUserHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout clAvatarNickname,
      ConstraintLayout clMsgShareOrder, LayoutMineUserHomepageTopScrollBinding collContent,
      CollapsingToolbarLayout collspingToolbar, RecyclerView evaluateRvList, ImageView ivBack,
      ImageView ivShare, RoundedImageView ivTopAvatar, RecyclerView pkRvList,
      SmartRefreshLayout srl, Toolbar toolbar, TextView tvBgAction, BLTextView tvBgTitle,
      TextView tvMsg, BLTextView tvPk, TextView tvPkEvaluateEmpty, BLTextView tvPlayerEvaluate,
      TextView tvPrice, TextView tvShareOrder, BLTextView tvStatus, TextView tvTopNickname,
      View vPriceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given. Several parameters share a type (TextView, BLTextView,
    // RecyclerView), so if a caller's argument order drifted from this list it would still compile
    // but point fields at the wrong views.
    this.appBar = appBar;
    this.clAvatarNickname = clAvatarNickname;
    this.clMsgShareOrder = clMsgShareOrder;
    this.collContent = collContent;
    this.collspingToolbar = collspingToolbar;
    this.evaluateRvList = evaluateRvList;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivTopAvatar = ivTopAvatar;
    this.pkRvList = pkRvList;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvBgAction = tvBgAction;
    this.tvBgTitle = tvBgTitle;
    this.tvMsg = tvMsg;
    this.tvPk = tvPk;
    this.tvPkEvaluateEmpty = tvPkEvaluateEmpty;
    this.tvPlayerEvaluate = tvPlayerEvaluate;
    this.tvPrice = tvPrice;
    this.tvShareOrder = tvShareOrder;
    this.tvStatus = tvStatus;
    this.tvTopNickname = tvTopNickname;
    this.vPriceLine = vPriceLine;
  }

  @NonNull
  public static ActivityMineUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which stays null
    // unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the top view, and the caller attaches it later.
    return ViewDataBinding.<ActivityMineUserHomepageBinding>inflateInternal(inflater, R.layout.activity_mine_user_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineUserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, which suits an activity that passes binding.getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the top element's layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<ActivityMineUserHomepageBinding>inflateInternal(inflater, R.layout.activity_mine_user_homepage, null, false, component);
  }

  public static ActivityMineUserHomepageBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineUserHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the concrete class is chosen from the layout id passed alongside the
    // view.
    return (ActivityMineUserHomepageBinding)bind(component, view, R.layout.activity_mine_user_homepage);
  }
}
