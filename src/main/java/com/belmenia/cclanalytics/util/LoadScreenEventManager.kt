/*
 * A process-wide registry that maps a screen class to its name and category. Screens register with
 * addLoadScreenEvent, and getLoadScreenEvent turns a lookup into a ScreenViewEvent that carries
 * the class's simple name.
 */
package com.belmenia.cclanalytics.util

import com.belmenia.cclanalytics.event.ScreenViewEvent

/** Holds the screen name and category registered for each tracked screen class. */
object LoadScreenEventManager {

    private val screens = mutableMapOf<Class<*>, Pair<String, String>>()

    @JvmStatic
    fun addLoadScreenEvent(screenClass: Class<*>, screenName: String, screenCategory: String) {
        // Writes and reads both lock the map itself. Registering a class again replaces its pair.
        synchronized(screens) { screens[screenClass] = screenName to screenCategory }
    }

    /** The screen view of a registered class, or null for a class never registered. */
    @JvmStatic
    fun getLoadScreenEvent(screenClass: Class<*>): ScreenViewEvent? {
        val (name, category) = synchronized(screens) { screens[screenClass] } ?: return null
        return ScreenViewEvent(name, category, screenClass.simpleName)
    }

    /** A screen whose views are logged under the name registered for its class. */
    interface AnalyticsLoadScreenTrackable {
        /**
         * javaClass is the implementer's runtime class, so a subclass finds only its own
         * registration, never its parent's.
         */
        val loadScreenEvent: ScreenViewEvent?
            get() = getLoadScreenEvent(javaClass)
    }
}
