/*
 * Wraps the item_sports_search_vscroll layout, whose root is itself a single TextView, so rootView
 * and tvText are the same object and bind performs no child lookups. Both inflate overloads finish
 * in bind, which fails with ClassCastException if the root is not a TextView.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldalia.billiards.R;

public final class ItemSportsSearchVscrollBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemSportsSearchVscrollBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsSearchVscrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsSearchVscrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_sports_search_vscroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsSearchVscrollBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as the message, rather than later inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvText = (TextView) rootView;

    // rootView and tvText receive the same reference, so getRoot() and tvText can be used
    // interchangeably.
    return new ItemSportsSearchVscrollBinding((TextView) rootView, tvText);
  }
}
