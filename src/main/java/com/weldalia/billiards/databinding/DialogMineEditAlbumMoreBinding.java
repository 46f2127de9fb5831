/*
 * Declares the data-binding type for dialog_mine_edit_album_more, exposing three BLTextViews as
 * public final fields. The class is abstract: every inflate and bind overload delegates to
 * ViewDataBinding, which creates the concrete binding the library maps to this layout id.
 * DialogMineEditAlbumMoreBindingImpl extends this class. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() in its place.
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
import com.noober.background.view.BLTextView;

public abstract class DialogMineEditAlbumMoreBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final BLTextView tvReplace;

  /**
   * Subclasses pass in the views they mapped from the layout. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected DialogMineEditAlbumMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvCancel, BLTextView tvDelete, BLTextView tvReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvReplace = tvReplace;
  }

  @NonNull
  public static DialogMineEditAlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component, so both calls
    // behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineEditAlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it if attachToRoot is set, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<DialogMineEditAlbumMoreBinding>inflateInternal(inflater, R.layout.dialog_mine_edit_album_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineEditAlbumMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineEditAlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller has to add the root to a view hierarchy itself.
    return ViewDataBinding.<DialogMineEditAlbumMoreBinding>inflateInternal(inflater, R.layout.dialog_mine_edit_album_more, null, false, component);
  }

  public static DialogMineEditAlbumMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMineEditAlbumMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (DialogMineEditAlbumMoreBinding)bind(component, view, R.layout.dialog_mine_edit_album_more);
  }
}
