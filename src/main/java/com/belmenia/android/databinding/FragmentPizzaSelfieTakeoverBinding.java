package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the selfie takeover layout; the continue button is typed as a TextView, and cancel
 * is an ImageView.
 */
public final class FragmentPizzaSelfieTakeoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, so any view under this ID that is not a TextView fails the lookup cast.
   */
  @NonNull
  public final TextView buttonPizzaTakeoverContinue;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView pizzaSelfieTitle;

  @NonNull
  public final ImageView pizzaTakeoverCancel;

  @NonNull
  public final TextView tvNoThanks;

  private FragmentPizzaSelfieTakeoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonPizzaTakeoverContinue, @NonNull ImageView logoImage,
      @NonNull TextView pizzaSelfieTitle, @NonNull ImageView pizzaTakeoverCancel,
      @NonNull TextView tvNoThanks) {
    this.rootView = rootView;
    this.buttonPizzaTakeoverContinue = buttonPizzaTakeoverContinue;
    this.logoImage = logoImage;
    this.pizzaSelfieTitle = pizzaSelfieTitle;
    this.pizzaTakeoverCancel = pizzaTakeoverCancel;
    this.tvNoThanks = tvNoThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaSelfieTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaSelfieTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional attach below keeps the bound root equal to
    // the inflated view.
    View root = inflater.inflate(R.layout.fragment_pizza_selfie_takeover, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaSelfieTakeoverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Five lookups follow in field order; the first null stops the chain and its resource name
      // goes into the exception.
      TextView buttonPizzaTakeoverContinue = rootView.findViewById(R.id.button_pizza_takeover_continue);
      if (buttonPizzaTakeoverContinue == null) {
        id = R.id.button_pizza_takeover_continue;
        break missingId;
      }
      ImageView logoImage = rootView.findViewById(R.id.logo_image);
      if (logoImage == null) {
        id = R.id.logo_image;
        break missingId;
      }
      TextView pizzaSelfieTitle = rootView.findViewById(R.id.pizza_selfie_title);
      if (pizzaSelfieTitle == null) {
        id = R.id.pizza_selfie_title;
        break missingId;
      }
      ImageView pizzaTakeoverCancel = rootView.findViewById(R.id.pizza_takeover_cancel);
      if (pizzaTakeoverCancel == null) {
        id = R.id.pizza_takeover_cancel;
        break missingId;
      }
      TextView tvNoThanks = rootView.findViewById(R.id.tv_no_thanks);
      if (tvNoThanks == null) {
        id = R.id.tv_no_thanks;
        break missingId;
      }
      // The constructor argument order must match the field order; a non-ConstraintLayout root
      // fails this cast.
      return new FragmentPizzaSelfieTakeoverBinding((ConstraintLayout) rootView,
          buttonPizzaTakeoverContinue, logoImage, pizzaSelfieTitle, pizzaTakeoverCancel,
          tvNoThanks);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
