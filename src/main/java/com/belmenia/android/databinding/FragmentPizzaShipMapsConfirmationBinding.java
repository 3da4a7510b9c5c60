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
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Binding for fragment_pizza_ship_maps_confirmation; eight required views plus a nested binding
 * for an included layout.
 */
public final class FragmentPizzaShipMapsConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CancelContinueBottomButtonsLayoutBinding bottomButtons;

  @NonNull
  public final ConstraintLayout deliveryLocationContainer;

  @NonNull
  public final ImageView foodDeliveryOrderLogo;

  @NonNull
  public final ImageView ivDeliveryLocation;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final FullscreenLoadingSpinner pizzaShipConfirmationFullScreenLoadingSpinner;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvLocationName;

  private FragmentPizzaShipMapsConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CancelContinueBottomButtonsLayoutBinding bottomButtons,
      @NonNull ConstraintLayout deliveryLocationContainer,
      @NonNull ImageView foodDeliveryOrderLogo, @NonNull ImageView ivDeliveryLocation,
      @NonNull ImageView ivEdit,
      @NonNull FullscreenLoadingSpinner pizzaShipConfirmationFullScreenLoadingSpinner,
      @NonNull TextView tvDeliveryLocation, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.deliveryLocationContainer = deliveryLocationContainer;
    this.foodDeliveryOrderLogo = foodDeliveryOrderLogo;
    this.ivDeliveryLocation = ivDeliveryLocation;
    this.ivEdit = ivEdit;
    this.pizzaShipConfirmationFullScreenLoadingSpinner = pizzaShipConfirmationFullScreenLoadingSpinner;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaShipMapsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaShipMapsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_pizza_ship_maps_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaShipMapsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so on break the message names exactly the view that failed.
    missingId: {
      id = R.id.bottom_buttons;
      // bottom_buttons is an included layout, looked up as a plain View and then wrapped in its
      // own binding.
      View bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
        break missingId;
      }
      // The nested bind() throws its own exception if the included layout lacks one of its views,
      // before the later views here are checked.
      CancelContinueBottomButtonsLayoutBinding binding_bottomButtons = CancelContinueBottomButtonsLayoutBinding.bind(bottomButtons);

      id = R.id.delivery_location_container;
      ConstraintLayout deliveryLocationContainer = rootView.findViewById(id);
      if (deliveryLocationContainer == null) {
        break missingId;
      }

      id = R.id.food_delivery_order_logo;
      ImageView foodDeliveryOrderLogo = rootView.findViewById(id);
      if (foodDeliveryOrderLogo == null) {
        break missingId;
      }

      id = R.id.iv_delivery_location;
      ImageView ivDeliveryLocation = rootView.findViewById(id);
      if (ivDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // This spinner is FullscreenLoadingSpinner, not the opaque spinner used by the pizza ship
      // area layouts.
      id = R.id.pizza_ship_confirmation_full_screen_loading_spinner;
      FullscreenLoadingSpinner pizzaShipConfirmationFullScreenLoadingSpinner = rootView.findViewById(id);
      if (pizzaShipConfirmationFullScreenLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.tv_delivery_location;
      TextView tvDeliveryLocation = rootView.findViewById(id);
      if (tvDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new FragmentPizzaShipMapsConfirmationBinding((ConstraintLayout) rootView,
          binding_bottomButtons, deliveryLocationContainer, foodDeliveryOrderLogo,
          ivDeliveryLocation, ivEdit, pizzaShipConfirmationFullScreenLoadingSpinner,
          tvDeliveryLocation, tvLocationName);
    }
    // Runs only after a break; id then still holds the last id tried, the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
