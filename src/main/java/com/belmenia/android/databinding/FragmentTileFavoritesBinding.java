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
 * Binds fragment_tile_favorites; fields carry MyPlanner names while the layout is the favorites
 * tile.
 */
public final class FragmentTileFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTileMyPlanner;

  @NonNull
  public final RelativeLayout rlTileMyPlanner;

  @NonNull
  public final TextView tvTileMyPlannerTitle;

  private FragmentTileFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTileMyPlanner, @NonNull RelativeLayout rlTileMyPlanner,
      @NonNull TextView tvTileMyPlannerTitle) {
    this.rootView = rootView;
    this.ivTileMyPlanner = ivTileMyPlanner;
    this.rlTileMyPlanner = rlTileMyPlanner;
    this.tvTileMyPlannerTitle = tvTileMyPlannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tile_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the title, so it is reported first when both are missing.
      id = R.id.iv_tile_my_planner;
      ImageView ivTileMyPlanner = rootView.findViewById(id);
      if (ivTileMyPlanner == null) {
        break missingId;
      }

      // The root layout doubles as the tile container.
      RelativeLayout rlTileMyPlanner = (RelativeLayout) rootView;

      id = R.id.tv_tile_my_planner_title;
      TextView tvTileMyPlannerTitle = rootView.findViewById(id);
      if (tvTileMyPlannerTitle == null) {
        break missingId;
      }

      // rootView and rlTileMyPlanner are the same RelativeLayout, passed twice.
      return new FragmentTileFavoritesBinding((RelativeLayout) rootView, ivTileMyPlanner,
          rlTileMyPlanner, tvTileMyPlannerTitle);
    }
    // id holds the lookup that returned null, named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
