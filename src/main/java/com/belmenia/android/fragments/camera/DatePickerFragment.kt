/*
 * Shows a date picker dialog that opens on a date taken from the fragment arguments, or on today's
 * date, and passes the chosen date to a lambda set through setCallback. onCreateDialog reads the
 * day, year and zero-based month, and wraps the lambda in a listener that adds one to the month.
 * When CAN_GO_BACK is false, the dialog only offers dates from tomorrow onward. The lambda is kept
 * in a plain field, so it must be set on every instance that will show the dialog.
 */
package com.belmenia.android.fragments.camera

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerFragment : DialogFragment() {

    /**
     * Stays null until setCallback runs; a date picked while it is null is dropped by the safe
     * call below.
     */
    private var callback: ((year: Int, month: Int, day: Int) -> Unit)? = null

    fun setCallback(callback: (year: Int, month: Int, day: Int) -> Unit) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        // Each value falls back to today's value separately, both when there are no arguments and
        // when a single key is missing.
        val day = arguments?.getInt(ARG_DAY, calendar.get(Calendar.DAY_OF_MONTH)) ?: calendar.get(Calendar.DAY_OF_MONTH)
        val year = arguments?.getInt(ARG_YEAR, calendar.get(Calendar.YEAR)) ?: calendar.get(Calendar.YEAR)
        // The month stays zero-based here, as Calendar.MONTH and DatePickerDialog both expect, so
        // a stored 11 opens December.
        val month = arguments?.getInt(ARG_MONTH, calendar.get(Calendar.MONTH)) ?: calendar.get(Calendar.MONTH)

        // Forwards the picked date with a one-based month
        val callback = DatePickerDialog.OnDateSetListener { _, pickerYear, pickerMonth, pickerDayOfMonth ->
            this.callback?.invoke(pickerYear, pickerMonth + 1, pickerDayOfMonth)
        }

        // Clicks the picker's first touchable view right after creation
        val datePickerDialog = DatePickerDialog(activity!!, callback, year, month, day)
        (datePickerDialog.datePicker.touchables[0] as View).performClick()

        // When going back is not allowed, only dates from tomorrow on can be picked
        arguments?.getBoolean(CAN_GO_BACK, true)?.takeIf { it.not() }?.let {
            // Builds the start of tomorrow: picking at 17:40 on 15 March gives 16 March 00:00:00
            // as the earliest date the picker allows.
            val calendar1 = Calendar.getInstance()
            calendar1.add(Calendar.DAY_OF_MONTH, 1)
            calendar1.set(Calendar.HOUR_OF_DAY, 0)
            calendar1.set(Calendar.MINUTE, 0)
            calendar1.set(Calendar.SECOND, 0)
            datePickerDialog.datePicker.minDate = calendar1.timeInMillis
            datePickerDialog.setTitle("")
        }
        return datePickerDialog
    }

    companion object {
        const val ARG_DAY = "selected_day_for_date_picker"
        const val ARG_YEAR = "selected_year_for_date_picker"
        const val ARG_MONTH = "selected_month_for_date_picker"
        const val CAN_GO_BACK = "can_go_back"
        /**
         * The KEY_ names hold the same strings as the ARG_ names, so both read and write the same
         * argument entries.
         */
        const val KEY_SELECTED_DAY_FOR_DATE_PICKER = ARG_DAY
        const val KEY_SELECTED_YEAR_FOR_DATE_PICKER = ARG_YEAR
        const val KEY_SELECTED_MONTH_FOR_DATE_PICKER = ARG_MONTH
        const val KEY_CAN_GO_BACK = CAN_GO_BACK
    }

    interface Callback : DatePickerDialog.OnDateSetListener, Parcelable
}
