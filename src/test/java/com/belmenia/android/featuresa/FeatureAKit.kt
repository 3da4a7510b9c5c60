/*
 * Gives each test in this package a local server, points the app's server set at it, and resets
 * the process-wide EventBus state left over from an earlier test. waitFor is how the tests let
 * background work finish. It repeatedly runs the OperationService work the app queued and idles
 * the main looper until a condition holds or ten seconds pass. started() consumes the next
 * activity a screen started and builds it.
 */
package com.belmenia.android.featuresa

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.debug.LoginValues
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.standin.ShipAndShoreServer
import io.pivotal.arca.service.OperationService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the feature A tests share: the stand-in server the app is pointed at, and waiting for the app's threads. */
class FeatureAKit {

    val server: ShipAndShoreServer = ShipAndShoreServer().start()
    val app: CarnivalApplication = CarnivalApplication.getContext()

    init {
        // sticky events (the configuration) posted by an earlier test stay in the process-wide bus
        de.greenrobot.event.EventBus.getDefault().removeAllStickyEvents()
        // An earlier test that ended before its main-thread event ran leaves the bus's main poster marked busy
        // (Robolectric drops the looper's messages between tests), and no later main-thread event is delivered.
        de.greenrobot.event.EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }
            .get(de.greenrobot.event.EventBus.getDefault()).let { poster ->
                poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }.setBoolean(poster, false)
            }
        // The same server URL is passed for both addresses of the custom server set.
        LoginValues.setCurrentServerSet(LoginValues.ServerSet.CUSTOM, server.url(), server.url())
        // Called after the server set changes, so that a client created earlier in the process is
        // not reused.
        CarnivalRetrofitClient.clearInstance()
    }

    fun close() = server.close()

    /** A configuration value as the configuration sync stores it. */
    fun config(key: String, value: String) {
        app.contentResolver.insert(CarnivalContentProvider.Uris.CONFIGURATION_TABLE,
            ContentValues().apply { put("key", key); put("value", value); put("description", key) })
    }

    /** Idles the main looper (and runs the operations the app queued) until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        // Gives the wait ten seconds, counted from now. A condition that already holds returns at
        // once, with no idling.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            runQueuedOperations()
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep leaves time for work on other threads, such as server replies, to
            // arrive between rounds.
            Thread.sleep(20)
        }
        // The condition is checked once more after the deadline, so a late success still passes,
        // while a failure names what was awaited.
        assertTrue("waited for $what", done())
    }

    /** Arca's OperationService only queues under Robolectric: runs what the app started (other services are passed over). */
    fun runQueuedOperations() {
        while (true) {
            // nextStartedService removes each intent as it reads it, so the loop ends once the
            // queue is empty. Intents for other services are removed without being run.
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className == OperationService::class.java.name) {
                Robolectric.buildService(OperationService::class.java, intent).create().startCommand(0, 1)
            }
        }
    }

    /** A plain screen the tested screens are started from. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A finger put down and lifted where [view] shows on [screen]: the view on top there gets the tap. */
    fun tap(screen: Activity, view: View) {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Touches the centre of the view in window coordinates. For example, a view at (100,
            // 200) that is 300 wide and 80 high is touched at (250, 240). The down and up events
            // are sent at the same instant.
            val event = MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            screen.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        // Idling afterwards runs any click the touch posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen [from] started last, built from the intent it started it with. */
    fun <T : Activity> started(from: Activity, type: Class<T>): ActivityController<T> {
        // nextStartedActivity removes the intent, so each started activity can be built only once,
        // and the next call reads the one after it.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertTrue("started ${intent.component}", intent.component?.className == type.name)
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(type, intent).setup()
    }
}
