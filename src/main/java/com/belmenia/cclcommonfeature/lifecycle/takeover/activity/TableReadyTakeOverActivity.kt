/*
 * Full-screen take-over fed by the TakeOverData extra of its intent. onCreate injects, reads the
 * extra, binds texts and buttons, then observes TableTakeoverViewModel. A cancel tap goes to the
 * view model, whose states disable the buttons, close the screen, or re-enable them beside an
 * error dialog.
 */
package com.belmenia.cclcommonfeature.lifecycle.takeover.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.lifecycle.takeover.viewmodel.TableTakeOverState
import com.belmenia.cclcommonfeature.lifecycle.takeover.viewmodel.TableTakeoverViewModel
import com.belmenia.cclutil.di.module.ViewModelFactory
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

/**
 * Full screen news about the guest's table: it is ready (the guest may still give it up) or it was
 * cancelled.
 */
class TableReadyTakeOverActivity : AppCompatActivity() {

    /**
     * Sent whole through the intent as a Parcelable; an empty restaurantName hides the restaurant
     * line.
     */
    @Parcelize
    data class TakeOverData(
        val title: String,
        val restaurantName: String,
        val message: String,
        /** The reservation to cancel; null when the table can no longer be cancelled. */
        val reservationId: String?
    ) : Parcelable

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: TableTakeoverViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as AndroidInjection expects, so the factory
        // exists before anything below uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ccl_activity_table_ready_takeover)
        val data: TakeOverData? = intent.getParcelableExtra(EXTRA_TAKE_OVER_DATA)
        // Closing here, before the view model exists, leaves viewModel unset; no listener that
        // reads it has been attached yet.
        if (data == null) {
            finish()
            return
        }
        // Owned by the activity, so a cancellation in flight and its latest state outlive a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[TableTakeoverViewModel::class.java]
        showData(data)
        // Observing after showData means a state replayed on re-creation, such as Cancelling,
        // overrides the freshly enabled buttons.
        viewModel.state.observe(this, ::onStateChanged)
    }

    private fun showData(data: TakeOverData) {
        findViewById<TextView>(R.id.ccl_table_takeover_title).text = data.title
        findViewById<TextView>(R.id.ccl_table_takeover_restaurant).apply {
            text = data.restaurantName
            visibility = if (data.restaurantName.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.ccl_table_takeover_message).text = data.message
        findViewById<Button>(R.id.ccl_table_takeover_close).setOnClickListener { finish() }
        findViewById<Button>(R.id.ccl_table_takeover_cancel).apply {
            val reservationId = data.reservationId
            if (reservationId == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // The tap launches a cancellation whose first state, Cancelling, disables this
                // button.
                setOnClickListener { viewModel.cancelReservation(reservationId) }
            }
        }
    }

    private fun onStateChanged(state: TableTakeOverState) {
        when (state) {
            // Both buttons are off, so the guest can neither leave nor start a second cancellation
            // while one runs.
            TableTakeOverState.Cancelling -> setButtonsEnabled(false)
            TableTakeOverState.Cancelled -> finish()
            is TableTakeOverState.CancelFailed -> {
                // Buttons come back so the guest can retry or close; the null listener means the
                // dialog's button only dismisses it.
                setButtonsEnabled(true)
                AlertDialog.Builder(this)
                    .setTitle(state.error.title)
                    .setMessage(state.error.description)
                    .setPositiveButton(state.error.buttonRes, null)
                    .show()
            }
        }
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        findViewById<Button>(R.id.ccl_table_takeover_close).isEnabled = enabled
        findViewById<Button>(R.id.ccl_table_takeover_cancel).isEnabled = enabled
    }

    companion object {
        private const val EXTRA_TAKE_OVER_DATA = "EXTRA_TAKE_OVER_DATA"

        fun getIntent(context: Context, data: TakeOverData): Intent {
            return Intent(context, TableReadyTakeOverActivity::class.java)
                .putExtra(EXTRA_TAKE_OVER_DATA, data)
        }
    }
}
