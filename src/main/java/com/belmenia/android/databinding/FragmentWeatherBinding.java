package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for R.layout.fragment_weather: a LinearLayout root with one required RecyclerView.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWeather;

  private FragmentWeatherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWeather) {
    this.rootView = rootView;
    this.rvWeather = rvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming rv_weather if it is absent; a root that is not a
   * LinearLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_weather;
      RecyclerView rvWeather = rootView.findViewById(id);
      if (rvWeather == null) {
        break missingId;
      }

      return new FragmentWeatherBinding((LinearLayout) rootView, rvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
