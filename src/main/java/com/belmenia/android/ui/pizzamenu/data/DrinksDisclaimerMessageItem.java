package com.belmenia.android.ui.pizzamenu.data;

/**
 * Row holding a fixed disclaimer text for the drinks section.
 */
public class DrinksDisclaimerMessageItem extends PizzaMenuType {

    private String message;

    public DrinksDisclaimerMessageItem(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int getPizzaType() {
        return TYPE_DISCLAIMER_MESSAGE;
    }
}
