/*
 * Declares typed fields for the note comment reply dialog: a refreshable comment list, avatar and
 * close images, empty-state views, header text views and a divider-like View. It also offers
 * static entry points that route through the data binding library. The overloads that omit the
 * component use DataBindingUtil's default component. All paths call the library with this layout's
 * id. The library creates the concrete binding, and that binding's constructor fills these fields.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the subclass for this layout supplies the view lookups and the rebind logic.
 */
public abstract class DialogFragmentCommunityNoteCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView evaluateRvList;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The SmartRefreshLayout that hosts the comment list.
   */
  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final BLTextView tvAttention;

  @NonNull
  public final BLTextView tvEmpty;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View. Code that needs a more specific type must cast it.
   */
  @NonNull
  public final View vNoteComment;

  /**
   * The parameters are in alphabetical order by field name, so the subclass has to reorder its
   * lookup slots to match.
   */
  protected DialogFragmentCommunityNoteCommentReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView evaluateRvList, ImageView ivAvatar, ImageView ivClose,
      ImageView ivEmpty, SmartRefreshLayout sfl, BLTextView tvAttention, BLTextView tvEmpty,
      TextView tvLocationAddress, TextView tvNickname, TextView tvTitle, View vNoteComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateRvList = evaluateRvList;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.sfl = sfl;
    this.tvAttention = tvAttention;
    this.tvEmpty = tvEmpty;
    this.tvLocationAddress = tvLocationAddress;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.vNoteComment = vNoteComment;
  }

  @NonNull
  public static DialogFragmentCommunityNoteCommentReplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component can be null when none was set on DataBindingUtil. It is passed through
    // unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCommunityNoteCommentReplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, adding the view to parent only
    // when attachToParent is true.
    return ViewDataBinding.<DialogFragmentCommunityNoteCommentReplyBinding>inflateInternal(inflater, R.layout.dialog_fragment_community_note_comment_reply, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFragmentCommunityNoteCommentReplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCommunityNoteCommentReplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from one.
    return ViewDataBinding.<DialogFragmentCommunityNoteCommentReplyBinding>inflateInternal(inflater, R.layout.dialog_fragment_community_note_comment_reply, null, false, component);
  }

  /**
   * This overload's return value carries no NonNull annotation, unlike the inflate overloads.
   */
  public static DialogFragmentCommunityNoteCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static DialogFragmentCommunityNoteCommentReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout id on an existing view and casts it to this type. The view
    // must have been inflated from this layout for the lookup to succeed.
    return (DialogFragmentCommunityNoteCommentReplyBinding)bind(component, view, R.layout.dialog_fragment_community_note_comment_reply);
  }
}
