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
 * Binding for R.layout.list_item_pizza_drinks_add_more, whose three TextViews are all required
 * children of a ConstraintLayout root.
 */
public final class ListItemPizzaDrinksAddMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pizzaDrinkAddMoreDrink;

  @NonNull
  public final TextView pizzaDrinkAddMorePizza;

  @NonNull
  public final TextView pizzaDrinkAddMoreTitle;

  private ListItemPizzaDrinksAddMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pizzaDrinkAddMoreDrink, @NonNull TextView pizzaDrinkAddMorePizza,
      @NonNull TextView pizzaDrinkAddMoreTitle) {
    this.rootView = rootView;
    this.pizzaDrinkAddMoreDrink = pizzaDrinkAddMoreDrink;
    this.pizzaDrinkAddMorePizza = pizzaDrinkAddMorePizza;
    this.pizzaDrinkAddMoreTitle = pizzaDrinkAddMoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaDrinksAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaDrinksAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's layout params apply without double-adding it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_pizza_drinks_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaDrinksAddMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pizza_drink_add_more_drink;
      TextView pizzaDrinkAddMoreDrink = rootView.findViewById(R.id.pizza_drink_add_more_drink);
      if (pizzaDrinkAddMoreDrink == null) {
        break missingId;
      }

      id = R.id.pizza_drink_add_more_pizza;
      TextView pizzaDrinkAddMorePizza = rootView.findViewById(R.id.pizza_drink_add_more_pizza);
      if (pizzaDrinkAddMorePizza == null) {
        break missingId;
      }

      id = R.id.pizza_drink_add_more_title;
      TextView pizzaDrinkAddMoreTitle = rootView.findViewById(R.id.pizza_drink_add_more_title);
      if (pizzaDrinkAddMoreTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type fails with a
      // ClassCastException, not a missing-view error.
      return new ListItemPizzaDrinksAddMoreBinding((ConstraintLayout) rootView,
          pizzaDrinkAddMoreDrink, pizzaDrinkAddMorePizza, pizzaDrinkAddMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
