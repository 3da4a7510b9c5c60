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
 * Holds the views of fragment_pizza_ship_area_deck; every field is non-null once built, because
 * bind() refuses any layout lacking one of them.
 */
public final class FragmentPizzaShipAreaDeckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpaqueFullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final RecyclerView rvPizzaDeck;

  private FragmentPizzaShipAreaDeckBinding(@NonNull RelativeLayout rootView,
      @NonNull OpaqueFullscreenLoadingSpinner loadingSpinner,
      @NonNull RecyclerView rvPizzaDeck) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.rvPizzaDeck = rvPizzaDeck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaShipAreaDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaShipAreaDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the binding decides about attaching; parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_pizza_ship_area_deck, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaShipAreaDeckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.loading_spinner;
      OpaqueFullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rv_pizza_deck;
      RecyclerView rvPizzaDeck = rootView.findViewById(id);
      if (rvPizzaDeck == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new FragmentPizzaShipAreaDeckBinding((RelativeLayout) rootView, loadingSpinner,
          rvPizzaDeck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
