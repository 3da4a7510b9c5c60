package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalSVGImageView;

/**
 * Holds the views of the Weather tile layout; every field is set once in the constructor and never
 * reassigned.
 */
public final class FragmentTileWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarnivalSVGImageView ivTileWeather;

  @NonNull
  public final ImageView ivTileWeatherArrow;

  @NonNull
  public final RelativeLayout rlTileWeather;

  @NonNull
  public final TextView tvTileWeatherContent;

  @NonNull
  public final TextView tvTileWeatherContentSymbol;

  @NonNull
  public final TextView tvTileWeatherTitle;

  private FragmentTileWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull CarnivalSVGImageView ivTileWeather, @NonNull ImageView ivTileWeatherArrow,
      @NonNull RelativeLayout rlTileWeather, @NonNull TextView tvTileWeatherContent,
      @NonNull TextView tvTileWeatherContentSymbol, @NonNull TextView tvTileWeatherTitle) {
    this.rootView = rootView;
    this.ivTileWeather = ivTileWeather;
    this.ivTileWeatherArrow = ivTileWeatherArrow;
    this.rlTileWeather = rlTileWeather;
    this.tvTileWeatherContent = tvTileWeatherContent;
    this.tvTileWeatherContentSymbol = tvTileWeatherContentSymbol;
    this.tvTileWeatherTitle = tvTileWeatherTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind() always sees the layout's own root, then
    // attaches by hand; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tile_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Five child lookups run in field order; id is updated before each, so the first missing view
    // is the one named in the exception.
    missingId: {
      id = R.id.iv_tile_weather;
      // The view at this id must be a CarnivalSVGImageView; a plain ImageView here makes the
      // assignment fail with a cast error rather than the missing-view message.
      CarnivalSVGImageView ivTileWeather = rootView.findViewById(id);
      if (ivTileWeather == null) {
        break missingId;
      }

      id = R.id.iv_tile_weather_arrow;
      ImageView ivTileWeatherArrow = rootView.findViewById(id);
      if (ivTileWeatherArrow == null) {
        break missingId;
      }

      // The root doubles as rlTileWeather, so getRoot() and this field are the same view; the cast
      // fails if the layout root is not a RelativeLayout.
      RelativeLayout rlTileWeather = (RelativeLayout) rootView;

      id = R.id.tv_tile_weather_content;
      TextView tvTileWeatherContent = rootView.findViewById(id);
      if (tvTileWeatherContent == null) {
        break missingId;
      }

      id = R.id.tv_tile_weather_content_symbol;
      TextView tvTileWeatherContentSymbol = rootView.findViewById(id);
      if (tvTileWeatherContentSymbol == null) {
        break missingId;
      }

      id = R.id.tv_tile_weather_title;
      TextView tvTileWeatherTitle = rootView.findViewById(id);
      if (tvTileWeatherTitle == null) {
        break missingId;
      }

      return new FragmentTileWeatherBinding((RelativeLayout) rootView, ivTileWeather, ivTileWeatherArrow,
          rlTileWeather, tvTileWeatherContent, tvTileWeatherContentSymbol, tvTileWeatherTitle);
    }
    // Reached only when a required view is absent; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
