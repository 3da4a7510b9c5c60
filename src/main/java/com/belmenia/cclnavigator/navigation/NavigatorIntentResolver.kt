/*
 * Contract that a module implements to turn its typed key into an Intent; NavigatorHelper picks
 * the resolver by key class.
 */
package com.belmenia.cclnavigator.navigation

import android.content.Context
import android.content.Intent

/** Builds the Intent that opens the screen named by a key of type [T]. */
interface NavigatorIntentResolver<T : NavigatorIntentKey> {
    fun getIntent(context: Context, key: T): Intent
}
