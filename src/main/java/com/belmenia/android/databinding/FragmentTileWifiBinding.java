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
 * Holds the views of the Wifi tile layout; every field is set once in the constructor and never
 * reassigned.
 */
public final class FragmentTileWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTileWifi;

  @NonNull
  public final RelativeLayout rlTileWifi;

  @NonNull
  public final TextView tvTileWifiTitle;

  private FragmentTileWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTileWifi,
      @NonNull RelativeLayout rlTileWifi, @NonNull TextView tvTileWifiTitle) {
    this.rootView = rootView;
    this.ivTileWifi = ivTileWifi;
    this.rlTileWifi = rlTileWifi;
    this.tvTileWifiTitle = tvTileWifiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind() always sees the layout's own root, then
    // attaches by hand; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tile_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileWifiBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view exits this block with id still naming it, so the exception below reports
    // that view.
    missingId: {
      id = R.id.iv_tile_wifi;
      ImageView ivTileWifi = rootView.findViewById(id);
      if (ivTileWifi == null) {
        break missingId;
      }

      // The root itself is the tile container, so no lookup is needed; the cast fails if the
      // layout root is not a RelativeLayout.
      RelativeLayout rlTileWifi = (RelativeLayout) rootView;

      id = R.id.tv_tile_wifi_title;
      TextView tvTileWifiTitle = rootView.findViewById(id);
      if (tvTileWifiTitle == null) {
        break missingId;
      }

      return new FragmentTileWifiBinding((RelativeLayout) rootView, ivTileWifi, rlTileWifi,
          tvTileWifiTitle);
    }
    // Throws when a required child view is absent, naming its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
