/*
 * Stores the push contact key and the targeting attributes in one private SharedPreferences file.
 * The key sits under its own entry and each attribute under a prefixed entry. getAttributes can
 * then pick the attributes back out of the whole file by prefix alone.
 */
package com.belmenia.cclnotification.notification.manager

import android.content.Context
import javax.inject.Inject

/**
 * The guest's push contact: the key the messages are addressed to and the attributes
 * (booking, names, ship, ...) they are targeted by. Kept on the device so they survive restarts.
 */
class NotificationManager @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Setting null removes the entry, as putString with null does. apply writes to disk
     * asynchronously, but later reads in this process see the new value at once.
     */
    var contactKey: String?
        get() = preferences.getString(CONTACT_KEY, null)
        set(value) = preferences.edit().putString(CONTACT_KEY, value).apply()

    /** Sets each attribute; a null value removes it. */
    fun setAttributes(attributes: Map<String, String?>) {
        // All changes go through one editor and one apply, so they land together; an empty map
        // changes nothing.
        preferences.edit().apply {
            attributes.forEach { (name, value) ->
                if (value == null) remove(ATTRIBUTE_PREFIX + name) else putString(ATTRIBUTE_PREFIX + name, value)
            }
        }.apply()
    }

    /**
     * Strips the prefix again, so the stored entry attribute_ship comes back as ship. The entry
     * contact_key lacks the prefix and is never reported as an attribute.
     */
    fun getAttributes(): Map<String, String> =
        preferences.all
            .filterKeys { it.startsWith(ATTRIBUTE_PREFIX) }
            .map { (key, value) -> key.removePrefix(ATTRIBUTE_PREFIX) to value.toString() }
            .toMap()

    companion object {
        private const val PREFERENCES_NAME = "cclnotification_contact"
        private const val CONTACT_KEY = "contact_key"
        private const val ATTRIBUTE_PREFIX = "attribute_"
    }
}
