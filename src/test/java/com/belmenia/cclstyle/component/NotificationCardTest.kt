/*
 * Checks the notification card. One data type carries a countdown and the other does not, and each
 * setData rebinds every part of the card. Empty or null text hides the view that would show it.
 * The countdown can also be updated on its own: setCountDownTextData keeps the earlier content
 * description when none is given and hides the countdown on empty text.
 */
package com.belmenia.cclstyle.component

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardDataWithCounter
import com.belmenia.cclstyle.component.safetycardhomepage.view.NotificationCardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationCardTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CclToolbarTheme)

    /**
     * This is shorthand for finding a TextView on the card by id.
     */
    private fun NotificationCardView.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun emptyPartsAreHiddenAndThePlainCardHasNoCountdown() {
        val card = NotificationCardView(context)
        // The counter variant fills and shows the countdown with the given text.
        card.setData(
            NotificationCardDataWithCounter(
                "Muster", "Drill at 3 pm", "Go", "00:10:00", R.drawable.ccl_white_rounded_corners,
                R.color.ccl_carnival_red, R.color.ccl_carnival_red, R.color.ccl_carnival_red,
                R.drawable.carnival_button_blue_statelist, R.color.ccl_black, R.color.ccl_dark_gray
            )
        )
        assertEquals("00:10:00", card.text(R.id.ccl_notification_card_countdown).text.toString())
        assertEquals(View.VISIBLE, card.text(R.id.ccl_notification_card_countdown).visibility)

        // Switching to the plain data type must hide the countdown set by the previous call, so
        // setData resets every part rather than only the ones it has values for.
        card.setData(
            NotificationCardData(
                title = "", body = "Schedule your debarkation", safetyButtonText = null,
                titleColor = R.color.ccl_carnival_red, bodyColor = R.color.ccl_white,
                backgroundColor = R.drawable.ccl_navy_rounded_corners, closeButtonTint = R.color.ccl_white,
                safetyButtonBackgroundTint = R.color.ccl_white
            )
        )
        // An empty title, a null button text and the plain type hide the title, the button, the
        // countdown and the second icon.
        assertEquals(View.GONE, card.text(R.id.ccl_notification_card_title).visibility)
        assertEquals("Schedule your debarkation", card.text(R.id.ccl_notification_card_body).text.toString())
        assertEquals(View.GONE, card.text(R.id.ccl_notification_card_button).visibility)
        assertEquals(View.GONE, card.text(R.id.ccl_notification_card_countdown).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.ccl_notification_card_second_icon).visibility)
    }

    @Test
    fun countdownUpdateKeepsTheDescriptionWhenNoneIsGivenAndButtonReportsTaps() {
        val card = NotificationCardView(context)
        var taps = 0
        // The listener is attached before any data is set, and a single tap should reach it
        // exactly once.
        card.setButtonClickListener { taps++ }
        card.setCountDownTextData("5 min", "five minutes")
        // A null description keeps the previous one, so a shorter label does not erase the
        // accessible "five minutes".
        card.setCountDownTextData("4 min", null)
        val countdown = card.text(R.id.ccl_notification_card_countdown)
        assertEquals("4 min", countdown.text.toString())
        assertEquals("five minutes", countdown.contentDescription)

        // Empty countdown text hides the view.
        card.setCountDownTextData("", null)
        assertEquals(View.GONE, countdown.visibility)

        card.findViewById<View>(R.id.ccl_notification_card_button).performClick()
        assertEquals(1, taps)
    }
}
