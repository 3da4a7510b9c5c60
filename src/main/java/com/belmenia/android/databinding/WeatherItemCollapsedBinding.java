package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalSVGImageView;

/**
 * Binding for the weather_item_collapsed layout, whose root is a RelativeLayout that also serves
 * as rlWeatherItemCollapsed.
 */
public final class WeatherItemCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flWeatherItemCollapsedHighLowTemperature;

  @NonNull
  public final CarnivalSVGImageView ivWeatherItemCollapsedIcon;

  @NonNull
  public final LinearLayout llWeatherItemCollapsedTodayTemperature;

  @NonNull
  public final RelativeLayout rlWeatherItemCollapsed;

  @NonNull
  public final TextView tvWeatherItemCollapsedDay;

  @NonNull
  public final TextView tvWeatherItemCollapsedLocation;

  @NonNull
  public final TextView tvWeatherItemCollapsedSymbol;

  @NonNull
  public final TextView tvWeatherItemCollapsedTemp;

  private WeatherItemCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flWeatherItemCollapsedHighLowTemperature,
      @NonNull CarnivalSVGImageView ivWeatherItemCollapsedIcon,
      @NonNull LinearLayout llWeatherItemCollapsedTodayTemperature,
      @NonNull RelativeLayout rlWeatherItemCollapsed, @NonNull TextView tvWeatherItemCollapsedDay,
      @NonNull TextView tvWeatherItemCollapsedLocation,
      @NonNull TextView tvWeatherItemCollapsedSymbol,
      @NonNull TextView tvWeatherItemCollapsedTemp) {
    this.rootView = rootView;
    this.flWeatherItemCollapsedHighLowTemperature = flWeatherItemCollapsedHighLowTemperature;
    this.ivWeatherItemCollapsedIcon = ivWeatherItemCollapsedIcon;
    this.llWeatherItemCollapsedTodayTemperature = llWeatherItemCollapsedTodayTemperature;
    this.rlWeatherItemCollapsed = rlWeatherItemCollapsed;
    this.tvWeatherItemCollapsedDay = tvWeatherItemCollapsedDay;
    this.tvWeatherItemCollapsedLocation = tvWeatherItemCollapsedLocation;
    this.tvWeatherItemCollapsedSymbol = tvWeatherItemCollapsedSymbol;
    this.tvWeatherItemCollapsedTemp = tvWeatherItemCollapsedTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the new root is returned and not the parent;
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.weather_item_collapsed, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemCollapsedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any missing view breaks out with id still set to that view, so the message names the first
    // id not found.
    missingId: {
      id = R.id.fl_weather_item_collapsed_high_low_temperature;
      FrameLayout flWeatherItemCollapsedHighLowTemperature = rootView.findViewById(id);
      if (flWeatherItemCollapsedHighLowTemperature == null) {
        break missingId;
      }

      id = R.id.iv_weather_item_collapsed_icon;
      CarnivalSVGImageView ivWeatherItemCollapsedIcon = rootView.findViewById(id);
      if (ivWeatherItemCollapsedIcon == null) {
        break missingId;
      }

      id = R.id.ll_weather_item_collapsed_today_temperature;
      LinearLayout llWeatherItemCollapsedTodayTemperature = rootView.findViewById(id);
      if (llWeatherItemCollapsedTodayTemperature == null) {
        break missingId;
      }

      // The root itself is this field, so no lookup is needed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlWeatherItemCollapsed = (RelativeLayout) rootView;

      id = R.id.tv_weather_item_collapsed_day;
      TextView tvWeatherItemCollapsedDay = rootView.findViewById(id);
      if (tvWeatherItemCollapsedDay == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_collapsed_location;
      TextView tvWeatherItemCollapsedLocation = rootView.findViewById(id);
      if (tvWeatherItemCollapsedLocation == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_collapsed_symbol;
      TextView tvWeatherItemCollapsedSymbol = rootView.findViewById(id);
      if (tvWeatherItemCollapsedSymbol == null) {
        break missingId;
      }

      id = R.id.tv_weather_item_collapsed_temp;
      TextView tvWeatherItemCollapsedTemp = rootView.findViewById(id);
      if (tvWeatherItemCollapsedTemp == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlWeatherItemCollapsed; both refer
      // to the same view.
      return new WeatherItemCollapsedBinding((RelativeLayout) rootView,
          flWeatherItemCollapsedHighLowTemperature, ivWeatherItemCollapsedIcon,
          llWeatherItemCollapsedTodayTemperature, rlWeatherItemCollapsed, tvWeatherItemCollapsedDay,
          tvWeatherItemCollapsedLocation, tvWeatherItemCollapsedSymbol, tvWeatherItemCollapsedTemp);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast instead of leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
