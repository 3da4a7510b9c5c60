package com.belmenia.cclstyle.component.ccltoolbar

import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.preference.PreferenceManager

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.ccltoolbar.callback.IShipTimeCounter
import com.belmenia.cclutil.time.TimeUtil
import com.google.gson.Gson

/**
 * Refreshes the toolbar ship time once on start and then once per interval until cancelled.
 */
class ShipTimeCounter(context: Context, private val callBack: IShipTimeCounter) {
    private var SHIP_TIME_FORMAT = context.getString(R.string.ccl_ship_time_toolbar_format)

    private val timeUtil = TimeUtil()
    val MINUTE_IN_MILLISECONDS = context.resources.getInteger(R.integer.ccl_minute_in_millis).toLong()

    /**
     * Tick and total length are equal, so each run yields one tick; onFinish restarts it to keep
     * updating.
     */
    private val countDownTimer =
        object : CountDownTimer(MINUTE_IN_MILLISECONDS, MINUTE_IN_MILLISECONDS) {
            override fun onFinish() {
                start()
            }

            override fun onTick(p0: Long) {
                updateShipTimeLabel()
            }
        }

    /**
     * This preferences file name must match the one the core preferences use, or the ship time is
     * read from other data.
     */
    private var coreSharedPreferences: SharedPreferences =
        context.getSharedPreferences("cclcore_shared_pref", Context.MODE_PRIVATE)
    private val shipTimeManager = ShipTimeManager(
        context, CclPreferencesManager(
            context,
            PreferenceManager.getDefaultSharedPreferences(context),
            coreSharedPreferences,
            SharedPreferencesHelper(Gson()),
            Gson()
        ),
        ShipTimeUtil(context),
        timeUtil
    )

    fun startShipTimeCounter() {
        // The label is set right away, since the first tick only comes after a full interval.
        updateShipTimeLabel()
        countDownTimer.start()
    }

    /**
     * Callers must cancel when the toolbar goes away, because the timer restarts itself
     * indefinitely.
     */
    fun cancelShipTimeCounter() {
        countDownTimer.cancel()
    }

    private fun updateShipTimeLabel() {
        val shipTimeLabel = timeUtil.getSimpleDateFormat(SHIP_TIME_FORMAT)
            .format(shipTimeManager.getShipTime())
        callBack.onShipTimeLabelChange(shipTimeLabel)
    }
}
