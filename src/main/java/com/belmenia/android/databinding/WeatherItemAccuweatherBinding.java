package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * llAccuweather is the root itself; only the image view is looked up, so it is the only possible
 * missing id.
 */
public final class WeatherItemAccuweatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccuweather;

  @NonNull
  public final LinearLayout llAccuweather;

  private WeatherItemAccuweatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccuweather, @NonNull LinearLayout llAccuweather) {
    this.rootView = rootView;
    this.ivAccuweather = ivAccuweather;
    this.llAccuweather = llAccuweather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemAccuweatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemAccuweatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_item_accuweather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemAccuweatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up before the root cast, so a missing image is reported before any cast failure.
      id = R.id.iv_accuweather;
      ImageView ivAccuweather = rootView.findViewById(id);
      if (ivAccuweather == null) {
        break missingId;
      }

      // Cast cannot trigger the missing-id path; a non-LinearLayout root throws ClassCastException
      // instead.
      LinearLayout llAccuweather = (LinearLayout) rootView;

      return new WeatherItemAccuweatherBinding((LinearLayout) rootView, ivAccuweather,
          llAccuweather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
