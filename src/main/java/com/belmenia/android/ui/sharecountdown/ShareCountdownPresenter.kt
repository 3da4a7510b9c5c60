package com.belmenia.android.ui.sharecountdown

import android.content.ContentResolver

import com.belmenia.android.models.precruise.Booking
import com.belmenia.android.models.precruise.EnterWithBookingNumberResponse
import com.belmenia.android.rx.mappers.CursorToBookingsListMapper
import com.belmenia.android.rx.observables.GetDataCallable
import com.belmenia.android.ui.organizeraccess.CursorToEnterWithBookingNumberMapper
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.ScreenshotUtils
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.viewmodels.PrecruiseHomeBooking

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Timer
import java.util.concurrent.TimeUnit

import kotlin.concurrent.timer

open class ShareCountdownPresenter(
    private val view: ShareCountdownContract.View,
    private val contentResolver: ContentResolver
) : ShareCountdownContract.Presenter {

    private var bookingViewModel: PrecruiseHomeBooking? = null
    private var timer: Timer? = null
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * All queries run on the io scheduler and report on the main thread; their subscriptions are
     * held so cleanDisposable can stop them.
     */
    override fun retrieveBookings(shareCountdownEntryPoint: Int) {
        // 0: default countdown, 2: booking entered by number, otherwise: stored bookings
        when (shareCountdownEntryPoint) {
            0 -> view.setupCountdownClockDefault()
            2 -> {
                compositeDisposable.add(
                    GetDataCallable
                        .getUriSingle(
                            UriBuilderUtils.getEnterWithBookingNumberUri(),
                            contentResolver
                        )
                        .map(CursorToEnterWithBookingNumberMapper())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            retrievedEnterWithBookingInfo(it)
                        }, { it.printStackTrace() })
                )
            }
            else -> {
                compositeDisposable.add(
                    GetDataCallable
                        .getUriSingle(
                            UriBuilderUtils.getBookingsSailDateSortedUri(),
                            contentResolver
                        )
                        .map(CursorToBookingsListMapper())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.isEmpty()) {
                                goToNoCruiseBookedState()
                            } else {
                                getMostRecentBooking(it)
                            }
                        }, {
                            goToNoCruiseBookedState()
                        })
                )
            }
        }
    }

    fun retrievedEnterWithBookingInfo(enterWithBookingNumberResponse: EnterWithBookingNumberResponse) {
        with(enterWithBookingNumberResponse) {
            view.populateBookingData(
                PrecruiseHomeBooking(
                    sailDate = sailDate,
                    sailDateWithOffset = sailDateWithOffset,
                    bookingNumber = bookingNumber,
                    encryptedBookingNumber = encryptedBookingNumber,
                    shipName = shipName,
                    sailingDays = sailingDays,
                    seqNumber = seqNumber,
                    sailBaseCurrency = sailBaseCurrency
                )
            )
        }
    }

    /**
     * Given the list of bookings, we start the countdown with the most recent booking
     */
    private fun getMostRecentBooking(bookingsResponse: List<Booking>) {
        // The URI is sorted by sail date, so the first entry is taken as the booking to count down
        // to.
        bookingsResponse.firstOrNull()?.let {
            bookingViewModel = PrecruiseHomeBooking(it)
            bookingViewModel?.run {
                startCountdownClock()
                view.populateBookingData(this)
            }
        }
    }

    private fun startCountdownClock() {
        // Remainder of the time to sailing within a minute, used to align ticks to minute
        // boundaries. Example: 3,725,000 ms left gives 3,725,000 % 60000 = 5,000 ms delay.
        val initDelay = DateUtils.getDiffBetweenDates(
            bookingViewModel?.sailDate,
            DateUtils.getStringFromDate(Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            TimeUnit.MILLISECONDS
        ) % 60000

        // A past sail date gives a negative remainder; clamp so the timer starts at once.
        val initialDelay = if (initDelay < 0) 0L else initDelay
        // The timer thread calls the view off the main thread every minute; the view must handle
        // that.
        timer = timer(initialDelay = initialDelay, period = 60000) {
            bookingViewModel?.let { booking ->
                if (DateUtils.getDiffBetweenDates(
                        booking.sailDate,
                        DateUtils.getStringFromDate(
                            Date(),
                            "yyyy-MM-dd'T'HH:mm:ss'Z'"
                        ),
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        TimeUnit.MINUTES
                    ) >= 0
                ) {
                    view.setupCountdownClock(booking)
                } else timer?.cancel()
            }
        }
    }

    private fun goToNoCruiseBookedState() {
        bookingViewModel = null
        view.displayNoCruiseBookedState()
    }

    override fun takeScreenShot(constraintView: android.view.View) {
        val bitmap = ScreenshotUtils.getBitmapFromView(constraintView)
        val newFile = ScreenshotUtils.store(bitmap)
        // A null or empty path means the screenshot was not stored, so nothing is shared.
        if (!newFile.isNullOrEmpty()) {
            view.shareImage(newFile)
        }
    }

    override fun cleanDisposable() {
        compositeDisposable.clear()
        timer?.cancel()
        timer = null
    }
}
