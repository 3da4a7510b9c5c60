package com.belmenia.android.eventbus;

/**
 * Event published by the filter bar upon each update of its content.
 */
public class EventFilterBarContentChangedEvent {

	/**
	 * Carries no payload; the type alone signals that the content changed.
	 */
	public EventFilterBarContentChangedEvent() {
		super();
	}
}
