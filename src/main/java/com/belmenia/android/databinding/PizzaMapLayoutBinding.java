package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalSVGImageView;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;
import com.belmenia.android.views.ShipMapsFragmentScrollView;

/**
 * Holds the map layout views; bottomButtons and errorBanner are nested bindings of included
 * layouts, not plain views.
 */
public final class PizzaMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CancelContinueBottomButtonsLayoutBinding bottomButtons;

  @NonNull
  public final ListItemPizzaMaxCountNotificationBinding errorBanner;

  @NonNull
  public final CarnivalSVGImageView image;

  @NonNull
  public final OpaqueFullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final TextView locationSelectionTopHeader;

  @NonNull
  public final ShipMapsFragmentScrollView mapContainerScrollView;

  @NonNull
  public final View pizzaHeaderShadow;

  private PizzaMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CancelContinueBottomButtonsLayoutBinding bottomButtons,
      @NonNull ListItemPizzaMaxCountNotificationBinding errorBanner,
      @NonNull CarnivalSVGImageView image, @NonNull OpaqueFullscreenLoadingSpinner loadingSpinner,
      @NonNull TextView locationSelectionTopHeader,
      @NonNull ShipMapsFragmentScrollView mapContainerScrollView,
      @NonNull View pizzaHeaderShadow) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.errorBanner = errorBanner;
    this.image = image;
    this.loadingSpinner = loadingSpinner;
    this.locationSelectionTopHeader = locationSelectionTopHeader;
    this.mapContainerScrollView = mapContainerScrollView;
    this.pizzaHeaderShadow = pizzaHeaderShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.pizza_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaMapLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, whose id is then reported.
    missingId: {
      id = R.id.bottom_buttons;
      View bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
        break missingId;
      }
      // The included layout is bound right after it is found, so a missing child inside it throws
      // from the nested bind before the later views here are checked.
      CancelContinueBottomButtonsLayoutBinding binding_bottomButtons = CancelContinueBottomButtonsLayoutBinding.bind(bottomButtons);

      id = R.id.error_banner;
      View errorBanner = rootView.findViewById(id);
      if (errorBanner == null) {
        break missingId;
      }
      // Same as above: failures inside the error banner layout surface from its own bind, not this
      // one.
      ListItemPizzaMaxCountNotificationBinding binding_errorBanner = ListItemPizzaMaxCountNotificationBinding.bind(errorBanner);

      id = R.id.image;
      CarnivalSVGImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      OpaqueFullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.location_selection_top_header;
      TextView locationSelectionTopHeader = rootView.findViewById(id);
      if (locationSelectionTopHeader == null) {
        break missingId;
      }

      id = R.id.map_container_scroll_view;
      ShipMapsFragmentScrollView mapContainerScrollView = rootView.findViewById(id);
      if (mapContainerScrollView == null) {
        break missingId;
      }

      id = R.id.pizza_header_shadow;
      View pizzaHeaderShadow = rootView.findViewById(id);
      if (pizzaHeaderShadow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new PizzaMapLayoutBinding((RelativeLayout) rootView, binding_bottomButtons,
          binding_errorBanner, image, loadingSpinner, locationSelectionTopHeader,
          mapContainerScrollView, pizzaHeaderShadow);
    }
    // Reached only through a break; id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
