/*
 * Builds a CclPreferencesManager over the test application's default shared preferences and its
 * CORE_PREFERENCES_NAME file, with new Gson instances. Tests use it to save configuration items
 * before handing the manager to the code under test.
 */
package com.belmenia.featuretest

import android.content.Context
import android.preference.PreferenceManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment

/** The core preferences of the test's application. */
object TestPreferences {
    @JvmStatic
    fun create(): CclPreferencesManager {
        val context: Context = RuntimeEnvironment.getApplication()
        return CclPreferencesManager(
            context,
            PreferenceManager.getDefaultSharedPreferences(context),
            context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
            SharedPreferencesHelper(Gson()),
            Gson()
        )
    }
}
