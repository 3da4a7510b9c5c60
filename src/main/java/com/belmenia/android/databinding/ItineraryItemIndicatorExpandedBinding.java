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
 * Binding whose single ImageView serves as both the root and ivWeatherItemArrowExpanded.
 */
public final class ItineraryItemIndicatorExpandedBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivWeatherItemArrowExpanded;

  private ItineraryItemIndicatorExpandedBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivWeatherItemArrowExpanded) {
    this.rootView = rootView;
    this.ivWeatherItemArrowExpanded = ivWeatherItemArrowExpanded;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryItemIndicatorExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryItemIndicatorExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ImageView root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.itinerary_item_indicator_expanded, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryItemIndicatorExpandedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root as the expanded arrow; a non-ImageView root makes this cast throw.
    ImageView ivWeatherItemArrowExpanded = (ImageView) rootView;

    return new ItineraryItemIndicatorExpandedBinding((ImageView) rootView,
        ivWeatherItemArrowExpanded);
  }
}
