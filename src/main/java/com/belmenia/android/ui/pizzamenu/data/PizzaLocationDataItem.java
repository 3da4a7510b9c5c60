package com.belmenia.android.ui.pizzamenu.data;

/**
 * Row showing the location name at the top of the menu.
 */
public class PizzaLocationDataItem extends PizzaMenuType {

    private String locationName;

    public PizzaLocationDataItem(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }

    @Override
    public int getPizzaType() {
        return TYPE_LOCATION;
    }
}
