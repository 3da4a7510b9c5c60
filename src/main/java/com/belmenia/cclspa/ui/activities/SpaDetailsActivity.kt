/*
 * Reads its merchant id, pre-sale id and notification flag from intent extras, with each getter
 * re-reading the current intent, and installs a back handler. Callers build the launch Intent with
 * newInstance, or for a notification a PendingIntent from getPendingIntent, and both use the same
 * extra keys.
 */
package com.belmenia.cclspa.ui.activities

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.cclspa.R

/**
 * A spa treatment (a merchant's offer). Opened from a notification it is the only screen of its
 * task: back then leads to the spa section instead of closing the app.
 */
class SpaDetailsActivity : AppCompatActivity() {

    /**
     * A missing extra gives an empty string, never null; the same holds for preSaleId.
     */
    val merchantId: String
        get() = intent.getStringExtra(EXTRA_MERCHANT_ID).orEmpty()

    val preSaleId: String
        get() = intent.getStringExtra(EXTRA_PRE_SALE_ID).orEmpty()

    /**
     * Defaults to false, so a launch without the extra just finishes on back.
     */
    private val isFromNotification: Boolean
        get() = intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spa_activity_details)
        // The callback is tied to this activity's lifecycle and always enabled, so it takes every
        // back press while the activity is started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Both conditions must hold, and isTaskRoot is true only when no activity sits
                // below this one in its task. If the screen is opened inside the app with the flag
                // set, back simply finishes.
                if (isFromNotification && isTaskRoot) {
                    startActivity(SpaActivity.newInstance(this@SpaDetailsActivity))
                }
                // Runs in both cases, so the spa section, when started, takes this screen's place
                // instead of sitting under it.
                finish()
            }
        })
    }

    /**
     * In getPendingIntent, FLAG_UPDATE_CURRENT makes a later call with the same notification id
     * overwrite the earlier pending intent's extras. FLAG_IMMUTABLE stops the sender from filling
     * in more.
     */
    companion object {
        const val EXTRA_MERCHANT_ID = "spa_merchant_id"
        const val EXTRA_PRE_SALE_ID = "spa_pre_sale_id"
        const val EXTRA_FROM_NOTIFICATION = "spa_from_notification"

        /**
         * Writes all three extras, so the getters' empty and false defaults only matter for
         * intents built elsewhere.
         */
        fun newInstance(context: Context, merchantId: String, preSaleId: String, fromNotification: Boolean): Intent =
            Intent(context, SpaDetailsActivity::class.java)
                .putExtra(EXTRA_MERCHANT_ID, merchantId)
                .putExtra(EXTRA_PRE_SALE_ID, preSaleId)
                .putExtra(EXTRA_FROM_NOTIFICATION, fromNotification)

        /** One pending intent per notification id, so two notifications keep their own treatment. */
        fun getPendingIntent(
            context: Context,
            notificationId: Int,
            merchantId: String,
            preSaleId: String,
            fromNotification: Boolean
        ): PendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            newInstance(context, merchantId, preSaleId, fromNotification),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
