package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Exposes only the root of list_item_home_thread, since no child views are bound.
 */
public final class ListItemHomeThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListItemHomeThreadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the caller decides whether the row joins the parent.
    View root = inflater.inflate(R.layout.list_item_home_thread, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeThreadBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard for rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout or this cast throws.
    return new ListItemHomeThreadBinding((RelativeLayout) rootView);
  }
}
