/*
 * Gives typed access to the two FragmentContainerView slots of the fragment_sports_data layout,
 * each kept in a final field. Instances come from the static inflate overloads, which inflate that
 * layout resource, or from bind, which wraps an existing tree. Both routes end in ViewDataBinding
 * with this layout's id.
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

public abstract class FragmentSportsDataBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView: it hosts a fragment rather than displaying content itself, so the
   * work happens in whatever fragment is placed in it.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcvCleanTable;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcvDiscover;

  /**
   * Only a subclass calls this. Both container parameters have the same type, so passing them in
   * the wrong order still compiles.
   */
  protected FragmentSportsDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fcvCleanTable,
      androidx.fragment.app.FragmentContainerView fcvDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvCleanTable = fcvCleanTable;
    this.fcvDiscover = fcvDiscover;
  }

  @NonNull
  public static FragmentSportsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot keeps its LayoutInflater meaning of adding the tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses this layout resource id, which ties the class to
    // fragment_sports_data.
    return ViewDataBinding.<FragmentSportsDataBinding>inflateInternal(inflater, R.layout.fragment_sports_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentSportsDataBinding>inflateInternal(inflater, R.layout.fragment_sports_data, null, false, component);
  }

  public static FragmentSportsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from this layout instead of creating new ones.
    return (FragmentSportsDataBinding)bind(component, view, R.layout.fragment_sports_data);
  }
}
