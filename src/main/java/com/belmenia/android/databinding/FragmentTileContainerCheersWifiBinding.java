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
 * Binding for the cheers and wifi tile container; the root FrameLayout is also exposed as
 * fragmentTileContainerCheersWifi.
 */
public final class FragmentTileContainerCheersWifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTileContainerCheersWifi;

  @NonNull
  public final LinearLayout llCheersWifiTiles;

  private FragmentTileContainerCheersWifiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentTileContainerCheersWifi,
      @NonNull LinearLayout llCheersWifiTiles) {
    this.rootView = rootView;
    this.fragmentTileContainerCheersWifi = fragmentTileContainerCheersWifi;
    this.llCheersWifiTiles = llCheersWifiTiles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileContainerCheersWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileContainerCheersWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still supplies layout params, then attached by hand when
    // asked; needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_tile_container_cheers_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileContainerCheersWifiBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the resource name of the missing view.
    String missingId;
    // The only required lookup is ll_cheers_wifi_tiles, so its name is resolved right where it is
    // found missing.
    missingId: {
      // Reuses the root by cast, so this can never be missing but fails with ClassCastException on
      // a non-FrameLayout root.
      FrameLayout fragmentTileContainerCheersWifi = (FrameLayout) rootView;

      LinearLayout llCheersWifiTiles = rootView.findViewById(R.id.ll_cheers_wifi_tiles);
      if (llCheersWifiTiles == null) {
        missingId = rootView.getResources().getResourceName(R.id.ll_cheers_wifi_tiles);
        break missingId;
      }

      return new FragmentTileContainerCheersWifiBinding((FrameLayout) rootView,
          fragmentTileContainerCheersWifi, llCheersWifiTiles);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
