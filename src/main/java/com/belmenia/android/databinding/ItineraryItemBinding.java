package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for a FrameLayout root that is also exposed as itineraryItem.
 */
public final class ItineraryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itineraryItem;

  private ItineraryItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itineraryItem) {
    this.rootView = rootView;
    this.itineraryItem = itineraryItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the FrameLayout root.
    View root = inflater.inflate(R.layout.itinerary_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itineraryItem is the root view itself, not a child, so no lookup or missing-view error
    // applies.
    FrameLayout itineraryItem = (FrameLayout) rootView;

    return new ItineraryItemBinding((FrameLayout) rootView, itineraryItem);
  }
}
