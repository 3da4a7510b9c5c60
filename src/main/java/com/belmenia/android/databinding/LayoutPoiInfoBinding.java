package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the layout_poi_info layout; the root is itself the poiInfo view, so bind() casts
 * rather than looks it up.
 */
public final class LayoutPoiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View expandablePoiBroderDown;

  @NonNull
  public final View expandablePoiBroderTop;

  @NonNull
  public final LinearLayout poiInfo;

  @NonNull
  public final TextView poiInfoLocation;

  @NonNull
  public final TextView poiInfoName;

  @NonNull
  public final View pointerDown;

  @NonNull
  public final View pointerUp;

  private LayoutPoiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View expandablePoiBroderDown, @NonNull View expandablePoiBroderTop,
      @NonNull LinearLayout poiInfo, @NonNull TextView poiInfoLocation,
      @NonNull TextView poiInfoName, @NonNull View pointerDown, @NonNull View pointerUp) {
    this.rootView = rootView;
    this.expandablePoiBroderDown = expandablePoiBroderDown;
    this.expandablePoiBroderTop = expandablePoiBroderTop;
    this.poiInfo = poiInfo;
    this.poiInfoLocation = poiInfoLocation;
    this.poiInfoName = poiInfoName;
    this.pointerDown = pointerDown;
    this.pointerUp = pointerUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPoiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind() always gets the layout's own root; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.layout_poi_info, parent, false);
    // A null parent with attachToParent true throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPoiInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out with id still set to that view, so the error names
    // the first missing one.
    missingId: {
      id = R.id.expandable_poi_broder_down;
      View expandablePoiBroderDown = rootView.findViewById(id);
      if (expandablePoiBroderDown == null) {
        break missingId;
      }

      id = R.id.expandable_poi_broder_top;
      View expandablePoiBroderTop = rootView.findViewById(id);
      if (expandablePoiBroderTop == null) {
        break missingId;
      }

      // The root doubles as poiInfo; a root that is not a LinearLayout fails here with
      // ClassCastException, not the named error.
      LinearLayout poiInfo = (LinearLayout) rootView;

      id = R.id.poi_info_location;
      TextView poiInfoLocation = rootView.findViewById(id);
      if (poiInfoLocation == null) {
        break missingId;
      }

      id = R.id.poi_info_name;
      TextView poiInfoName = rootView.findViewById(id);
      if (poiInfoName == null) {
        break missingId;
      }

      id = R.id.pointer_down;
      View pointerDown = rootView.findViewById(id);
      if (pointerDown == null) {
        break missingId;
      }

      id = R.id.pointer_up;
      View pointerUp = rootView.findViewById(id);
      if (pointerUp == null) {
        break missingId;
      }

      return new LayoutPoiInfoBinding((LinearLayout) rootView, expandablePoiBroderDown,
          expandablePoiBroderTop, poiInfo, poiInfoLocation, poiInfoName, pointerDown, pointerUp);
    }
    // Reached only on a missing view; id holds the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
