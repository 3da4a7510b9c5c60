package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalSVGImageView;

/**
 * Binding for R.layout.list_item_itinerary_expanded, whose root must be a CardView. Every field is
 * non-null once built, because bind throws rather than return a partial binding.
 */
public final class ListItemItineraryExpandedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final CardView cvItineraryExpanded;

  @NonNull
  public final TextView emergencyInfoTextview;

  @NonNull
  public final TextView emergencyInfoTitle;

  @NonNull
  public final FrameLayout flHighLowTemp;

  @NonNull
  public final TextView itineraryArriveDepartExpanded;

  @NonNull
  public final RelativeLayout itineraryCard;

  @NonNull
  public final TextView itineraryDayExpanded;

  @NonNull
  public final View itineraryEmergencyDivider;

  @NonNull
  public final TextView itineraryItemCollapsedWeatherSymbol;

  @NonNull
  public final TextView itineraryPortDescriptionExtended;

  @NonNull
  public final TextView itineraryPortNameExpanded;

  @NonNull
  public final LinearLayout llTodayTemp;

  @NonNull
  public final ImageView portOfCallImageExpanded;

  @NonNull
  public final TextView weatherDay;

  @NonNull
  public final CarnivalSVGImageView weatherIconExpanded;

  @NonNull
  public final RelativeLayout weatherLayout;

  @NonNull
  public final TextView weatherTemp;

  private ListItemItineraryExpandedBinding(@NonNull CardView rootView, @NonNull TextView aboutText,
      @NonNull CardView cvItineraryExpanded, @NonNull TextView emergencyInfoTextview,
      @NonNull TextView emergencyInfoTitle, @NonNull FrameLayout flHighLowTemp,
      @NonNull TextView itineraryArriveDepartExpanded, @NonNull RelativeLayout itineraryCard,
      @NonNull TextView itineraryDayExpanded, @NonNull View itineraryEmergencyDivider,
      @NonNull TextView itineraryItemCollapsedWeatherSymbol, @NonNull TextView itineraryPortDescriptionExtended,
      @NonNull TextView itineraryPortNameExpanded, @NonNull LinearLayout llTodayTemp,
      @NonNull ImageView portOfCallImageExpanded, @NonNull TextView weatherDay,
      @NonNull CarnivalSVGImageView weatherIconExpanded, @NonNull RelativeLayout weatherLayout,
      @NonNull TextView weatherTemp) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.cvItineraryExpanded = cvItineraryExpanded;
    this.emergencyInfoTextview = emergencyInfoTextview;
    this.emergencyInfoTitle = emergencyInfoTitle;
    this.flHighLowTemp = flHighLowTemp;
    this.itineraryArriveDepartExpanded = itineraryArriveDepartExpanded;
    this.itineraryCard = itineraryCard;
    this.itineraryDayExpanded = itineraryDayExpanded;
    this.itineraryEmergencyDivider = itineraryEmergencyDivider;
    this.itineraryItemCollapsedWeatherSymbol = itineraryItemCollapsedWeatherSymbol;
    this.itineraryPortDescriptionExtended = itineraryPortDescriptionExtended;
    this.itineraryPortNameExpanded = itineraryPortNameExpanded;
    this.llTodayTemp = llTodayTemp;
    this.portOfCallImageExpanded = portOfCallImageExpanded;
    this.weatherDay = weatherDay;
    this.weatherIconExpanded = weatherIconExpanded;
    this.weatherLayout = weatherLayout;
    this.weatherTemp = weatherTemp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemItineraryExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemItineraryExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false so that parent still supplies layout
    // params. It is added by hand below, which lets bind see the bare root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_itinerary_expanded, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemItineraryExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it holds the id of the view that was not
      // found.
      id = R.id.about_text;
      TextView aboutText = rootView.findViewById(R.id.about_text);
      if (aboutText == null) {
        break missingId;
      }

      // cvItineraryExpanded is the root itself, not a child, so there is no lookup or null check.
      // If rootView is not a CardView, this cast throws a ClassCastException before any later view
      // is checked.
      CardView cvItineraryExpanded = (CardView) rootView;

      id = R.id.emergency_info_textview;
      TextView emergencyInfoTextview = rootView.findViewById(R.id.emergency_info_textview);
      if (emergencyInfoTextview == null) {
        break missingId;
      }

      id = R.id.emergency_info_title;
      TextView emergencyInfoTitle = rootView.findViewById(R.id.emergency_info_title);
      if (emergencyInfoTitle == null) {
        break missingId;
      }

      id = R.id.fl_high_low_temp;
      FrameLayout flHighLowTemp = rootView.findViewById(R.id.fl_high_low_temp);
      if (flHighLowTemp == null) {
        break missingId;
      }

      id = R.id.itinerary_arrive_depart_expanded;
      TextView itineraryArriveDepartExpanded = rootView.findViewById(R.id.itinerary_arrive_depart_expanded);
      if (itineraryArriveDepartExpanded == null) {
        break missingId;
      }

      id = R.id.itinerary_card;
      RelativeLayout itineraryCard = rootView.findViewById(R.id.itinerary_card);
      if (itineraryCard == null) {
        break missingId;
      }

      id = R.id.itinerary_day_expanded;
      TextView itineraryDayExpanded = rootView.findViewById(R.id.itinerary_day_expanded);
      if (itineraryDayExpanded == null) {
        break missingId;
      }

      id = R.id.itinerary_emergency_divider;
      View itineraryEmergencyDivider = rootView.findViewById(R.id.itinerary_emergency_divider);
      if (itineraryEmergencyDivider == null) {
        break missingId;
      }

      id = R.id.itinerary_item_collapsed_weather_symbol;
      TextView itineraryItemCollapsedWeatherSymbol = rootView.findViewById(R.id.itinerary_item_collapsed_weather_symbol);
      if (itineraryItemCollapsedWeatherSymbol == null) {
        break missingId;
      }

      id = R.id.itinerary_port_description_extended;
      TextView itineraryPortDescriptionExtended = rootView.findViewById(R.id.itinerary_port_description_extended);
      if (itineraryPortDescriptionExtended == null) {
        break missingId;
      }

      id = R.id.itinerary_port_name_expanded;
      TextView itineraryPortNameExpanded = rootView.findViewById(R.id.itinerary_port_name_expanded);
      if (itineraryPortNameExpanded == null) {
        break missingId;
      }

      id = R.id.ll_today_temp;
      LinearLayout llTodayTemp = rootView.findViewById(R.id.ll_today_temp);
      if (llTodayTemp == null) {
        break missingId;
      }

      id = R.id.port_of_call_image_expanded;
      ImageView portOfCallImageExpanded = rootView.findViewById(R.id.port_of_call_image_expanded);
      if (portOfCallImageExpanded == null) {
        break missingId;
      }

      id = R.id.weather_day;
      TextView weatherDay = rootView.findViewById(R.id.weather_day);
      if (weatherDay == null) {
        break missingId;
      }

      id = R.id.weather_icon_expanded;
      CarnivalSVGImageView weatherIconExpanded = rootView.findViewById(R.id.weather_icon_expanded);
      if (weatherIconExpanded == null) {
        break missingId;
      }

      id = R.id.weather_layout;
      RelativeLayout weatherLayout = rootView.findViewById(R.id.weather_layout);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.weather_temp;
      TextView weatherTemp = rootView.findViewById(R.id.weather_temp);
      if (weatherTemp == null) {
        break missingId;
      }

      // This runs only when every lookup above found its view. rootView is cast again here, and it
      // is the same object as cvItineraryExpanded.
      return new ListItemItineraryExpandedBinding((CardView) rootView, aboutText, cvItineraryExpanded,
          emergencyInfoTextview, emergencyInfoTitle, flHighLowTemp, itineraryArriveDepartExpanded,
          itineraryCard, itineraryDayExpanded, itineraryEmergencyDivider,
          itineraryItemCollapsedWeatherSymbol, itineraryPortDescriptionExtended,
          itineraryPortNameExpanded, llTodayTemp, portOfCallImageExpanded, weatherDay,
          weatherIconExpanded, weatherLayout, weatherTemp);
    }
    // getResourceName throws Resources.NotFoundException if id is not in rootView's resources. The
    // error then reports that instead of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
