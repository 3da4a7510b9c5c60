package com.belmenia.android.enums

import com.belmenia.android.eventbus.interfaces.CruiseConnectivityStateChangeEvent
import com.belmenia.android.managers.CarnivalPreferenceManager

import de.greenrobot.event.EventBus

/**
 * Describes the current state of cruise connectivity.
 */
enum class CruiseConnectivityState {
    /**
     * The ordinal of each constant is what gets stored, so reordering or inserting constants
     * changes the meaning of states already saved.
     */
    PRECRUISE,
    CRUISE_WIFI_BANNER,
    CRUISE_WIFI_BACKGROUND,
    CRUISE_LOGGED_IN;

    companion object {
        @JvmStatic
        fun setState(newState: CruiseConnectivityState) {
            // The preference is written before the event is posted, so subscribers that read
            // getCurrentState see the new value.
            CarnivalPreferenceManager.put("cruise_connectivity_state",
                    newState.ordinal)
            EventBus.getDefault().post(CruiseConnectivityStateChangeEvent())
        }

        @JvmStatic
        fun getCurrentState(): CruiseConnectivityState {
            // An ordinal stored outside the range of values() throws here; with nothing stored,
            // PRECRUISE is returned.
            return values()[CarnivalPreferenceManager.get(
                    "cruise_connectivity_state",
                    PRECRUISE.ordinal)]
        }
    }
}
