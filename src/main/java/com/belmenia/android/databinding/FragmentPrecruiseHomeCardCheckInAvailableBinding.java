package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for fragment_precruise_home_card_check_in_available; same shape as the at-terminal card
 * plus a required action button.
 */
public final class FragmentPrecruiseHomeCardCheckInAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout fragmentPrecruiseHomeCardCheckInAvailable;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentPrecruiseHomeCardCheckInAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton,
      @NonNull ConstraintLayout fragmentPrecruiseHomeCardCheckInAvailable,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fragmentPrecruiseHomeCardCheckInAvailable = fragmentPrecruiseHomeCardCheckInAvailable;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecruiseHomeCardCheckInAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecruiseHomeCardCheckInAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it only on request, with a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_precruise_home_card_check_in_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecruiseHomeCardCheckInAvailableBinding bind(@NonNull View rootView) {
    int id;
    // action_button is checked first, so if it is missing the error names it even when other views
    // are missing too.
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // The root serves as this container field, so no lookup is needed, but the root must be a
      // ConstraintLayout.
      ConstraintLayout fragmentPrecruiseHomeCardCheckInAvailable = (ConstraintLayout) rootView;

      // These ids come from other libraries' R classes, as in the at-terminal card, and must match
      // the ids used in the layout.
      id = com.airbnb.lottie.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPrecruiseHomeCardCheckInAvailableBinding((ConstraintLayout) rootView,
          actionButton, fragmentPrecruiseHomeCardCheckInAvailable, message, title);
    }
    // Runs only after a failed lookup, naming the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
