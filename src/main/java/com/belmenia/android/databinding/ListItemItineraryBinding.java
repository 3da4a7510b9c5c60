package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of list_item_itinerary, whose root is a CardView rather than a RelativeLayout.
 */
public final class ListItemItineraryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItineraryCollapsed;

  @NonNull
  public final TextView itineraryArriveDepart;

  @NonNull
  public final RelativeLayout itineraryCard;

  @NonNull
  public final TextView itineraryDay;

  @NonNull
  public final TextView itineraryPortName;

  @NonNull
  public final ImageView portOfCallImage;

  private ListItemItineraryBinding(@NonNull CardView rootView,
      @NonNull CardView cvItineraryCollapsed, @NonNull TextView itineraryArriveDepart,
      @NonNull RelativeLayout itineraryCard, @NonNull TextView itineraryDay,
      @NonNull TextView itineraryPortName, @NonNull ImageView portOfCallImage) {
    this.rootView = rootView;
    this.cvItineraryCollapsed = cvItineraryCollapsed;
    this.itineraryArriveDepart = itineraryArriveDepart;
    this.itineraryCard = itineraryCard;
    this.itineraryDay = itineraryDay;
    this.itineraryPortName = itineraryPortName;
    this.portOfCallImage = portOfCallImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, never attached by the inflater.
    View root = inflater.inflate(R.layout.list_item_itinerary, parent, false);
    if (attachToParent) {
      // Throws when attaching with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a non-CardView root fails with ClassCastException before
   * any missing-id check.
   */
  @NonNull
  public static ListItemItineraryBinding bind(@NonNull View rootView) {
    // The root card itself is also exposed as cvItineraryCollapsed.
    CardView cvItineraryCollapsed = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.itinerary_arrive_depart;
      TextView itineraryArriveDepart = rootView.findViewById(id);
      if (itineraryArriveDepart == null) {
        break missingId;
      }

      id = R.id.itinerary_card;
      // The itinerary_card view must be a RelativeLayout; a different type would fail the implicit
      // cast here.
      RelativeLayout itineraryCard = rootView.findViewById(id);
      if (itineraryCard == null) {
        break missingId;
      }

      id = R.id.itinerary_day;
      TextView itineraryDay = rootView.findViewById(id);
      if (itineraryDay == null) {
        break missingId;
      }

      id = R.id.itinerary_port_name;
      TextView itineraryPortName = rootView.findViewById(id);
      if (itineraryPortName == null) {
        break missingId;
      }

      id = R.id.port_of_call_image;
      ImageView portOfCallImage = rootView.findViewById(id);
      if (portOfCallImage == null) {
        break missingId;
      }

      // rootView and cvItineraryCollapsed refer to the same view object.
      return new ListItemItineraryBinding((CardView) rootView, cvItineraryCollapsed,
          itineraryArriveDepart, itineraryCard, itineraryDay, itineraryPortName, portOfCallImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing id in lookup order, from itinerary_arrive_depart through
    // port_of_call_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
