package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Class to store an event that should be triggered when the pizza banner elapsed
 */
public class PizzaBannerExpiredEvent extends AbsEvent {
	/**
	 * Bundle key receivers read to see whether a pizza order is still pending when the banner
	 * expires.
	 */
	public final static String IS_PIZZA_ORDER_PENDING = "is_pizza_order_pending";

	private static final int EVENT_ACTION = 1;

	public PizzaBannerExpiredEvent(Bundle data) {
		super(EVENT_ACTION, data);
	}
}
