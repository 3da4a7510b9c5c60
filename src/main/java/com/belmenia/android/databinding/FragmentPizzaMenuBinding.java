package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;

/**
 * Binding for the pizza menu layout; it holds a loader, the food menu list and the nested
 * reservation buttons binding.
 */
public final class FragmentPizzaMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpaqueFullscreenLoadingSpinner loaderPizzaMenu;

  @NonNull
  public final CancelContinueBottomButtonsLayoutBinding reservationButtons;

  @NonNull
  public final RecyclerView rvFoodMenu;

  private FragmentPizzaMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull OpaqueFullscreenLoadingSpinner loaderPizzaMenu,
      @NonNull CancelContinueBottomButtonsLayoutBinding reservationButtons,
      @NonNull RecyclerView rvFoodMenu) {
    this.rootView = rootView;
    this.loaderPizzaMenu = loaderPizzaMenu;
    this.reservationButtons = reservationButtons;
    this.rvFoodMenu = rvFoodMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_pizza_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      OpaqueFullscreenLoadingSpinner loaderPizzaMenu = rootView.findViewById(R.id.loader_pizza_menu);
      if (loaderPizzaMenu == null) {
        id = R.id.loader_pizza_menu;
        break missingId;
      }
      View reservationButtons = rootView.findViewById(R.id.reservation_buttons);
      if (reservationButtons == null) {
        id = R.id.reservation_buttons;
        break missingId;
      }
      // Nested binding runs its own required-view checks and may throw before rv_food_menu is
      // looked up.
      CancelContinueBottomButtonsLayoutBinding binding_reservationButtons = CancelContinueBottomButtonsLayoutBinding.bind(reservationButtons);
      RecyclerView rvFoodMenu = rootView.findViewById(R.id.rv_food_menu);
      if (rvFoodMenu == null) {
        id = R.id.rv_food_menu;
        break missingId;
      }
      // Cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentPizzaMenuBinding((RelativeLayout) rootView, loaderPizzaMenu,
          binding_reservationButtons, rvFoodMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
