/*
 * Converts objects to and from JSON strings under one key. A null value removes the key, and
 * missing, unreadable or mismatched JSON reads back as null instead of throwing.
 */
package com.belmenia.cclcore.local.sharedpref

import android.content.SharedPreferences
import com.google.gson.Gson

/** Stores objects in SharedPreferences as JSON. */
class SharedPreferencesHelper(private val gson: Gson) {

    fun <T> putObject(preferences: SharedPreferences, key: String, value: T?) {
        preferences.edit().apply {
            if (value == null) remove(key) else putString(key, gson.toJson(value))
        }.apply()
    }

    fun <T> getObject(preferences: SharedPreferences, key: String, type: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
