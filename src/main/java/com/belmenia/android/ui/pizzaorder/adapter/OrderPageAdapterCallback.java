package com.belmenia.android.ui.pizzaorder.adapter;

import com.belmenia.android.ui.pizzamenu.adapter.MenuAdapterCallback;

/**
 * Screen-side hooks the order page adapter uses for navigation, accessibility focus and subtotal
 * display.
 */
public interface OrderPageAdapterCallback extends MenuAdapterCallback {
    /**
     * Called when the order becomes empty after an item is removed.
     */
    void backPressed();

    /**
     * Set ada focus next or previous item.
     *
     * @param index index
     */
    void setupFocus(int index);

    /**
     * Order subtotal value after every item quantity
     * increase/decrease.
     *
     * @param orderSubTotal order subtotal
     */
    void orderSubTotal(float orderSubTotal);

}
