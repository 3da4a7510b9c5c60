package com.belmenia.android.ui.pizzaorder.adapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.datasets.PizzaTable;
import com.belmenia.android.listeners.FoodOrderItemClick;
import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzamenu.adapter.AnnouncementCallback;
import com.belmenia.android.ui.pizzamenu.data.DrinksDisclaimerMessageItem;
import com.belmenia.android.ui.pizzamenu.data.DrinksLimitItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaItemType;
import com.belmenia.android.ui.pizzamenu.data.PizzaLocationDataItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaMaxNumberItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType;
import com.belmenia.android.ui.pizzamenu.data.SubTotalItem;
import com.belmenia.android.ui.pizzaorder.data.PizzaItemTaxType;
import com.belmenia.android.utils.UriBuilderUtils;
import com.belmenia.android.viewholders.pizza.DrinksDisclaimerMessageViewHolder;
import com.belmenia.android.viewholders.pizza.DrinksItemOrderViewHolder;
import com.belmenia.android.viewholders.pizza.ItemMaxCountViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaDrinksAddMoreViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaItemOrderViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaItemTaxViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaLocationViewHolder;
import com.belmenia.android.viewholders.pizza.SubTotalViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Order page list holding location, limit notices, food, drink, add-more, disclaimer, tax and
 * subtotal rows, keyed by pizza type. It keeps running counts and subtotals that the quantity
 * changes update and write back through a ContentResolver.
 */
public class OrderPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_MIN_COUNT = 1;
    private static final String EMPTY_QTY = "0";
    @NonNull
    private List<PizzaMenuType> itemList = new ArrayList<>();
    private int totalPizzaItemAdded = 0;
    private float pizzaSubtotal = 0;
    private int pizzaMaxCount = ITEM_MIN_COUNT;
    private int totalDrinksItemAdded = 0;
    private float drinksSubtotal = 0;
    private int drinksMaxCount = ITEM_MIN_COUNT;
    /**
     * Each pizza allows this many drinks; drinksMaxCount is always recomputed as
     * totalPizzaItemAdded times this value whenever the pizza count changes.
     */
    private int drinkLimitPerPizza = 0;
    private OrderPageAdapterCallback orderPageAdapterCallback;

    @NonNull
    private FoodOrderItemClick.FoodOrderDelegate delegate;
    private AnnouncementCallback announcement;

    public OrderPageAdapter(@NonNull List<PizzaMenuType> itemList,
                            @NonNull OrderPageAdapterCallback orderPageAdapterCallback,
                            @NonNull FoodOrderItemClick.FoodOrderDelegate delegate,
                            int totalPizzaItemAdded,
                            float pizzaSubtotal,
                            final int pizzaMaxCount,
                            int totalDrinksItemAdded,
                            float drinksSubtotal,
                            int drinkLimitPerPizza,
                            AnnouncementCallback announcement) {
        this.itemList = itemList;
        this.orderPageAdapterCallback = orderPageAdapterCallback;
        this.delegate = delegate;
        this.totalPizzaItemAdded = totalPizzaItemAdded;
        this.pizzaSubtotal = pizzaSubtotal;
        this.pizzaMaxCount = pizzaMaxCount;
        this.totalDrinksItemAdded = totalDrinksItemAdded;
        this.drinksSubtotal = drinksSubtotal;
        this.drinkLimitPerPizza = drinkLimitPerPizza;
        // The drink cap is derived from the pizza count; for example, 2 pizzas at 3 drinks each
        // allow 6 drinks.
        this.drinksMaxCount = totalPizzaItemAdded * drinkLimitPerPizza;
        this.announcement = announcement;

        setHasStableIds(true);
        // Sorts the caller's list in place, so the caller sees the new order too.
        sortFoodItems(this.itemList);
    }

    private void sortFoodItems(List<PizzaMenuType> itemList) {
        // Only moves type 3 ahead of type 4 relative to each other; every other pair compares
        // equal, and List.sort is stable, so the other rows keep their relative order.
        itemList.sort((o1, o2) -> {
            int o1Type = o1.getPizzaType();
            int o2Type = o2.getPizzaType();

            // food (3) goes before beverage (4)
            if (o1Type == 3 && o2Type == 4) {
                return -1;
            }

            return 0;
        });
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getPizzaType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case 0:
                View locationListItem = layoutInflater.inflate(R.layout.list_item_pizza_menu_location, parent, false);
                viewHolder = new PizzaLocationViewHolder(locationListItem);
                break;
            case 1:
            case 2:
                View maxCountView = layoutInflater.inflate(R.layout.list_item_pizza_max_count_notification, parent, false);
                viewHolder = new ItemMaxCountViewHolder(maxCountView, announcement);
                break;
            case 4:
                View drinksOrderView = layoutInflater.inflate(R.layout.list_item_food_drink_menu, parent, false);
                viewHolder = new DrinksItemOrderViewHolder(drinksOrderView, delegate);
                break;
            case 5:
                View drinkAddMore = layoutInflater.inflate(R.layout.list_item_pizza_drinks_add_more, parent, false);
                viewHolder = new PizzaDrinksAddMoreViewHolder(drinkAddMore, delegate);
                break;
            case 6:
                View drinksDisclaimerMessage = layoutInflater.inflate(R.layout.list_item_drinks_disclaimer_message_notification, parent, false);
                viewHolder = new DrinksDisclaimerMessageViewHolder(drinksDisclaimerMessage);
                break;
            case 7:
                View taxView = layoutInflater.inflate(R.layout.list_item_pizza_tax, parent, false);
                viewHolder = new PizzaItemTaxViewHolder(taxView);
                break;
            case 8:
                View subTotalView = layoutInflater.inflate(R.layout.list_item_pizza_drink_sub_total, parent, false);
                viewHolder = new SubTotalViewHolder(subTotalView);
                break;
            default:
                View orderListItem = layoutInflater.inflate(R.layout.list_item_food_drink_menu, parent, false);
                viewHolder = new PizzaItemOrderViewHolder(orderListItem, delegate);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Re-evaluated on every bind; continue needs at least one pizza and drinks within the cap,
        // so removing pizzas can disable it.
        if (totalPizzaItemAdded >= ITEM_MIN_COUNT &&
                totalDrinksItemAdded <= drinksMaxCount) {
            orderPageAdapterCallback.enableContinueButton();
        } else {
            orderPageAdapterCallback.disableContinueButton();
        }

        switch (holder.getItemViewType()) {
            default:
                ((PizzaItemOrderViewHolder) holder).bind((PizzaItem) itemList.get(position),
                        totalPizzaItemAdded,
                        ITEM_MIN_COUNT,
                        pizzaMaxCount);
                break;
            case 0:
                ((PizzaLocationViewHolder) holder).bind((PizzaLocationDataItem) itemList.get(position));
                break;
            case 7:
                ((PizzaItemTaxViewHolder) holder).bind((PizzaItemTaxType) itemList.get(position));
                break;
            case 1:
                ((ItemMaxCountViewHolder) holder).bind((PizzaMaxNumberItem) itemList.get(position), totalPizzaItemAdded);
                break;
            case 2:
                ItemMaxCountViewHolder drinksMaxCountViewHolder = (ItemMaxCountViewHolder) holder;
                DrinksLimitItem drinksLimitItem = (DrinksLimitItem) itemList.get(position);
                // The drinks limit row needs the current pizza count to show its text, so it is
                // pushed in just before binding.
                drinksLimitItem.setTotalPizzaItemAdded(totalPizzaItemAdded);
                drinksMaxCountViewHolder.bind(drinksLimitItem, totalDrinksItemAdded);
                break;
            case 6:
                ((DrinksDisclaimerMessageViewHolder) holder).bind(((DrinksDisclaimerMessageItem) itemList.get(position)).getMessage());
                break;
            case 4:
                ((DrinksItemOrderViewHolder) holder).bind((PizzaItem) itemList.get(position),
                        totalDrinksItemAdded,
                        ITEM_MIN_COUNT,
                        drinksMaxCount);
                break;
            case 5:
                ((PizzaDrinksAddMoreViewHolder) holder).bind();
                break;
            case 8:
                SubTotalViewHolder subTotalViewHolder = (SubTotalViewHolder) holder;
                SubTotalItem subTotalItem = (SubTotalItem) itemList.get(position);
                subTotalItem.setPizzaSubTotal(pizzaSubtotal);
                subTotalItem.setDrinkSubTotal(drinksSubtotal);
                subTotalViewHolder.bind(subTotalItem);
                break;
        }
    }

    /**
     * Applies one change and returns the item's new quantity, or 0 after a removal. The index
     * comes from indexOf, so it relies on the item being in the list and on PizzaItem equality.
     */
    public int updatePizzaItem(@NonNull PizzaItem pizzaItem, @PizzaItemType.Type int modifyType, ContentResolver contentResolver) {
        int index = itemList.indexOf(pizzaItem);
        int modifiedCount = 0;
        // 0: remove the item at this index, 1: increase, 2: decrease
        if (modifyType == 0) {
            removeItem(pizzaItem, index, contentResolver);
        } else if (modifyType == 1) {
            modifiedCount = increaseItem(pizzaItem, index, contentResolver);
        } else if (modifyType == 2) {
            modifiedCount = decreaseItem(pizzaItem, index, contentResolver);
        }

        return modifiedCount;
    }

    /**
     * Adds one unit when under the cap for its kind; at the cap, nothing changes and the current
     * quantity is returned. A pizza increase also raises the drink cap.
     */
    private int increaseItem(@NonNull PizzaItem pizzaItem, int index, ContentResolver contentResolver) {
        if (!isItemTypeFoodOrDrink(pizzaItem.getPizzaType())) {
            return pizzaItem.getQuantity();
        }

        if (pizzaItem.getPizzaType() == 3) {
            if (totalPizzaItemAdded < pizzaMaxCount) {
                totalPizzaItemAdded += ITEM_MIN_COUNT;
                drinksMaxCount = totalPizzaItemAdded * drinkLimitPerPizza;
                pizzaSubtotal = pizzaSubtotal + pizzaItem.getPrice();
            } else {
                return pizzaItem.getQuantity();
            }
        } else {
            if (totalDrinksItemAdded < drinksMaxCount) {
                totalDrinksItemAdded += ITEM_MIN_COUNT;
                drinksSubtotal = drinksSubtotal + pizzaItem.getPrice();
            } else {
                return pizzaItem.getQuantity();
            }
        }

        pizzaItem.setQuantity(pizzaItem.getQuantity() + ITEM_MIN_COUNT);
        itemList.set(index, pizzaItem);
        // Subtotals are adjusted by unit price instead of being recomputed from the list.
        orderPageAdapterCallback.orderSubTotal(pizzaSubtotal + drinksSubtotal);
        notifyDataSetChanged();
        updateTable(pizzaItem, contentResolver, String.valueOf(pizzaItem.getQuantity()));
        return pizzaItem.getQuantity();
    }

    /**
     * Never goes below one unit; reaching zero has to go through removeItem.
     */
    private int decreaseItem(@NonNull PizzaItem pizzaItem, int index, ContentResolver contentResolver) {
        if (!isItemTypeFoodOrDrink(pizzaItem.getPizzaType())) {
            return pizzaItem.getQuantity();
        }

        if (pizzaItem.getQuantity() > ITEM_MIN_COUNT) {
            if (pizzaItem.getPizzaType() == 3) {
                totalPizzaItemAdded -= ITEM_MIN_COUNT;
                // Lowering pizzas can leave the drink count above the new cap; onBindViewHolder
                // then disables continue instead of dropping drinks.
                drinksMaxCount = totalPizzaItemAdded * drinkLimitPerPizza;
                pizzaSubtotal = pizzaSubtotal - pizzaItem.getPrice();
            } else {
                totalDrinksItemAdded -= ITEM_MIN_COUNT;
                drinksSubtotal = drinksSubtotal - pizzaItem.getPrice();
            }

            pizzaItem.setQuantity(pizzaItem.getQuantity() - ITEM_MIN_COUNT);
            itemList.set(index, pizzaItem);
            orderPageAdapterCallback.orderSubTotal(pizzaSubtotal + drinksSubtotal);
            notifyDataSetChanged();
            updateTable(pizzaItem, contentResolver, String.valueOf(pizzaItem.getQuantity()));
        }

        return pizzaItem.getQuantity();
    }

    /**
     * Removes every unit of the line and persists quantity 0 in both branches.
     */
    private void removeItem(@NonNull PizzaItem pizzaItem, int index, ContentResolver contentResolver) {
        if (!isItemTypeFoodOrDrink(pizzaItem.getPizzaType())) {
            return;
        }

        if (pizzaItem.getPizzaType() == 3) {
            totalPizzaItemAdded -= pizzaItem.getQuantity();
            drinksMaxCount = totalPizzaItemAdded * drinkLimitPerPizza;
        } else {
            totalDrinksItemAdded -= pizzaItem.getQuantity();
        }

        // When the order becomes empty, the list and subtotals are left unchanged and the screen
        // is asked to go back.
        if (isOrderEmpty()) {
            orderPageAdapterCallback.backPressed();
        } else {
            if (pizzaItem.getPizzaType() == 3) {
                pizzaSubtotal = pizzaSubtotal - pizzaItem.getTotalPrice();
            } else {
                drinksSubtotal = drinksSubtotal - pizzaItem.getTotalPrice();
            }
            orderPageAdapterCallback.orderSubTotal(pizzaSubtotal + drinksSubtotal);
            // Focus is set up before removal, so the next item's index equals the removed index
            // after the shift.
            removeItemAndChangeAdaFocus(index);
        }

        updateTable(pizzaItem, contentResolver, EMPTY_QTY);
    }

    /**
     * Prefers the next food or drink row and falls back to the previous one; no focus call is made
     * when neither exists.
     */
    private void removeItemAndChangeAdaFocus(final int index) {
        if (!focusOnNextItem(index)) {
            focusOnPreviousItem(index);
        }
        itemList.remove(index);
        notifyDataSetChanged();
    }

    private boolean focusOnNextItem(int index) {
        int nextItemIndex = index + 1;
        //return false if there is no next item
        if (nextItemIndex > itemList.size() - 1) {
            return false;
        }

        int nextItemType = itemList.get(nextItemIndex).getPizzaType();
        //return false if next item is neither food nor drink
        if (!isItemTypeFoodOrDrink(nextItemType)) {
            return false;
        }

        // Passes the current index because, once this item is removed, the next item moves into
        // this slot.
        orderPageAdapterCallback.setupFocus(index);
        return true;
    }

    private void focusOnPreviousItem(int index) {
        int previousItemIndex = index - 1;
        //return if count get less than zero
        if (previousItemIndex < 0) {
            return;
        }

        int previousItemType = itemList.get(previousItemIndex).getPizzaType();
        //return if previous item is neither food nor drink
        if (!isItemTypeFoodOrDrink(previousItemType)) {
            return;
        }

        orderPageAdapterCallback.setupFocus(previousItemIndex);
    }

    private void updateTable(@NonNull PizzaItem pizzaItem, ContentResolver contentResolver, @NonNull final String quantity) {
        ContentValues contentValues = PizzaTable.getContentValues(pizzaItem);
        Uri uri = UriBuilderUtils.updatePizzaQuantity(pizzaItem.getId(), quantity);
        contentResolver.update(uri, contentValues, null, null);
    }

    /**
     * Checks only the running counts, not the list contents.
     */
    private Boolean isOrderEmpty() {
        return totalPizzaItemAdded == 0 && totalDrinksItemAdded == 0;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    private boolean isItemTypeFoodOrDrink(int nextItemType) {
        return nextItemType == 3 || nextItemType == 4;
    }
}
