package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for weather_item_indicator, a FrameLayout root holding one arrow ImageView.
 */
public final class WeatherItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWeatherItemArrow;

  private WeatherItemIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivWeatherItemArrow) {
    this.rootView = rootView;
    this.ivWeatherItemArrow = ivWeatherItemArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own view and bind gets it.
    View root = inflater.inflate(R.layout.weather_item_indicator, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_weather_item_arrow;
      ImageView ivWeatherItemArrow = rootView.findViewById(id);
      if (ivWeatherItemArrow == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new WeatherItemIndicatorBinding((FrameLayout) rootView, ivWeatherItemArrow);
    }
    // Reached only when the arrow view is missing, so id is always iv_weather_item_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
