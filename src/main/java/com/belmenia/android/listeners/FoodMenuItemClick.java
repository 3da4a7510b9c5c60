package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaItemType;

/**
 * Adds or removes one unit of the current item on click. The type fixed at construction decides
 * which, and the resulting quantity is passed back through the callback.
 */
public class FoodMenuItemClick implements View.OnClickListener
// ==============================================================================================
// Class implementation
// ==============================================================================================
{
	// ----------------------------------------------------------------------------
	// Class members
	// ----------------------------------------------------------------------------
	@NonNull protected FoodMenuDelegate delegate;
	/**
	 * Set through updateItem so that one listener can be reused as views are rebound; it stays
	 * null until the first updateItem call.
	 */
	@Nullable protected PizzaItem item;
	@PizzaItemType.Type protected int type;
	@NonNull protected FoodItemTalkBack callback;


	// ----------------------------------------------------------------------------
	// Customer Constructor
	// ----------------------------------------------------------------------------
	public FoodMenuItemClick (@NonNull final FoodMenuDelegate delegate, @PizzaItemType.Type final int type, @NonNull final FoodItemTalkBack callback)
	{
		this.delegate = delegate;
		this.type = type;
		this.callback = callback;
	}


	// ----------------------------------------------------------------------------
	// Interface implementation: View.OnClickListener
	// ----------------------------------------------------------------------------
	@Override
	public void onClick(final View view)
	{
		// Clicks that arrive before an item is bound are ignored.
		if (item== null ) return;
		// 1 adds one of the item, 2 removes one
		if (type == 1)
		{
			final int quantity = delegate.addPizzaItem(item, type);
			// Passes the new quantity back, for example so it can be read aloud.
			callback.readSelectedQuantity(quantity);
		}
		else if (type == 2)
		{
			final int quantity = delegate.minusPizzaItem(item, type);
			callback.readSelectedQuantity(quantity);
		}
	}

	/**
	 * Rebinds the listener to another item, or to null to disable clicks.
	 */
	public void updateItem ( @Nullable final PizzaItem item)
	{
		this.item = item;
	}

	public void detach()
	{
		// Only the delegate is cleared; a click on a bound item afterwards would throw a
		// NullPointerException.
		this.delegate = null;
	}

	// ----------------------------------------------------------------------------
	// Delegate
	// ----------------------------------------------------------------------------
	public interface FoodMenuDelegate
	{
		int addPizzaItem(@NonNull final PizzaItem item, @PizzaItemType.Type int Type);
		int minusPizzaItem(@NonNull final PizzaItem item, @PizzaItemType.Type int Type);
	}

	public interface FoodItemTalkBack
	{
		void readSelectedQuantity(final int quantity);
	}
}
