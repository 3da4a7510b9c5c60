package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for fragment_pizza_ship_area_host; all three child views are required and checked in
 * declaration order.
 */
public final class FragmentPizzaShipAreaHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentPizzaShipAreaListLayout;

  @NonNull
  public final AppCompatImageView mapPin;

  @NonNull
  public final TextView pageTitle;

  private FragmentPizzaShipAreaHostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentPizzaShipAreaListLayout,
      @NonNull AppCompatImageView mapPin, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.fragmentPizzaShipAreaListLayout = fragmentPizzaShipAreaListLayout;
    this.mapPin = mapPin;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaShipAreaHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaShipAreaHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // twice.
    View root = inflater.inflate(R.layout.fragment_pizza_ship_area_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaShipAreaHostBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any failed lookup into a single exit that reports the id still held
    // in id.
    missingId: {
      id = R.id.fragment_pizza_ship_area_list_layout;
      FrameLayout fragmentPizzaShipAreaListLayout = rootView.findViewById(id);
      if (fragmentPizzaShipAreaListLayout == null) {
        break missingId;
      }

      id = R.id.map_pin;
      AppCompatImageView mapPin = rootView.findViewById(id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws before the binding is built.
      return new FragmentPizzaShipAreaHostBinding((LinearLayout) rootView,
          fragmentPizzaShipAreaListLayout, mapPin, pageTitle);
    }
    // Resolves the numeric id to its resource name so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
