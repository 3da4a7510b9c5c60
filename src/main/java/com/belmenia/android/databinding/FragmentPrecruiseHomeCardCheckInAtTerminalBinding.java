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
 * Binding for fragment_precruise_home_card_check_in_at_terminal; the root doubles as the named
 * container field.
 */
public final class FragmentPrecruiseHomeCardCheckInAtTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentPrecruiseHomeCardCheckInAtTerminal;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentPrecruiseHomeCardCheckInAtTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentPrecruiseHomeCardCheckInAtTerminal,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.fragmentPrecruiseHomeCardCheckInAtTerminal = fragmentPrecruiseHomeCardCheckInAtTerminal;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecruiseHomeCardCheckInAtTerminalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecruiseHomeCardCheckInAtTerminalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params unless attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.fragment_precruise_home_card_check_in_at_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecruiseHomeCardCheckInAtTerminalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout fragmentPrecruiseHomeCardCheckInAtTerminal = (ConstraintLayout) rootView;

      // message and title use ids from the lottie and media R classes; the layout must use those
      // same ids or lookup fails.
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

      return new FragmentPrecruiseHomeCardCheckInAtTerminalBinding((ConstraintLayout) rootView,
          fragmentPrecruiseHomeCardCheckInAtTerminal, message, title);
    }
    // id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
