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

/**
 * Binds the maps tile: an icon, a title, and a root that also serves as the tile container.
 */
public final class FragmentTileMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTileMaps;

  @NonNull
  public final RelativeLayout rlTileMaps;

  @NonNull
  public final TextView tvTileMapsTitle;

  private FragmentTileMapsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTileMaps,
      @NonNull RelativeLayout rlTileMaps, @NonNull TextView tvTileMapsTitle) {
    this.rootView = rootView;
    this.ivTileMaps = ivTileMaps;
    this.rlTileMaps = rlTileMaps;
    this.tvTileMapsTitle = tvTileMapsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the layout root; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tile_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileMapsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up before the title, so it is the one reported when both are missing.
      id = R.id.iv_tile_maps;
      ImageView ivTileMaps = rootView.findViewById(id);
      if (ivTileMaps == null) {
        break missingId;
      }

      // The root layout doubles as the tile container.
      RelativeLayout rlTileMaps = (RelativeLayout) rootView;

      id = R.id.tv_tile_maps_title;
      TextView tvTileMapsTitle = rootView.findViewById(id);
      if (tvTileMapsTitle == null) {
        break missingId;
      }

      // rootView and rlTileMaps are the same RelativeLayout.
      return new FragmentTileMapsBinding((RelativeLayout) rootView, ivTileMaps, rlTileMaps,
          tvTileMapsTitle);
    }
    // Resolves the failed id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
