package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

import java.util.Objects;

/**
 * Binding for a layout inflated straight into a given parent, so the root is that parent and typed
 * only as View.
 */
public final class WeatherItemHighLowTemperatureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llHighTemp;

  @NonNull
  public final TextView tvHighTemp;

  @NonNull
  public final TextView tvHighTempSymbol;

  @NonNull
  public final TextView tvLowTemp;

  @NonNull
  public final TextView tvLowTempSymbol;

  private WeatherItemHighLowTemperatureBinding(@NonNull View rootView,
      @NonNull LinearLayout llHighTemp, @NonNull TextView tvHighTemp,
      @NonNull TextView tvHighTempSymbol, @NonNull TextView tvLowTemp,
      @NonNull TextView tvLowTempSymbol) {
    this.rootView = rootView;
    this.llHighTemp = llHighTemp;
    this.tvHighTemp = tvHighTemp;
    this.tvHighTempSymbol = tvHighTempSymbol;
    this.tvLowTemp = tvLowTemp;
    this.tvLowTempSymbol = tvLowTempSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemHighLowTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views go into it; there is no detached form.
    Objects.requireNonNull(parent, "parent");
    // Passing parent makes the inflater attach the layout, so its children land directly inside
    // parent.
    inflater.inflate(R.layout.weather_item_high_low_temperature, parent);
    // Binds against parent, since the inflated views now live there; getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static WeatherItemHighLowTemperatureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaks out with the id of the first child not found, for the message below.
    missingId: {
      id = R.id.ll_high_temp;
      LinearLayout llHighTemp = rootView.findViewById(id);
      if (llHighTemp == null) {
        break missingId;
      }

      id = R.id.tv_high_temp;
      TextView tvHighTemp = rootView.findViewById(id);
      if (tvHighTemp == null) {
        break missingId;
      }

      id = R.id.tv_high_temp_symbol;
      TextView tvHighTempSymbol = rootView.findViewById(id);
      if (tvHighTempSymbol == null) {
        break missingId;
      }

      id = R.id.tv_low_temp;
      TextView tvLowTemp = rootView.findViewById(id);
      if (tvLowTemp == null) {
        break missingId;
      }

      id = R.id.tv_low_temp_symbol;
      TextView tvLowTempSymbol = rootView.findViewById(id);
      if (tvLowTempSymbol == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type works as the root here.
      return new WeatherItemHighLowTemperatureBinding(rootView, llHighTemp, tvHighTemp,
          tvHighTempSymbol, tvLowTemp, tvLowTempSymbol);
    }
    // Throws Resources.NotFoundException rather than the message if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
