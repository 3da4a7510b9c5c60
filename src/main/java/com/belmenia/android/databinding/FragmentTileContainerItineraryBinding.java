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
 * Binding for the itinerary tile container; the root FrameLayout is also exposed as
 * fragmentTileContainerItinerary.
 */
public final class FragmentTileContainerItineraryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTileContainerItinerary;

  @NonNull
  public final LinearLayout llTileRow;

  private FragmentTileContainerItineraryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentTileContainerItinerary, @NonNull LinearLayout llTileRow) {
    this.rootView = rootView;
    this.fragmentTileContainerItinerary = fragmentTileContainerItinerary;
    this.llTileRow = llTileRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileContainerItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileContainerItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tile_container_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileContainerItineraryBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the resource name of the missing view.
    String missingId;
    // Only ll_tile_row is looked up, so its resource name is resolved at the failure point and
    // carried out of the block.
    missingId: {
      // The root is reused by cast and cannot be missing; a non-FrameLayout root throws
      // ClassCastException.
      FrameLayout fragmentTileContainerItinerary = (FrameLayout) rootView;

      LinearLayout llTileRow = rootView.findViewById(R.id.ll_tile_row);
      if (llTileRow == null) {
        missingId = rootView.getResources().getResourceName(R.id.ll_tile_row);
        break missingId;
      }

      return new FragmentTileContainerItineraryBinding((FrameLayout) rootView,
          fragmentTileContainerItinerary, llTileRow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
