/*
 * Contract for the home page's helpers: a suspending lookup of tags, and a casino tile setup whose
 * results come back only through the executeQuery callback, together with the calendar and
 * forceUpdate passed in.
 */
package com.belmenia.android.utils

import androidx.lifecycle.LifecycleOwner
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import java.util.Calendar

interface HomePageUtil {

    /** The tags the home page's events can carry (from the global assets). */
    suspend fun createTagsList(): List<TagItem>

    /**
     * Looks up the casino tile's settings within the owner's lifecycle and then runs executeQuery
     * with them: the side menu name of the casino and whether the guest's age allows the casino.
     */
    fun setupCasinoTile(
        lifecycleOwner: LifecycleOwner,
        calendar: Calendar,
        forceUpdate: Boolean,
        executeQuery: (calendar: Calendar, forceUpdate: Boolean, sideMenuItemName: String?, isCasinoVisibleForGuestAge: Boolean) -> Unit
    )
}
