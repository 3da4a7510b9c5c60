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
 * Binding for R.layout.list_item_pizza_drink_sub_total. The drink and pizza containers are child
 * ConstraintLayouts, distinct from the root.
 */
public final class ListItemPizzaDrinkSubTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drinkSubtotalContainer;

  @NonNull
  public final TextView drinkSubtotalValueText;

  @NonNull
  public final ConstraintLayout pizzaSubtotalContainer;

  @NonNull
  public final TextView pizzaSubtotalValueText;

  private ListItemPizzaDrinkSubTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drinkSubtotalContainer, @NonNull TextView drinkSubtotalValueText,
      @NonNull ConstraintLayout pizzaSubtotalContainer, @NonNull TextView pizzaSubtotalValueText) {
    this.rootView = rootView;
    this.drinkSubtotalContainer = drinkSubtotalContainer;
    this.drinkSubtotalValueText = drinkSubtotalValueText;
    this.pizzaSubtotalContainer = pizzaSubtotalContainer;
    this.pizzaSubtotalValueText = pizzaSubtotalValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaDrinkSubTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaDrinkSubTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added by hand, so it keeps the parent's layout
    // params. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.list_item_pizza_drink_sub_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaDrinkSubTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drink_subtotal_container;
      ConstraintLayout drinkSubtotalContainer = rootView.findViewById(R.id.drink_subtotal_container);
      if (drinkSubtotalContainer == null) {
        break missingId;
      }

      id = R.id.drink_subtotal_value_text;
      TextView drinkSubtotalValueText = rootView.findViewById(R.id.drink_subtotal_value_text);
      if (drinkSubtotalValueText == null) {
        break missingId;
      }

      id = R.id.pizza_subtotal_container;
      ConstraintLayout pizzaSubtotalContainer = rootView.findViewById(R.id.pizza_subtotal_container);
      if (pizzaSubtotalContainer == null) {
        break missingId;
      }

      id = R.id.pizza_subtotal_value_text;
      TextView pizzaSubtotalValueText = rootView.findViewById(R.id.pizza_subtotal_value_text);
      if (pizzaSubtotalValueText == null) {
        break missingId;
      }

      // Reached only when all four children exist. A root that is not a ConstraintLayout throws a
      // ClassCastException here, after the lookups succeed.
      return new ListItemPizzaDrinkSubTotalBinding((ConstraintLayout) rootView,
          drinkSubtotalContainer, drinkSubtotalValueText, pizzaSubtotalContainer,
          pizzaSubtotalValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
