package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the day-of-cruise home card layout. Every field is non-null, because bind
 * throws before construction if any required view is absent.
 */
public final class FragmentHomeCardDayOfCruiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentHomeCardDayOfCruise;

  @NonNull
  public final View precruiseHomeCardCheckInDivider;

  @NonNull
  public final FrameLayout precruiseHomeCardCheckInOrViewBoardingPassContainer;

  @NonNull
  public final Button precruiseHomeCardGoToSettings;

  @NonNull
  public final FrameLayout wifiInfoContainer;

  private FragmentHomeCardDayOfCruiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentHomeCardDayOfCruise,
      @NonNull View precruiseHomeCardCheckInDivider,
      @NonNull FrameLayout precruiseHomeCardCheckInOrViewBoardingPassContainer,
      @NonNull Button precruiseHomeCardGoToSettings, @NonNull FrameLayout wifiInfoContainer) {
    this.rootView = rootView;
    this.fragmentHomeCardDayOfCruise = fragmentHomeCardDayOfCruise;
    this.precruiseHomeCardCheckInDivider = precruiseHomeCardCheckInDivider;
    this.precruiseHomeCardCheckInOrViewBoardingPassContainer = precruiseHomeCardCheckInOrViewBoardingPassContainer;
    this.precruiseHomeCardGoToSettings = precruiseHomeCardGoToSettings;
    this.wifiInfoContainer = wifiInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCardDayOfCruiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCardDayOfCruiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Passing false defers
    // attaching, so the view is attached only when the caller asks for it below.
    View root = inflater.inflate(R.layout.fragment_home_card_day_of_cruise, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCardDayOfCruiseBinding bind(@NonNull View rootView) {
    // The root is the card container itself, so this field and rootView are the same object. A
    // root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout fragmentHomeCardDayOfCruise = (ConstraintLayout) rootView;

    int id;
    // Each step stores its ID before searching. When the block is left early, id still names the
    // view that could not be found.
    missingId: {
      id = R.id.precruise_home_card_check_in_divider;
      View precruiseHomeCardCheckInDivider = rootView.findViewById(id);
      if (precruiseHomeCardCheckInDivider == null) {
        break missingId;
      }

      id = R.id.precruise_home_card_check_in_or_view_boarding_pass_container;
      FrameLayout precruiseHomeCardCheckInOrViewBoardingPassContainer = rootView.findViewById(id);
      if (precruiseHomeCardCheckInOrViewBoardingPassContainer == null) {
        break missingId;
      }

      id = R.id.precruise_home_card_go_to_settings;
      Button precruiseHomeCardGoToSettings = rootView.findViewById(id);
      if (precruiseHomeCardGoToSettings == null) {
        break missingId;
      }

      id = R.id.wifi_info_container;
      FrameLayout wifiInfoContainer = rootView.findViewById(id);
      if (wifiInfoContainer == null) {
        break missingId;
      }

      return new FragmentHomeCardDayOfCruiseBinding((ConstraintLayout) rootView,
          fragmentHomeCardDayOfCruise, precruiseHomeCardCheckInDivider,
          precruiseHomeCardCheckInOrViewBoardingPassContainer, precruiseHomeCardGoToSettings,
          wifiInfoContainer);
    }
    // This turns the numeric ID into its resource name for the message. Only the first missing
    // view, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
