package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalSVGImageView;

/**
 * Binding for the weather_item_expanded layout; the RelativeLayout root doubles as
 * rlWeatherItemExpanded.
 */
public final class WeatherItemExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarnivalSVGImageView ivWeatherItemExpandedIcon;

  @NonNull
  public final RelativeLayout rlWeatherItemExpanded;

  @NonNull
  public final TextView tvWeatherItemExpandedDate;

  @NonNull
  public final TextView tvWeatherItemExpandedDay;

  @NonNull
  public final TextView tvWeatherItemExpandedLocation;

  @NonNull
  public final TextView tvWeatherItemExpandedTemp;

  @NonNull
  public final TextView tvWeatherItemExpandedTempSymbol;

  private WeatherItemExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull CarnivalSVGImageView ivWeatherItemExpandedIcon,
      @NonNull RelativeLayout rlWeatherItemExpanded, @NonNull TextView tvWeatherItemExpandedDate,
      @NonNull TextView tvWeatherItemExpandedDay,
      @NonNull TextView tvWeatherItemExpandedLocation,
      @NonNull TextView tvWeatherItemExpandedTemp,
      @NonNull TextView tvWeatherItemExpandedTempSymbol) {
    this.rootView = rootView;
    this.ivWeatherItemExpandedIcon = ivWeatherItemExpandedIcon;
    this.rlWeatherItemExpanded = rlWeatherItemExpanded;
    this.tvWeatherItemExpandedDate = tvWeatherItemExpandedDate;
    this.tvWeatherItemExpandedDay = tvWeatherItemExpandedDay;
    this.tvWeatherItemExpandedLocation = tvWeatherItemExpandedLocation;
    this.tvWeatherItemExpandedTemp = tvWeatherItemExpandedTemp;
    this.tvWeatherItemExpandedTempSymbol = tvWeatherItemExpandedTempSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first so bind receives the layout root even when attaching to parent.
    View root = inflater.inflate(R.layout.weather_item_expanded, parent, false);
    // When attachToParent is true a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemExpandedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label block keeps the id of the first failed lookup for the error message below.
    missingId: {
      id = R.id.iv_weather_item_expanded_icon;
      CarnivalSVGImageView ivWeatherItemExpandedIcon = rootView.findViewById(id);
      if (ivWeatherItemExpandedIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; a root of another type throws
      // ClassCastException.
      RelativeLayout rlWeatherItemExpanded = (RelativeLayout) rootView;

      id = R.id.tv_weather_item_expanded_date;
      TextView tvWeatherItemExpandedDate = rootView.findViewById(id);
      if (tvWeatherItemExpandedDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_day;
      TextView tvWeatherItemExpandedDay = rootView.findViewById(id);
      if (tvWeatherItemExpandedDay == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_location;
      TextView tvWeatherItemExpandedLocation = rootView.findViewById(id);
      if (tvWeatherItemExpandedLocation == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_temp;
      TextView tvWeatherItemExpandedTemp = rootView.findViewById(id);
      if (tvWeatherItemExpandedTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_expanded_temp_symbol;
      TextView tvWeatherItemExpandedTempSymbol = rootView.findViewById(id);
      if (tvWeatherItemExpandedTempSymbol == null) {
        break missingId;
      }

      // The root and rlWeatherItemExpanded are the same view object.
      return new WeatherItemExpandedBinding((RelativeLayout) rootView,
          ivWeatherItemExpandedIcon, rlWeatherItemExpanded, tvWeatherItemExpandedDate,
          tvWeatherItemExpandedDay, tvWeatherItemExpandedLocation, tvWeatherItemExpandedTemp,
          tvWeatherItemExpandedTempSymbol);
    }
    // Resolving the name needs id to be a real resource id, or this throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
