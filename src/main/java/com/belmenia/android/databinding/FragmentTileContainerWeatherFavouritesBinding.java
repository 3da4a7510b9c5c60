package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds fragment_tile_container_weather_favourites, whose root field keeps the name
 * fragmentTileContainerWeatherPlanner.
 */
public final class FragmentTileContainerWeatherFavouritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTileContainerWeatherPlanner;

  @NonNull
  public final LinearLayout llTileRow;

  private FragmentTileContainerWeatherFavouritesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentTileContainerWeatherPlanner,
      @NonNull LinearLayout llTileRow) {
    this.rootView = rootView;
    this.fragmentTileContainerWeatherPlanner = fragmentTileContainerWeatherPlanner;
    this.llTileRow = llTileRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileContainerWeatherFavouritesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileContainerWeatherFavouritesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout itself; attaching with a null parent
    // would throw.
    View root = inflater.inflate(R.layout.fragment_tile_container_weather_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileContainerWeatherFavouritesBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws before the row lookup.
    FrameLayout fragmentTileContainerWeatherPlanner = (FrameLayout) rootView;

    int id;
    missingId: {
      // ll_tile_row is the only required child; its absence leads to the exception below.
      id = R.id.ll_tile_row;
      LinearLayout llTileRow = rootView.findViewById(id);
      if (llTileRow == null) {
        break missingId;
      }

      return new FragmentTileContainerWeatherFavouritesBinding((FrameLayout) rootView,
          fragmentTileContainerWeatherPlanner, llTileRow);
    }
    // The message resolves id to its resource name, for example the name of ll_tile_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
