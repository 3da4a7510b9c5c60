package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;

/**
 * Binding for fragment_pizza_ship_area_poi; it shares the loading_spinner id with the deck layout,
 * but each binding finds it only under its own root.
 */
public final class FragmentPizzaShipAreaPoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpaqueFullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final RecyclerView rvPizzaShipAreaPoi;

  private FragmentPizzaShipAreaPoiBinding(@NonNull RelativeLayout rootView,
      @NonNull OpaqueFullscreenLoadingSpinner loadingSpinner,
      @NonNull RecyclerView rvPizzaShipAreaPoi) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.rvPizzaShipAreaPoi = rvPizzaShipAreaPoi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaShipAreaPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaShipAreaPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_pizza_ship_area_poi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaShipAreaPoiBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order, so when several are missing only the first is reported.
    missingId: {
      id = R.id.loading_spinner;
      OpaqueFullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rv_pizza_ship_area_poi;
      RecyclerView rvPizzaShipAreaPoi = rootView.findViewById(id);
      if (rvPizzaShipAreaPoi == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout root must be that type.
      return new FragmentPizzaShipAreaPoiBinding((RelativeLayout) rootView, loadingSpinner,
          rvPizzaShipAreaPoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
