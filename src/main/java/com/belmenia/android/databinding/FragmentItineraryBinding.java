package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the itinerary root LinearLayout and its RecyclerView. The root is also exposed as
 * itineraryFragment.
 */
public final class FragmentItineraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardItineraryView;

  @NonNull
  public final LinearLayout itineraryFragment;

  private FragmentItineraryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardItineraryView, @NonNull LinearLayout itineraryFragment) {
    this.rootView = rootView;
    this.cardItineraryView = cardItineraryView;
    this.itineraryFragment = itineraryFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params, and attaching happens only on request. If
    // attachToParent is true with a null parent, this throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItineraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_itinerary_view;
      RecyclerView cardItineraryView = rootView.findViewById(id);
      if (cardItineraryView == null) {
        break missingId;
      }

      // The cast follows the list lookup, so a missing card_itinerary_view is reported before a
      // root of the wrong type.
      LinearLayout itineraryFragment = (LinearLayout) rootView;

      return new FragmentItineraryBinding((LinearLayout) rootView, cardItineraryView,
          itineraryFragment);
    }
    // The error names the missing view by resource name rather than by numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
