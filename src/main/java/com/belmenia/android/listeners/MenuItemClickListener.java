package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaItemType;

/**
 * Routes one click type to the delegate: 0 remove, 1 add, 2 minus, 3 more pizzas, 4 more drinks;
 * other values are ignored.
 */
public class MenuItemClickListener implements View.OnClickListener {
  @NonNull private Delegate delegate;
  @PizzaItemType.Type private int itemEnumType;
  @NonNull private PizzaItem item;

  /**
   * Private so that a delegate and type must always be supplied.
   */
  private MenuItemClickListener() {
  }

  public MenuItemClickListener(@NonNull Delegate delegate, @PizzaItemType.Type int type) {
    this.delegate = delegate;
    itemEnumType = type;
  }

  @Override public void onClick(final View v) {
    switch (itemEnumType) {
      // minus
      case 2:
        // item stays null until updatePizzaItem is called, so types 0 to 2 depend on it having
        // been set.
        delegate.minusPizzaItem(item, itemEnumType);
        break;
      // add
      case 1:
        delegate.addPizzaItem(item, itemEnumType);
        break;
      // remove
      case 0:
        delegate.removePizzaItem(item, itemEnumType);
        break;
      // add more pizzas
      case 3:
        // Types 3 and 4 need no item and work before updatePizzaItem is called.
        delegate.goToAddMorePizzas();
        break;
      // add more drinks
      case 4:
        delegate.goToAddMoreDrinks();
        break;
    }
  }

  /**
   * Lets a recycled row rebind the listener to a new item without building a new listener.
   */
  public void updatePizzaItem(@Nullable PizzaItem pizzaItem) {
    item = pizzaItem;
  }

  public void detach() {
    delegate = null;
  }

  public interface Delegate {
    void minusPizzaItem(@NonNull PizzaItem pizzaItem, @PizzaItemType.Type int minusType);

    void addPizzaItem(@NonNull PizzaItem pizzaItem, @PizzaItemType.Type int addType);

    void removePizzaItem(@NonNull PizzaItem pizzaItem, @PizzaItemType.Type int removeType);

    void goToAddMorePizzas();

    void goToAddMoreDrinks();

  }
}
