package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_header_review_purchase, whose only view is the TextView root itself, so no
 * fields besides it.
 */
public final class ListItemHeaderReviewPurchaseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemHeaderReviewPurchaseBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderReviewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderReviewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent then adds it to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.list_item_header_review_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderReviewPurchaseBinding bind(@NonNull View rootView) {
    // Explicit check keeps a null root failing with a named message before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException.
    return new ListItemHeaderReviewPurchaseBinding((TextView) rootView);
  }
}
