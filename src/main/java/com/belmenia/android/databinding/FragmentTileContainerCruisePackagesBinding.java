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
 * Binding for the cruise packages tile container; the root is exposed as
 * fragmentTileContainerCruisePackages as well.
 */
public final class FragmentTileContainerCruisePackagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTileContainerCruisePackages;

  @NonNull
  public final LinearLayout llTileCruisePackages;

  @NonNull
  public final TextView tvTileCruisePackages;

  private FragmentTileContainerCruisePackagesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentTileContainerCruisePackages,
      @NonNull LinearLayout llTileCruisePackages, @NonNull TextView tvTileCruisePackages) {
    this.rootView = rootView;
    this.fragmentTileContainerCruisePackages = fragmentTileContainerCruisePackages;
    this.llTileCruisePackages = llTileCruisePackages;
    this.tvTileCruisePackages = tvTileCruisePackages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileContainerCruisePackagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileContainerCruisePackagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards; attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_tile_container_cruise_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileContainerCruisePackagesBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    // Two lookups share one id variable, so whichever is missing first is the one named in the
    // exception.
    missingId: {
      // Root reused by cast with no lookup; a root of another type throws ClassCastException
      // before any lookup runs.
      FrameLayout fragmentTileContainerCruisePackages = (FrameLayout) rootView;

      id = R.id.ll_tile_cruise_packages;
      LinearLayout llTileCruisePackages = rootView.findViewById(R.id.ll_tile_cruise_packages);
      if (llTileCruisePackages == null) {
        break missingId;
      }

      id = R.id.tv_tile_cruise_packages;
      TextView tvTileCruisePackages = rootView.findViewById(R.id.tv_tile_cruise_packages);
      if (tvTileCruisePackages == null) {
        break missingId;
      }

      return new FragmentTileContainerCruisePackagesBinding((FrameLayout) rootView,
          fragmentTileContainerCruisePackages, llTileCruisePackages, tvTileCruisePackages);
    }
    // Reached only after a break; converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
