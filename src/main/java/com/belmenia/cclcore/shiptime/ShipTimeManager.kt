/*
 * Computes ship time by adding the stored offset to the device clock, reading the offset on every
 * call, so a new offset applies at once.
 */
package com.belmenia.cclcore.shiptime

import android.content.Context
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclutil.time.TimeUtil
import javax.inject.Inject

/** The ship's clock: device time plus the offset the ship's time service last reported. */
class ShipTimeManager @Inject constructor(
    private val context: Context,
    private val preferencesManager: CclPreferencesManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val timeUtil: TimeUtil
) {

    val shipTime: Long
        @JvmName("shipTimeValue") get() = getShipTime()

    /** Ship time in milliseconds. */
    fun getShipTime(): Long = System.currentTimeMillis() + preferencesManager.getShipTimeOffset()
}
