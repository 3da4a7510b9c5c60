/*
 * Checks two modal dialogs and how they route their buttons. The animated modal shows a progress
 * spinner on its right button after a tap and reports completion only when the caller stops the
 * animation. The double-button modal renders an HTML body and sends each button to its own
 * callback. Dialogs are looked up through Robolectric's dialog shadow or the returned instance,
 * and their ids are read from the dialog's own view tree.
 */
package com.belmenia.cclstyle.component

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.animatedbuttonmodal.view.CclAnimatedButtonModalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ModalTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun animatedRightButtonSpinsUntilStoppedThenReportsCompletion() {
        val events = mutableListOf<String>()
        val modal = CclAnimatedButtonModalDialog(activity)
        modal.setCallback(object : CclAnimatedButtonModalDialog.CclAnimatedButtonModalDialogCallback {
            override fun onCloseButtonPressed(dialog: Dialog) {
                events.add("close")
            }

            override fun onLeftButtonPressed(dialog: Dialog) {
                events.add("left")
            }

            override fun onRightButtonPressed(dialog: Dialog) {
                events.add("right")
            }

            override fun onRightButtonAnimationCompleted(dialog: Dialog) {
                events.add("completed")
            }
        })
        // Stopping before any animation has started must not report completion; the later
        // assertion, with only "right" recorded, confirms that nothing was emitted here.
        modal.stopAnimatedButtonAnimation()
        // An empty fourth text hides the left button entirely.
        modal.displayDialog("Cancel reservation?", "Your table is released.", "Yes, cancel", "")
        // displayDialog does not return the dialog, so the test fetches the most recently shown
        // one from Robolectric.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ccl_modal_left_button).visibility)

        // Tapping the right button reports it at once and shows the spinner; completion is not
        // reported yet.
        dialog.findViewById<View>(R.id.ccl_modal_right_button).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ccl_modal_right_progress).visibility)
        assertEquals(listOf("right"), events)

        // Completion is reported only on the stop that follows a right-button tap, and that stop
        // also hides the spinner.
        modal.stopAnimatedButtonAnimation()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ccl_modal_right_progress).visibility)
        assertEquals(listOf("right", "completed"), events)

        modal.close()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun doubleButtonModalRoutesEachButtonAndClosesFromTheIcon() {
        val pressed = mutableListOf<String>()
        var dismissed = false
        // The body is parsed as HTML, so the bold tags are removed from the displayed text.
        val dialog = CclDoubleButtonModal().createAndShowModal(
            "Dismiss invitation?", "<b>It</b> goes away", "Yes", activity,
            object : CclDoubleButtonModal.CclRightDoubleButtonCallback {
                override fun onRightButtonPressed(dialog: AlertDialog) {
                    pressed.add("yes")
                }
            },
            object : CclDoubleButtonModal.CclLeftDoubleButtonCallback {
                override fun onLeftButtonPressed(dialog: AlertDialog) {
                    pressed.add("no")
                }
            },
            { dismissed = true }, "No", true, true, true, false, R.color.ccl_carnival_blue
        )
        assertTrue(dialog.isShowing)
        assertEquals("It goes away", dialog.findViewById<android.widget.TextView>(R.id.ccl_modal_body)!!.text.toString())
        dialog.findViewById<View>(R.id.ccl_modal_left_button)!!.performClick()
        dialog.findViewById<View>(R.id.ccl_modal_right_button)!!.performClick()
        assertEquals(listOf("no", "yes"), pressed)

        // The close icon dismisses the dialog without going through either button callback.
        dialog.findViewById<View>(R.id.ccl_modal_close)!!.performClick()
        // The dismiss listener runs as a message posted to the main looper, so the looper is
        // drained before `dismissed` is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(dismissed)
    }
}
