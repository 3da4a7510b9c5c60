package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaItemType;

/**
 * Forwards add or minus clicks to the delegate for the item set by updatedPizzaItem; any other
 * type does nothing.
 */
public class MenuClickListener implements View.OnClickListener {
  @NonNull private Delegate delegate;
  @PizzaItemType.Type private int pizzaItemEnumType;
  @Nullable private PizzaItem pizzaItem;

  public MenuClickListener(@NonNull Delegate delegate, @PizzaItemType.Type int type) {
    this.delegate = delegate;
    pizzaItemEnumType = type;
  }

  @Override public void onClick(final View v) {
    switch (pizzaItemEnumType) {
      // add
      case 1:
        // pizzaItem may still be null if updatedPizzaItem was never called, although the delegate
        // expects non-null.
        delegate.addPizzaItem(pizzaItem, pizzaItemEnumType);
        break;
      // minus
      case 2:
        delegate.minusPizzaItem(pizzaItem, pizzaItemEnumType);
        break;
    }
  }

  public void updatedPizzaItem(@Nullable PizzaItem pizzaItem) {
    this.pizzaItem = pizzaItem;
  }

  /**
   * After detach, a click on an add or minus listener will throw on the null delegate.
   */
  public void detach() {
    delegate = null;
  }

  public interface Delegate {
    void addPizzaItem(@NonNull PizzaItem pizzaItem, @PizzaItemType.Type int addType);

    void minusPizzaItem(@NonNull PizzaItem pizzaItem, @PizzaItemType.Type int minusType);

  }
}
