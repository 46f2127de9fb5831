/*
 * Gives typed access to a layout holding an EditText, a RecyclerView, a SmartRefreshLayout, a
 * TextView and the binding of an included layout. Callers inflate it through an inflate overload
 * or bind an existing tree. Both routes pass through ViewDataBinding, which returns the subclass
 * that fills these fields.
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

public abstract class ActivitySportsAiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etQuestion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  /**
   * This field is the included layout's own binding, not a view. The included layout's inner views
   * are reached through it.
   */
  @NonNull
  public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * Arguments arrive by position in alphabetical field order, and the subclass must match that
   * order exactly.
   */
  protected ActivitySportsAiBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.EditText etQuestion,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout sfl,
      com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestion = etQuestion;
    this.rvList = rvList;
    this.sfl = sfl;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }

  /**
   * Fills in the default component and defers to the four-argument inflate.
   */
  @NonNull
  public static ActivitySportsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource under root. With attachToRoot false, root only lends layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivitySportsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportsAiBinding>inflateInternal(inflater, R.layout.activity_sports_ai, root, attachToRoot, component);
  }

  /**
   * Parentless variant with the default component.
   */
  @NonNull
  public static ActivitySportsAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySportsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySportsAiBinding>inflateInternal(inflater, R.layout.activity_sports_ai, null, false, component);
  }

  public static ActivitySportsAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view by this layout id and casts it to this type.
   */
  @Deprecated
  public static ActivitySportsAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySportsAiBinding)bind(component, view, R.layout.activity_sports_ai);
  }
}
