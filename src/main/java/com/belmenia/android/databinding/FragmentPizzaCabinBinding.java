package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;

/**
 * Binding for the pizza cabin layout; it holds an image, a loader, a cabin number text and the
 * nested reservation buttons binding.
 */
public final class FragmentPizzaCabinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFoodDelivery;

  @NonNull
  public final OpaqueFullscreenLoadingSpinner loaderPizzaCabin;

  @NonNull
  public final CancelContinueBottomButtonsLayoutBinding reservationButtons;

  @NonNull
  public final TextView tvMyCabinNumber;

  private FragmentPizzaCabinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFoodDelivery, @NonNull OpaqueFullscreenLoadingSpinner loaderPizzaCabin,
      @NonNull CancelContinueBottomButtonsLayoutBinding reservationButtons,
      @NonNull TextView tvMyCabinNumber) {
    this.rootView = rootView;
    this.ivFoodDelivery = ivFoodDelivery;
    this.loaderPizzaCabin = loaderPizzaCabin;
    this.reservationButtons = reservationButtons;
    this.tvMyCabinNumber = tvMyCabinNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaCabinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root handed to bind is the inflated
    // view itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_pizza_cabin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaCabinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ImageView ivFoodDelivery = rootView.findViewById(R.id.iv_food_delivery);
      if (ivFoodDelivery == null) {
        id = R.id.iv_food_delivery;
        break missingId;
      }
      OpaqueFullscreenLoadingSpinner loaderPizzaCabin = rootView.findViewById(R.id.loader_pizza_cabin);
      if (loaderPizzaCabin == null) {
        id = R.id.loader_pizza_cabin;
        break missingId;
      }
      View reservationButtons = rootView.findViewById(R.id.reservation_buttons);
      if (reservationButtons == null) {
        id = R.id.reservation_buttons;
        break missingId;
      }
      // The nested include is bound before the remaining lookups, so a fault inside the buttons
      // layout surfaces before a missing cabin number text is reported.
      CancelContinueBottomButtonsLayoutBinding binding_reservationButtons = CancelContinueBottomButtonsLayoutBinding.bind(reservationButtons);
      TextView tvMyCabinNumber = rootView.findViewById(R.id.tv_my_cabin_number);
      if (tvMyCabinNumber == null) {
        id = R.id.tv_my_cabin_number;
        break missingId;
      }
      // The root must be a RelativeLayout or this cast throws.
      return new FragmentPizzaCabinBinding((RelativeLayout) rootView, ivFoodDelivery,
          loaderPizzaCabin, binding_reservationButtons, tvMyCabinNumber);
    }
    // The first missing ID in lookup order is the one named; later missing views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
