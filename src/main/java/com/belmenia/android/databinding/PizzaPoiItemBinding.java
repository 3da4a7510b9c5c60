package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds an item row with a ConstraintLayout root and two required text views.
 */
public final class PizzaPoiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nameTextView;

  private PizzaPoiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching with a null parent throws on addView.
    View root = inflater.inflate(R.layout.pizza_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaPoiItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Views are checked in order, so when both are missing only location_text_view is reported.
    missingId: {
      id = R.id.location_text_view;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PizzaPoiItemBinding((ConstraintLayout) rootView, locationTextView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
