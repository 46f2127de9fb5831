/*
 * Holds the three views of the page list layout (a refresh layout, its list and an empty-state
 * text) and offers static factories that inflate that layout or bind an existing view. Every
 * factory ends in inflateInternal or bind with R.layout.fragment_mine_attention_fans_page_list and
 * returns this type.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineAttentionFansPageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Subclasses supply the views already cast; the fields are final, so they are fixed for the life
   * of the binding.
   */
  protected FragmentMineAttentionFansPageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout sfl, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentMineAttentionFansPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAttentionFansPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAttentionFansPageListBinding>inflateInternal(inflater, R.layout.fragment_mine_attention_fans_page_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is left unattached.
   */
  @NonNull
  public static FragmentMineAttentionFansPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAttentionFansPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAttentionFansPageListBinding>inflateInternal(inflater, R.layout.fragment_mine_attention_fans_page_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentMineAttentionFansPageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAttentionFansPageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a subclass of this type.
    return (FragmentMineAttentionFansPageListBinding)bind(component, view, R.layout.fragment_mine_attention_fans_page_list);
  }
}
