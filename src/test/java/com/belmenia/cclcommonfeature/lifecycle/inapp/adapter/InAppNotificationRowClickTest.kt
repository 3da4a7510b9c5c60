/*
 * Inflates the notification row layout, wraps it in InAppNotificationItemViewHolder and checks
 * which callback each tap reaches.
 */
package com.belmenia.cclcommonfeature.lifecycle.inapp.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.lifecycle.inapp.adapter.viewholder.InAppNotificationItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The row's listeners are set through the analytics agent's hooks; a tap must still reach them. */
@RunWith(RobolectricTestRunner::class)
class InAppNotificationRowClickTest {

    @Test
    fun aTapOnTheRowOpensAndATapOnTheCancelIconOnlyRemoves() {
        val context = RuntimeEnvironment.getApplication()
        // A FrameLayout parent gives the row its layout params, and attachToRoot false keeps the
        // row unattached.
        val row = LayoutInflater.from(context).inflate(R.layout.ccl_notification_list_item, FrameLayout(context), false)
        val holder = InAppNotificationItemViewHolder(row)
        val taps = mutableListOf<String>()
        // Each callback appends a label, so the list records which callbacks fired and in what
        // order.
        holder.setCallback { taps += "open" }
        holder.setCancelCallback { taps += "remove" }

        row.performClick()
        row.findViewById<android.view.View>(R.id.notification_list_item_cancel).performClick()

        // Exactly two entries show that the row tap fired only open and the cancel-icon tap fired
        // only remove, not the row's callback as well.
        assertEquals(listOf("open", "remove"), taps)
    }
}
