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
 * Holds the views of the My Planner tile layout; every field is set once in the constructor and
 * never reassigned.
 */
public final class FragmentTileMyPlannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTileMyPlanner;

  @NonNull
  public final RelativeLayout rlTileMyPlanner;

  @NonNull
  public final TextView tvTileMyPlannerTitle;

  private FragmentTileMyPlannerBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTileMyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileMyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind() always sees the layout's own root, then
    // attaches by hand; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tile_my_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileMyPlannerBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view exits this block with id still naming it, so the exception below reports
    // that view.
    missingId: {
      id = R.id.iv_tile_my_planner;
      ImageView ivTileMyPlanner = rootView.findViewById(id);
      if (ivTileMyPlanner == null) {
        break missingId;
      }

      // The root itself is the tile container, so no lookup is needed; the cast fails if the
      // layout root is not a RelativeLayout.
      RelativeLayout rlTileMyPlanner = (RelativeLayout) rootView;

      id = R.id.tv_tile_my_planner_title;
      TextView tvTileMyPlannerTitle = rootView.findViewById(id);
      if (tvTileMyPlannerTitle == null) {
        break missingId;
      }

      return new FragmentTileMyPlannerBinding((RelativeLayout) rootView, ivTileMyPlanner,
          rlTileMyPlanner, tvTileMyPlannerTitle);
    }
    // Throws when a required child view is absent, naming its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
