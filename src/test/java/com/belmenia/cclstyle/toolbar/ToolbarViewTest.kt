/*
 * Robolectric tests for the toolbar's ship clock and its chat items. Each test first stores a ship
 * time offset in the core preferences so that the ship's clock reads 10:30. It then formats that
 * instant with the toolbar's own format string to get the label it expects. The first test drives
 * ShipTimeCounter directly and moves the main looper's clock forward, to check that labels keep
 * coming and stop after cancel. The second attaches a whole CclToolBarView to the activity and
 * checks the time text, the chat badge, a chat message's click callback and that the message hides
 * after MESSAGE_DURATION_MILLIS.
 */
package com.belmenia.cclstyle.toolbar

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.ccltoolbar.ShipTimeCounter
import com.belmenia.cclstyle.component.ccltoolbar.callback.ICclToolbarView
import com.belmenia.cclstyle.component.ccltoolbar.callback.IShipTimeCounter
import com.belmenia.cclstyle.component.ccltoolbar.model.CclToolbarChatNotificationMessageItem
import com.belmenia.cclstyle.component.ccltoolbar.view.CclToolBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ToolbarViewTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * started activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Stores the ship time offset that makes the ship's clock read 10:30 now.
     */
    private fun setShipClockToHalfPastTen(): String {
        // Today's date at 10:30:00 in the default time zone. The offset stored next is this
        // instant minus now; at 08:00, for example, it is 2.5 hours in milliseconds.
        val target = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 10)
            set(Calendar.MINUTE, 30)
            set(Calendar.SECOND, 0)
        }.timeInMillis
        // commit() writes synchronously, so the offset is stored before the counter or toolbar is
        // built. The test writes the raw key into the CORE_PREFERENCES_NAME file itself, so the
        // file and key must be the ones the clock code reads for the assertions to hold.
        activity.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit().putLong("ship_time_offset", target - System.currentTimeMillis()).commit()
        // The expected label comes from the same string resource, so the test keeps passing if the
        // format's pattern changes.
        return SimpleDateFormat(activity.getString(R.string.ccl_ship_time_toolbar_format)).format(target)
    }

    @Test
    fun shipTimeCounterReportsTheShipClockEveryMinuteUntilCancelled() {
        val expected = setShipClockToHalfPastTen()
        val labels = mutableListOf<String>()
        val counter = ShipTimeCounter(activity, object : IShipTimeCounter {
            override fun onShipTimeLabelChange(value: String) {
                labels.add(value)
            }
        })
        counter.startShipTimeCounter()
        // The first label must be delivered during startShipTimeCounter itself, before the looper
        // is advanced, because labels.first() is read straight afterwards.
        assertEquals(expected, labels.first())

        val afterStart = labels.size
        // idleFor moves the paused main looper's clock ahead two minutes and runs every callback
        // that falls due. At least two more labels are required, which means at least one per
        // minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertTrue(labels.size >= afterStart + 2)

        counter.cancelShipTimeCounter()
        val afterCancel = labels.size
        // After cancelShipTimeCounter, two more minutes must add no label, so cancelling has to
        // stop every pending tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals(afterCancel, labels.size)
    }

    @Test
    fun toolbarShowsShipTimeBadgeAndAChatMessageThatOpensItsConversation() {
        val expected = setShipClockToHalfPastTen()
        val toolbar = CclToolBarView(activity)
        activity.setContentView(toolbar)
        val opened = mutableListOf<String>()
        toolbar.setCallback(object : ICclToolbarView.CclToolbarViewCallback {
            override fun onBackArrowClick() = Unit
            override fun onInboxIconClick() = Unit
            override fun onChatIconClick() = Unit
            override fun onChatMessageClick(conversationId: String, isGroupChat: Boolean) {
                opened.add(conversationId)
            }
        })
        // The ship time must already be shown once the view is built and attached, with no looper
        // time having passed.
        assertEquals(expected, toolbar.findViewById<TextView>(R.id.ccl_toolbar_ship_time).text.toString())

        // The badge shows the text it is given; "9+" is passed in as is, not computed from a
        // count.
        toolbar.showChatBadge("9+", R.color.ccl_carnival_red)
        val badge = toolbar.findViewById<TextView>(R.id.ccl_toolbar_chat_badge)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("9+", badge.text.toString())

        toolbar.showChatNotificationMessageView(CclToolbarChatNotificationMessageItem("c7", "Ann: Hi", false, R.drawable.ic_ccl_chat_message_notif))
        val message = toolbar.findViewById<View>(R.id.ccl_toolbar_message_container)
        // Clicking the message container must hand "c7", the id given in the item, to
        // onChatMessageClick.
        message.performClick()
        assertEquals(listOf("c7"), opened)

        // Idling for exactly MESSAGE_DURATION_MILLIS must be enough to hide the message, so the
        // hide delay cannot be longer than that constant.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CclToolBarView.MESSAGE_DURATION_MILLIS))
        assertEquals(View.GONE, message.visibility)
    }
}
