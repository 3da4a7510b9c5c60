package com.belmenia.cclutil.accessibility

import android.content.Context
import androidx.annotation.StringRes
import com.belmenia.cclutil.R
import javax.inject.Inject

const val ZERO_TIME = 0

class AccessibilityUtil @Inject constructor(private val context: Context) {

    private fun getStringFun(@StringRes res: Int) = context.getString(res)

    fun replaceDashByContentDescription(display: String): String {
        // Case-insensitive replace of every dash marker with its spoken form.
        return display.replace(
                getStringFun(R.string.ccl_reference_dash),
                getStringFun(R.string.ccl_content_description_dash), true)
    }

    /**
     * Builds a spoken countdown; any unit equal to zero is left out.
     */
    fun parseCountdownTimeContentDescription(message: String, hour: Int, minute: Int, second: Int): String {
        // Plural forms follow the count, e.g. 1 gives the singular form and 2 the plural.
        val hoursDescription = if (hour != ZERO_TIME) context.resources.getQuantityString(R.plurals.ccl_hours_description, hour, hour)
                               else ""

        val minutesDescription = if (minute != ZERO_TIME) context.resources.getQuantityString(R.plurals.ccl_minutes_description, minute,
                minute)
                                 else ""

        val secondsDescription = if (second != ZERO_TIME) context.resources.getQuantityString(R.plurals.ccl_second_description, second, second)
                                 else ""

        // Skipped units leave extra spaces, e.g. 0h 5m 0s yields only the minutes text between
        // runs of blanks.
        return "$message $hoursDescription   $minutesDescription  $secondsDescription"
    }

    /**
     * Rewrites open-time markers into spoken text for screen readers.
     */
    fun parseLocationContentDescriptionOpenTimes(location: String): String {
        var openTimeString: String = location

        openTimeString = openTimeString.replace(
                getStringFun(R.string.ccl_reference_mid),
                getStringFun(R.string.ccl_content_description_mid), true)
        // Runs after the mid replacement, so text produced by the first step is also searched
        // here.
        openTimeString = openTimeString.replace(
                getStringFun(R.string.ccl_reference_fwd),
                getStringFun(R.string.ccl_content_description_fwd), true)

        return openTimeString
    }
}
