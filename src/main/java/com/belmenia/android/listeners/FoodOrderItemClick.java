package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaItemType;

/**
 * Extends the menu click with order-screen actions. Type 4 goes to add more drinks, type 3 to add
 * more pizzas, and type 0 removes the item.
 */
public class FoodOrderItemClick extends FoodMenuItemClick
// ==============================================================================================
// Class implementation
// ==============================================================================================
{

	// ----------------------------------------------------------------------------
	// Customer Constructor
	// ----------------------------------------------------------------------------
	public FoodOrderItemClick(@NonNull FoodOrderDelegate delegate, @PizzaItemType.Type int type, @NonNull FoodItemTalkBack callback)
	{
		super(delegate, type, callback);
	}


	@Override
	public void onClick(final View view)
	{
		// Runs first so that types 1 and 2 keep their add and minus behaviour; for the other types
		// the superclass does nothing beyond the null-item check.
		super.onClick(view);
		// The instanceof check also returns false once detach() has nulled the delegate, so these
		// branches are skipped after detach.
		if ((delegate instanceof FoodOrderDelegate))
		{
			switch (type)
			{
				case 4:
					((FoodOrderDelegate) delegate).goToAddMoreDrinks();
					break;
				case 3:
					((FoodOrderDelegate) delegate).goToAddMorePizzas();
					break;
				case 0:
					// Types 3 and 4 do not need a bound item, but removal does.
					if (item != null)
					{
						((FoodOrderDelegate) delegate).removePizzaItem(item, type);
					}
					break;
			}
		}
	}

	// ----------------------------------------------------------------------------
	// Delegate
	// ----------------------------------------------------------------------------
	public interface FoodOrderDelegate extends FoodMenuDelegate
	{
		void removePizzaItem(@NonNull final PizzaItem item, @PizzaItemType.Type int Type);
		void goToAddMoreDrinks();
		void goToAddMorePizzas();
	}
}
