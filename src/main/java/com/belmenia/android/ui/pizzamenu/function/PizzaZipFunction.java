/*
 * Used as a three-way zip step. Each cursor is read in turn and closed in a finally block, so an
 * exception while reading still closes it before leaving apply. Metadata and attributes come from
 * their first row only, with defaults when a cursor is empty, and every item row becomes a
 * PizzaItem. Counts and subtotals cover every row; the two constructor settings filter only the
 * returned item list.
 */
package com.belmenia.android.ui.pizzamenu.function;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzamenu.data.MenuInfo;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function3;

/**
 * The guest's current food order, read from the three food tables: the limits and gratuity
 * (metadata), the menu items with their chosen quantities (only those chosen are kept) and the
 * drink settings (attributes). All three cursors are closed.
 */
public class PizzaZipFunction implements Function3<Cursor, Cursor, Cursor, MenuInfo> {

    /**
     * Used when the metadata cursor has no row, no max_quantity column, or a null value there.
     */
    private static final int DEFAULT_MAX_QUANTITY = 1;

    private final boolean onlyOrderedItems;
    private final int itemType;

    /** The order: the items with a quantity, food and drinks. */
    public PizzaZipFunction() {
        this(true, 0);
    }

    /**
     * @param onlyOrderedItems keep only the items with a quantity
     * @param itemType keep only items of this menu type (food or drink), 0 for all
     */
    public PizzaZipFunction(boolean onlyOrderedItems, int itemType) {
        this.onlyOrderedItems = onlyOrderedItems;
        this.itemType = itemType;
    }

    @Override
    public MenuInfo apply(@NonNull Cursor metadataCursor, @NonNull Cursor pizzaCursor,
                          @NonNull Cursor attributesCursor) {
        int maxQuantity = DEFAULT_MAX_QUANTITY;
        String gratuityPercentage = "";
        try {
            if (metadataCursor.moveToFirst()) {
                maxQuantity = getInt(metadataCursor, "max_quantity", DEFAULT_MAX_QUANTITY);
                String gratuity = getString(metadataCursor, "beverage_gratuity_percentage");
                gratuityPercentage = gratuity != null ? gratuity : "";
            }
        } finally {
            metadataCursor.close();
        }

        boolean bubblesPurchased = false;
        boolean cheersPurchased = false;
        boolean drinkFeatureSupported = false;
        int drinksPerPizza = 0;
        String disclaimer = "";
        try {
            if (attributesCursor.moveToFirst()) {
                // Flags are stored as integers. Any non-zero value is true, and a missing column
                // or a null value is false.
                bubblesPurchased = getInt(attributesCursor, "is_bubbles_purchased", 0) != 0;
                cheersPurchased = getInt(attributesCursor, "is_cheers_purchased", 0) != 0;
                drinkFeatureSupported = getInt(attributesCursor, "is_drink_feature_supported", 0) != 0;
                drinksPerPizza = getInt(attributesCursor, "count_of_drinks_per_pizza", 0);
                String message = getString(attributesCursor, "disclaimer_message");
                disclaimer = message != null ? message : "";
            }
        } finally {
            attributesCursor.close();
        }

        List<PizzaItem> items = new ArrayList<>();
        int pizzasAdded = 0;
        int drinksAdded = 0;
        float pizzaSubtotal = 0f;
        float drinksSubtotal = 0f;
        try {
            // The cursor is rewound to before the first row, so the loop starts at row 0 whatever
            // position the cursor had.
            pizzaCursor.moveToPosition(-1);
            while (pizzaCursor.moveToNext()) {
                PizzaItem item = new PizzaItem(pizzaCursor);
                // Any type other than drink counts as food.
                boolean drink = item.getPizzaType() == PizzaMenuType.TYPE_DRINK_ITEM;
                if (drink) {
                    drinksAdded += item.getQuantity();
                    drinksSubtotal += item.getTotalPrice();
                } else {
                    pizzasAdded += item.getQuantity();
                    pizzaSubtotal += item.getTotalPrice();
                }
                // The totals above already include this row. With the default constructor, a drink
                // of quantity 0 is dropped. With (false, TYPE_DRINK_ITEM), it is kept and food
                // rows are dropped.
                if ((!onlyOrderedItems || item.getQuantity() > 0)
                        && (itemType == 0 || item.getPizzaType() == itemType)) {
                    items.add(item);
                }
            }
        } finally {
            pizzaCursor.close();
        }

        // The flag just before the item list is true once any drink has a quantity. For example,
        // drinksAdded 2 gives true, and 0 gives false.
        return new MenuInfo(disclaimer, maxQuantity, gratuityPercentage, pizzasAdded, drinksAdded,
                pizzaSubtotal, drinksSubtotal, drinksPerPizza, bubblesPurchased, cheersPurchased,
                drinkFeatureSupported, drinksAdded > 0, items);
    }

    private static int getInt(Cursor cursor, String column, int defaultValue) {
        int index = cursor.getColumnIndex(column);
        // A missing column (index -1) or a null value gives the default.
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getInt(index);
    }

    @Nullable
    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column gives null, which the callers turn into an empty string.
        return index < 0 ? null : cursor.getString(index);
    }
}
