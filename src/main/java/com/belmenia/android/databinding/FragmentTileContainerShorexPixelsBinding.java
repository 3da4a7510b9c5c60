package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the views of fragment_tile_container_shorex_pixels; every field is non-null once bind
 * succeeds, so callers need no null checks.
 */
public final class FragmentTileContainerShorexPixelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentTileContainerShorexPixels;

  @NonNull
  public final LinearLayout llTileRow;

  @NonNull
  public final LinearLayout llTilesBottomDivider;

  private FragmentTileContainerShorexPixelsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentTileContainerShorexPixels, @NonNull LinearLayout llTileRow,
      @NonNull LinearLayout llTilesBottomDivider) {
    this.rootView = rootView;
    this.fragmentTileContainerShorexPixels = fragmentTileContainerShorexPixels;
    this.llTileRow = llTileRow;
    this.llTilesBottomDivider = llTilesBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileContainerShorexPixelsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileContainerShorexPixelsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind always receives the layout's own root, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tile_container_shorex_pixels, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileContainerShorexPixelsBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, so the layout's top element must stay a LinearLayout or
    // this throws ClassCastException.
    LinearLayout fragmentTileContainerShorexPixels = (LinearLayout) rootView;

    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ll_tile_row;
      LinearLayout llTileRow = rootView.findViewById(id);
      if (llTileRow == null) {
        break missingId;
      }

      id = R.id.ll_tiles_bottom_divider;
      LinearLayout llTilesBottomDivider = rootView.findViewById(id);
      if (llTilesBottomDivider == null) {
        break missingId;
      }

      return new FragmentTileContainerShorexPixelsBinding((LinearLayout) rootView,
          fragmentTileContainerShorexPixels, llTileRow, llTilesBottomDivider);
    }
    // id still holds the lookup that failed, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
