/*
 * Exposes the two views of the fragment_msg_p2p_gift_group layout, a ViewPager and a LinearLayout,
 * as final fields. The inflate overloads create the tree from the layout resource, and the bind
 * overloads wrap a tree that already exists. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding, which builds the
 * concrete subclass.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldalia.billiards.R;

public abstract class FragmentMsgP2pGiftGroupBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager giftGoodsVp;

  @NonNull
  public final LinearLayout llyPagerIndicator;

  /**
   * Subclasses pass the located views in this order: the pager first, then the indicator
   * container.
   */
  protected FragmentMsgP2pGiftGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager giftGoodsVp, LinearLayout llyPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftGoodsVp = giftGoodsVp;
    this.llyPagerIndicator = llyPagerIndicator;
  }

  @NonNull
  public static FragmentMsgP2pGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgP2pGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent lends only layout parameters; the root is not added to it.
    return ViewDataBinding.<FragmentMsgP2pGiftGroupBinding>inflateInternal(inflater, R.layout.fragment_msg_p2p_gift_group, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMsgP2pGiftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgP2pGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgP2pGiftGroupBinding>inflateInternal(inflater, R.layout.fragment_msg_p2p_gift_group, null, false, component);
  }

  public static FragmentMsgP2pGiftGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgP2pGiftGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding registered for
    // fragment_msg_p2p_gift_group.
    return (FragmentMsgP2pGiftGroupBinding)bind(component, view, R.layout.fragment_msg_p2p_gift_group);
  }
}
