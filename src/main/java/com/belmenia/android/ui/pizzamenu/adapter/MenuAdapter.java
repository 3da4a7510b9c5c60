package com.belmenia.android.ui.pizzamenu.adapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.datasets.PizzaTable;
import com.belmenia.android.listeners.FoodMenuItemClick;
import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzamenu.data.DrinksDisclaimerMessageItem;
import com.belmenia.android.ui.pizzamenu.data.DrinksLimitItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaItemType;
import com.belmenia.android.ui.pizzamenu.data.PizzaLocationDataItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaMaxNumberItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType;
import com.belmenia.android.utils.UriBuilderUtils;
import com.belmenia.android.viewholders.pizza.DrinksDisclaimerMessageViewHolder;
import com.belmenia.android.viewholders.pizza.ItemMaxCountViewHolder;
import com.belmenia.android.viewholders.pizza.MenuItemViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaLocationViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a mixed list of menu rows; the row class is chosen from each entry's getPizzaType value.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    private MenuAdapterCallback menuAdapterCallback;
    @NonNull
    private FoodMenuItemClick.FoodMenuDelegate delegate;
    @NonNull
    private List<PizzaMenuType> menuItemList = new ArrayList<>();
    private int maxCount = 0;
    private int totalItem = 0;
    private AnnouncementCallback announcement;

    private boolean isPizzaMenu;
    private int minItemCount=0;
    private static final int MIN_PIZZA_COUNT=1;
    private static final int MIN_DRINK_COUNT=0;

    /**
     * totalItem is the running count across all items, capped by maxCount; a pizza menu needs at
     * least one item before continuing, a drink menu needs none.
     */
    public MenuAdapter(@NonNull List<PizzaMenuType> menuItemList,
                       @NonNull MenuAdapterCallback adapterCallback,
                       @NonNull FoodMenuItemClick.FoodMenuDelegate delegate,
                       int totalItem,
                       int maxCount,
                       boolean isPizzaType,
                       AnnouncementCallback announcement) {
        this.menuItemList = menuItemList;
        this.menuAdapterCallback = adapterCallback;
        this.delegate = delegate;
        this.totalItem = totalItem;
        this.maxCount = maxCount;
        this.announcement = announcement;
        this.isPizzaMenu = isPizzaType;
        minItemCount=isPizzaType?MIN_PIZZA_COUNT:MIN_DRINK_COUNT;
        // Stable ids here are positions, so an id follows the slot and not the item.
        this.setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        return menuItemList.get(position).getPizzaType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both limit row types share one layout and holder class; any unlisted type falls through
        // to the food/drink item row.
        switch (viewType) {
            case PizzaMenuType.TYPE_LOCATION:
                view = inflater.inflate(R.layout.list_item_pizza_menu_location, parent, false);
                viewHolder = new PizzaLocationViewHolder(view);
                break;

            case PizzaMenuType.TYPE_MAX_PIZZA_ITEM:
                view = inflater.inflate(R.layout.list_item_pizza_max_count_notification, parent,
                    false);
                viewHolder = new ItemMaxCountViewHolder(view, announcement);
                break;

            case PizzaMenuType.TYPE_DRINK_LIMIT_PER_PIZZA:
                view = inflater.inflate(R.layout.list_item_pizza_max_count_notification, parent,
                    false);
                viewHolder = new ItemMaxCountViewHolder(view,announcement);
                break;

            case PizzaMenuType.TYPE_DISCLAIMER_MESSAGE:
                view = inflater.inflate(R.layout.list_item_drinks_disclaimer_message_notification,
                    parent, false);
                viewHolder = new DrinksDisclaimerMessageViewHolder(view);
                break;

            default:
                view = inflater.inflate(R.layout.list_item_food_drink_menu, parent, false);
                viewHolder = new MenuItemViewHolder(view,delegate, isPizzaMenu);
                break;
        }
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Re-evaluated on every bind, so the continue button follows totalItem after each
        // notifyDataSetChanged.
        if (totalItem >= minItemCount) {
            menuAdapterCallback.enableContinueButton();
        } else {
            menuAdapterCallback.disableContinueButton();
        }
        switch (holder.getItemViewType()) {
            case PizzaMenuType.TYPE_LOCATION:
                PizzaLocationViewHolder pizzaLocationViewHolder =
                    (PizzaLocationViewHolder) holder;
                PizzaLocationDataItem location = (PizzaLocationDataItem) menuItemList.get(position);
                pizzaLocationViewHolder.bind(location);
                break;

            case PizzaMenuType.TYPE_MAX_PIZZA_ITEM:
                ItemMaxCountViewHolder itemMaxCountViewHolder = (ItemMaxCountViewHolder) holder;
                PizzaMaxNumberItem pizzaMaxNumberItem =
                    (PizzaMaxNumberItem) menuItemList.get(position);
                itemMaxCountViewHolder.bind(pizzaMaxNumberItem, totalItem);
                break;

            case PizzaMenuType.TYPE_DISCLAIMER_MESSAGE:
                DrinksDisclaimerMessageViewHolder drinksDisclaimerMessageViewHolder =
                    (DrinksDisclaimerMessageViewHolder) holder;
                DrinksDisclaimerMessageItem disclaimerMessageItem =
                    (DrinksDisclaimerMessageItem) menuItemList.get(position);
                drinksDisclaimerMessageViewHolder.bind(disclaimerMessageItem.getMessage());
                break;

            case PizzaMenuType.TYPE_DRINK_LIMIT_PER_PIZZA:
                ItemMaxCountViewHolder viewHolder = (ItemMaxCountViewHolder) holder;
                DrinksLimitItem drinksLimitItem =
                    (DrinksLimitItem) menuItemList.get(position);
                viewHolder.bind(drinksLimitItem, totalItem);

                break;

            // Assumes every other entry is a PizzaItem; an unexpected type fails here with
            // ClassCastException.
            default:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                PizzaItem item = (PizzaItem) menuItemList.get(position);
                menuItemViewHolder.bind(item, totalItem, maxCount);
                break;
        }
    }

    /**
     * Returns the new quantity, or 0 when the add or remove was refused. The database row is
     * updated in every case, using the item's quantity after the change.
     */
    public int updateItem(@NonNull PizzaItem item, @PizzaItemType.Type int action, ContentResolver contentResolver) {
        // Values are captured before the quantity changes, so newValues carries the old quantity
        // while the URI carries the new one.
        ContentValues newValues = PizzaTable.getContentValues(item);
        // Returns -1 if the item is not in the list; set(position, ...) below would then throw.
        int position = menuItemList.indexOf(item);
        int quantity = 0;
        // At the cap, every row is redrawn even if the action is then refused, so the limit state
        // is refreshed.
        if(totalItem == maxCount){
            notifyDataSetChanged();
        }
        if (action == PizzaItemType.TYPE_ADD_COUNT) {
           quantity = addItem(item, position);

        } else if (action == PizzaItemType.TYPE_REMOVE_COUNT) {
            quantity = removeItem(item, position);
        }
        contentResolver.update(UriBuilderUtils.updatePizzaQuantity(item.getId(),
                String.valueOf(item.getQuantity())),
                newValues, null, null);
        return quantity;

    }

    private int addItem(@NonNull PizzaItem item, int position) {
        int quantity = 0;
        // Adds only below the overall cap. For example, with maxCount 5 and totalItem 5, nothing
        // changes and 0 is returned.
        if (totalItem < maxCount) {
            ++totalItem;
            quantity = item.getQuantity() + 1;
            item.setQuantity(quantity);
            menuItemList.set(position, item);
            notifyDataSetChanged();
        }
        return quantity;
    }

    private int removeItem(@NonNull PizzaItem item, int position) {
        int quantity = 0;
        // Removes only while the item's quantity is above zero, for pizzas and drinks alike.
        if (item.getQuantity() > 0) {
            int quantityPosition = 1;
            --totalItem;
            quantity = item.getQuantity() - quantityPosition;
            item.setQuantity(quantity);
            menuItemList.set(position, item);
            notifyDataSetChanged();
        }
        return quantity;
    }

    @Override
    public int getItemCount() {
        return menuItemList.size();
    }
}
