/*
 * Gives typed access to the views of one detail layout. It holds an app bar, two
 * ConstraintLayouts, three ImageViews, a rounded avatar image, two RecyclerViews and a
 * SmartRefreshLayout. It also holds eight text views and the nested binding of an included
 * section. Instances come from the inflate overloads, which build the tree from the layout
 * resource, or from bind on a tree already inflated. Both routes pass through ViewDataBinding,
 * which returns the subclass that fills these final fields once in its constructor. After
 * construction the references never change.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public abstract class ActivityReservationShareOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAvatarNickname;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGoChat;

  /**
   * Unlike its neighbours, this field holds a binding rather than a view. The included section's
   * own inner views are reached through it.
   */
  @NonNull
  public final LayoutReservationOrderShareOrderDetailTopBinding collContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView evaluateRvList;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivShareOrderExpired;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivTopAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pkRvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final com.noober.background.view.BLTextView tvBgAction;

  @NonNull
  public final com.noober.background.view.BLTextView tvGoChat;

  @NonNull
  public final com.noober.background.view.BLTextView tvPk;

  @NonNull
  public final android.widget.TextView tvPkEvaluateEmpty;

  @NonNull
  public final com.noober.background.view.BLTextView tvPlayerEvaluate;

  @NonNull
  public final android.widget.TextView tvShareOrderExpired;

  @NonNull
  public final android.widget.TextView tvTopNickname;

  /**
   * Parameters come in alphabetical order of field name, and the subclass supplies them purely by
   * position. Four parameters are TextViews, four are BLTextViews and three are ImageViews. Two
   * swapped arguments of the same type would therefore compile and silently wire the wrong views.
   */
  protected ActivityReservationShareOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.constraintlayout.widget.ConstraintLayout clAvatarNickname, androidx.constraintlayout.widget.ConstraintLayout clGoChat, LayoutReservationOrderShareOrderDetailTopBinding collContent, androidx.recyclerview.widget.RecyclerView evaluateRvList, android.widget.ImageView ivBack, android.widget.ImageView ivShare, android.widget.ImageView ivShareOrderExpired, com.makeramen.roundedimageview.RoundedImageView ivTopAvatar, androidx.recyclerview.widget.RecyclerView pkRvList, com.scwang.smart.refresh.layout.SmartRefreshLayout srl, android.widget.TextView tvAction, com.noober.background.view.BLTextView tvBgAction, com.noober.background.view.BLTextView tvGoChat, com.noober.background.view.BLTextView tvPk, android.widget.TextView tvPkEvaluateEmpty, com.noober.background.view.BLTextView tvPlayerEvaluate, android.widget.TextView tvShareOrderExpired, android.widget.TextView tvTopNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clAvatarNickname = clAvatarNickname;
    this.clGoChat = clGoChat;
    this.collContent = collContent;
    this.evaluateRvList = evaluateRvList;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivShareOrderExpired = ivShareOrderExpired;
    this.ivTopAvatar = ivTopAvatar;
    this.pkRvList = pkRvList;
    this.srl = srl;
    this.tvAction = tvAction;
    this.tvBgAction = tvBgAction;
    this.tvGoChat = tvGoChat;
    this.tvPk = tvPk;
    this.tvPkEvaluateEmpty = tvPkEvaluateEmpty;
    this.tvPlayerEvaluate = tvPlayerEvaluate;
    this.tvShareOrderExpired = tvShareOrderExpired;
    this.tvTopNickname = tvTopNickname;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument inflate.
   */
  @NonNull
  public static ActivityReservationShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the detail layout resource. root supplies layout parameters, and the tree is attached
   * to it only if attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityReservationShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationShareOrderDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_share_order_detail, root, attachToRoot, component);
  }

  /**
   * Parentless variant that fills in the default component.
   */
  @NonNull
  public static ActivityReservationShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityReservationShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationShareOrderDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_share_order_detail, null, false, component);
  }

  /**
   * Binds an already inflated tree using the default component.
   */
  public static ActivityReservationShareOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view by this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityReservationShareOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReservationShareOrderDetailBinding)bind(component, view, R.layout.activity_reservation_share_order_detail);
  }
}
