package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.MapImageView;

/**
 * Binding for the map view layout; all three child views must exist or bind throws.
 */
public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFail;

  @NonNull
  public final ScrollView mapScrollView;

  @NonNull
  public final MapImageView mapView;

  private FragmentMapViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageFail,
      @NonNull ScrollView mapScrollView, @NonNull MapImageView mapView) {
    this.rootView = rootView;
    this.imageFail = imageFail;
    this.mapScrollView = mapScrollView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since attaching calls addView on
   * the parent.
   */
  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order image_fail, map_scroll_view, map_view; the first null stops the search
    // and is the one reported.
    missingId: {
      id = R.id.image_fail;
      ImageView imageFail = rootView.findViewById(id);
      if (imageFail == null) {
        break missingId;
      }

      id = R.id.map_scroll_view;
      ScrollView mapScrollView = rootView.findViewById(id);
      if (mapScrollView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapImageView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the type getRoot returns.
      return new FragmentMapViewBinding((RelativeLayout) rootView, imageFail, mapScrollView,
          mapView);
    }
    // Turns the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
