package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for weather_item_expanded_details; the LinearLayout root is also exposed as
 * weatherItemExpandedDetails.
 */
public final class WeatherItemExpandedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeatherItemDetailsHighLowTemperature;

  @NonNull
  public final TextView tvWeatherItemExpandedFieldPrec;

  @NonNull
  public final TextView tvWeatherItemExpandedFieldSunrise;

  @NonNull
  public final TextView tvWeatherItemExpandedFieldSunset;

  @NonNull
  public final TextView tvWeatherItemExpandedValuePrec;

  @NonNull
  public final TextView tvWeatherItemExpandedValuePrecSymbol;

  @NonNull
  public final TextView tvWeatherItemExpandedValueSunrise;

  @NonNull
  public final TextView tvWeatherItemExpandedValueSunset;

  @NonNull
  public final LinearLayout weatherItemExpandedDetails;

  private WeatherItemExpandedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWeatherItemDetailsHighLowTemperature,
      @NonNull TextView tvWeatherItemExpandedFieldPrec,
      @NonNull TextView tvWeatherItemExpandedFieldSunrise,
      @NonNull TextView tvWeatherItemExpandedFieldSunset,
      @NonNull TextView tvWeatherItemExpandedValuePrec,
      @NonNull TextView tvWeatherItemExpandedValuePrecSymbol,
      @NonNull TextView tvWeatherItemExpandedValueSunrise,
      @NonNull TextView tvWeatherItemExpandedValueSunset,
      @NonNull LinearLayout weatherItemExpandedDetails) {
    this.rootView = rootView;
    this.flWeatherItemDetailsHighLowTemperature = flWeatherItemDetailsHighLowTemperature;
    this.tvWeatherItemExpandedFieldPrec = tvWeatherItemExpandedFieldPrec;
    this.tvWeatherItemExpandedFieldSunrise = tvWeatherItemExpandedFieldSunrise;
    this.tvWeatherItemExpandedFieldSunset = tvWeatherItemExpandedFieldSunset;
    this.tvWeatherItemExpandedValuePrec = tvWeatherItemExpandedValuePrec;
    this.tvWeatherItemExpandedValuePrecSymbol = tvWeatherItemExpandedValuePrecSymbol;
    this.tvWeatherItemExpandedValueSunrise = tvWeatherItemExpandedValueSunrise;
    this.tvWeatherItemExpandedValueSunset = tvWeatherItemExpandedValueSunset;
    this.weatherItemExpandedDetails = weatherItemExpandedDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemExpandedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemExpandedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below so that root stays the inflated layout, not the
    // parent.
    View root = inflater.inflate(R.layout.weather_item_expanded_details, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemExpandedDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; the first null one stops the rest and leaves its id for the
    // message.
    missingId: {
      id = R.id.fl_weather_item_details_high_low_temperature;
      FrameLayout flWeatherItemDetailsHighLowTemperature = rootView.findViewById(id);
      if (flWeatherItemDetailsHighLowTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_field_prec;
      TextView tvWeatherItemExpandedFieldPrec = rootView.findViewById(id);
      if (tvWeatherItemExpandedFieldPrec == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_field_sunrise;
      TextView tvWeatherItemExpandedFieldSunrise = rootView.findViewById(id);
      if (tvWeatherItemExpandedFieldSunrise == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_field_sunset;
      TextView tvWeatherItemExpandedFieldSunset = rootView.findViewById(id);
      if (tvWeatherItemExpandedFieldSunset == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_value_prec;
      TextView tvWeatherItemExpandedValuePrec = rootView.findViewById(id);
      if (tvWeatherItemExpandedValuePrec == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_value_prec_symbol;
      TextView tvWeatherItemExpandedValuePrecSymbol = rootView.findViewById(id);
      if (tvWeatherItemExpandedValuePrecSymbol == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_value_sunrise;
      TextView tvWeatherItemExpandedValueSunrise = rootView.findViewById(id);
      if (tvWeatherItemExpandedValueSunrise == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_value_sunset;
      TextView tvWeatherItemExpandedValueSunset = rootView.findViewById(id);
      if (tvWeatherItemExpandedValueSunset == null) {
        break missingId;
      }

      // The root is cast after all child lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      LinearLayout weatherItemExpandedDetails = (LinearLayout) rootView;

      // rootView and weatherItemExpandedDetails are the same instance.
      return new WeatherItemExpandedDetailsBinding((LinearLayout) rootView,
          flWeatherItemDetailsHighLowTemperature, tvWeatherItemExpandedFieldPrec,
          tvWeatherItemExpandedFieldSunrise, tvWeatherItemExpandedFieldSunset,
          tvWeatherItemExpandedValuePrec, tvWeatherItemExpandedValuePrecSymbol,
          tvWeatherItemExpandedValueSunrise, tvWeatherItemExpandedValueSunset,
          weatherItemExpandedDetails);
    }
    // A missing view ends in a NullPointerException naming its resource; an unknown id makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
