package com.belmenia.android.eventbus.interfaces

/**
 * Carries no data; receivers read the new state through CruiseConnectivityState.getCurrentState.
 */
class CruiseConnectivityStateChangeEvent
