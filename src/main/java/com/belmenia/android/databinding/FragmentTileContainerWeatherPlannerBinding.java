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
 * Binds fragment_tile_container_weather_planner; same shape as the favourites binding but tied to
 * a different layout.
 */
public final class FragmentTileContainerWeatherPlannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTileContainerWeatherPlanner;

  @NonNull
  public final LinearLayout llTileRow;

  private FragmentTileContainerWeatherPlannerBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTileContainerWeatherPlannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileContainerWeatherPlannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tile_container_weather_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileContainerWeatherPlannerBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    FrameLayout fragmentTileContainerWeatherPlanner = (FrameLayout) rootView;

    int id;
    missingId: {
      // The row is required; a null lookup skips construction and reports the ID below.
      id = R.id.ll_tile_row;
      LinearLayout llTileRow = rootView.findViewById(id);
      if (llTileRow == null) {
        break missingId;
      }

      return new FragmentTileContainerWeatherPlannerBinding((FrameLayout) rootView,
          fragmentTileContainerWeatherPlanner, llTileRow);
    }
    // id is still ll_tile_row here, since that is the only lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
