package com.belmenia.android.eventbus;

/**
 * Class to store an event that should be triggered when the pizza order is updated
 */
public class PizzaOrderUpdateEvent {
}
