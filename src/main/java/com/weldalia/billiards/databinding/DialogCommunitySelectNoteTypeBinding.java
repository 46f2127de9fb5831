/*
 * Declares the typed fields for the note type picker dialog: four BLTextViews for photo, video,
 * camera and cancel. It also offers static entry points for inflating or binding the layout
 * through the data binding library. The overloads without a component pass DataBindingUtil's
 * default component. Every path then calls the library with this layout's id, and the library
 * chooses the concrete binding. The subclass constructor fills the fields.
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

/**
 * Abstract because the view lookups and the rebind logic live in the subclass that the library
 * creates for this layout.
 */
public abstract class DialogCommunitySelectNoteTypeBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvSelectPhoto;

  @NonNull
  public final BLTextView tvSelectVideo;

  @NonNull
  public final BLTextView tvTakeCamera;

  /**
   * The local field count tells the base class how many observable fields to track. The subclass
   * passes 0 for this layout.
   */
  protected DialogCommunitySelectNoteTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView tvCancel, BLTextView tvSelectPhoto,
      BLTextView tvSelectVideo, BLTextView tvTakeCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvSelectVideo = tvSelectVideo;
    this.tvTakeCamera = tvTakeCamera;
  }

  @NonNull
  public static DialogCommunitySelectNoteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which can be null if none was registered with
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogCommunitySelectNoteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it, attaching to parent only
    // when attachToParent is true.
    return ViewDataBinding.<DialogCommunitySelectNoteTypeBinding>inflateInternal(inflater, R.layout.dialog_community_select_note_type, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCommunitySelectNoteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogCommunitySelectNoteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root receives no parent layout params.
    return ViewDataBinding.<DialogCommunitySelectNoteTypeBinding>inflateInternal(inflater, R.layout.dialog_community_select_note_type, null, false, component);
  }

  /**
   * Unlike the inflate overloads, this return type carries no NonNull annotation.
   */
  public static DialogCommunitySelectNoteTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static DialogCommunitySelectNoteTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of this layout id on an existing view, then casts the
    // result. If the view was not inflated from this layout, the lookup can fail.
    return (DialogCommunitySelectNoteTypeBinding)bind(component, view, R.layout.dialog_community_select_note_type);
  }
}
