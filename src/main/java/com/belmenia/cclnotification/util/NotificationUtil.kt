package com.belmenia.cclnotification.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import java.util.Locale
import javax.inject.Inject

class NotificationUtil @Inject constructor() {

    /**
     * Returns true if there aren't more than one task in the app task list, meaning this is
     * the first and only activity of this app, and what we have to do is restart.
     */
    fun isAppRestarting(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return activityManager?.appTasks?.let {
            // An empty or single task list both count as restarting; a missing ActivityManager
            // yields false.
            it.size <= 1
        } ?: false
    }

    fun areIntentTheSameClass(intent1: Intent, intent2: Intent): Boolean {
        // Comparison is case-insensitive, and two intents without a component both give an empty
        // name and compare equal.
        val currentClassName = intent1.component?.className?.lowercase(Locale.ROOT).orEmpty()
        val otherClassName = intent2.component?.className?.lowercase(Locale.ROOT).orEmpty()
        return currentClassName == otherClassName
    }

}
