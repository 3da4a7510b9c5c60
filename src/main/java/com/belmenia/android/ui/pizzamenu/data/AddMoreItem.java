package com.belmenia.android.ui.pizzamenu.data;

/**
 * Row type for the add-more entry.
 */
public class AddMoreItem extends PizzaMenuType {


    public int getPizzaType() {
        return TYPE_ADD_MORE;
    }
}
