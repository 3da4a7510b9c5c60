/*
 * Starts a local server for each test and points the app's custom server set at it, then clears
 * the app's client instance so that a later getInstance starts anew. signedInAccount registers an
 * account on that server and signs in through the same client, so it must run after construction.
 * close stops the server and clears sticky bus events. The companion's waits pump Robolectric's
 * paused main looper while network answers and animation loads come in from other threads.
 */
package com.belmenia.android.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.belmenia.android.debug.LoginValues
import com.belmenia.android.models.precruise.AuthenticateRequest
import com.belmenia.android.models.precruise.AuthenticateResponse
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.standin.ShipAndShoreServer
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stand-in server the app's settings point at, and the waits the start's tests share. */
class StartFixture {

    /**
     * Started on construction, so every fixture owns a running server until close.
     */
    val server: ShipAndShoreServer = ShipAndShoreServer().start()

    init {
        // Both addresses of the custom set take the same server url.
        LoginValues.setCurrentServerSet(LoginValues.ServerSet.CUSTOM, server.url(), server.url())
        // Runs after the settings change, so no client instance from an earlier step or test is
        // reused.
        CarnivalRetrofitClient.clearInstance()
    }

    /** A pre-cruise account the stand-in knows, signed in through the app's client: its token. */
    fun signedInAccount(): String {
        // The account must be known to the server before the sign-in request is sent.
        server.addAccount(ACCOUNT, PASSWORD)
        val response = CarnivalRetrofitClient.getInstance()
            .postAuthenticate(AuthenticateRequest(USERNAME, PASSWORD)).blockingGet()
        // Parses the raw body with Gson; a missing body or token fails the test through !!.
        return Gson().fromJson(response.body()!!.string(), AuthenticateResponse::class.java).authToken!!
    }

    /** Also drops the sticky events a test posted (the ship's configuration), which outlive it in the process-wide bus. */
    fun close() {
        server.close()
        EventBus.getDefault().removeAllStickyEvents()
    }

    companion object {
        const val USERNAME = "ana.sol"
        const val PASSWORD = "Sea-2024"
        /**
         * The account JSON the server registers; its first and last name feed the short name the
         * home drawer shows.
         */
        const val ACCOUNT =
            """{"username":"$USERNAME","email":"ana@example.com","firstName":"Ana","lastName":"Sol","loyaltyNumber":4711}"""

        /**
         * Runs the main looper, its clock going on (frames, animations), until [done] holds; network
         * answers and animation loads arrive from other threads.
         */
        fun waitFor(done: () -> Boolean) {
            // The ten-second limit is wall-clock time, because the awaited work runs on real
            // threads.
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                // Moves the paused looper's clock on by 20 ms and runs what has fallen due, such
                // as frames and animation steps; the short sleep then gives other threads time to
                // post their answers.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(5)
            }
            // A last idle runs anything posted during the final step. On timeout the loop simply
            // ends, so callers must assert afterwards.
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Waits for [activity] to start its next screen, and gives that intent. */
        fun nextStarted(activity: Activity): Intent {
            var next: Intent? = null
            // Reading the next started activity consumes the recorded intent, so it is kept in
            // next as soon as it is non-null.
            waitFor { shadowOf(activity).nextStartedActivity.also { next = it } != null }
            // Fails the test with a message when the ten-second wait ends with nothing started.
            assertNotNull("no next screen started", next)
            return next!!
        }
    }
}
