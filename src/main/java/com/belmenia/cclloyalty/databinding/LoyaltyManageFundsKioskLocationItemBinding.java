package com.belmenia.cclloyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclloyalty.R;

/**
 * Holds the root ConstraintLayout of the kiosk location row plus its description text and divider
 * views.
 */
public final class LoyaltyManageFundsKioskLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kioskLocationDescription;

  @NonNull
  public final View kioskLocationDivider;

  private LoyaltyManageFundsKioskLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kioskLocationDescription, @NonNull View kioskLocationDivider) {
    this.rootView = rootView;
    this.kioskLocationDescription = kioskLocationDescription;
    this.kioskLocationDivider = kioskLocationDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyManageFundsKioskLocationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyManageFundsKioskLocationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params. Attaching is done by
    // hand below, so a true attachToParent with a null parent throws here.
    View root = inflater.inflate(R.layout.loyalty_manage_funds_kiosk_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyManageFundsKioskLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before testing for null. Breaking out therefore leaves id naming
    // the first missing view, which the exception message reports.
    missingId: {
      id = R.id.kiosk_location_description;
      TextView kioskLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (kioskLocationDescription == null) {
        break missingId;
      }

      id = R.id.kiosk_location_divider;
      View kioskLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (kioskLocationDivider == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new LoyaltyManageFundsKioskLocationItemBinding((ConstraintLayout) rootView,
          kioskLocationDescription, kioskLocationDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
