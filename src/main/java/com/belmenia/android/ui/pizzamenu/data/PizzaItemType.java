package com.belmenia.android.ui.pizzamenu.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Actions on an item; the values are not view types and must not be mixed with PizzaMenuType
 * codes.
 */
public interface PizzaItemType {
    int TYPE_REMOVE_ITEM=0;
    int TYPE_ADD_COUNT=1;
    int TYPE_REMOVE_COUNT=2;
    int TYPE_ADD_MORE_PIZZAS=3;
    int TYPE_ADD_MORE_DRINKS=4;

    @Type
    public int getType();

    /**
     * Source-only IntDef: lint checks it at compile time, with no check at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_REMOVE_ITEM, TYPE_ADD_COUNT, TYPE_REMOVE_COUNT, TYPE_ADD_MORE_PIZZAS, TYPE_ADD_MORE_DRINKS})
    public @interface Type{
    }
}
