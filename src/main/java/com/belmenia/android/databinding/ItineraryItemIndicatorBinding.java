package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding whose single ImageView is both the root and ivWeatherItemArrow.
 */
public final class ItineraryItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivWeatherItemArrow;

  private ItineraryItemIndicatorBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivWeatherItemArrow) {
    this.rootView = rootView;
    this.ivWeatherItemArrow = ivWeatherItemArrow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind gets the ImageView root.
    View root = inflater.inflate(R.layout.itinerary_item_indicator, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryItemIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The arrow field is the root itself; the cast throws if the root is not an ImageView.
    ImageView ivWeatherItemArrow = (ImageView) rootView;

    return new ItineraryItemIndicatorBinding((ImageView) rootView, ivWeatherItemArrow);
  }
}
