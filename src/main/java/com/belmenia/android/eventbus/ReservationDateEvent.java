package com.belmenia.android.eventbus;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * Carries the chosen reservation date. The same Calendar is passed through, so changes made by a
 * receiver are visible to the sender.
 */
public class ReservationDateEvent
{
	@NonNull
	private Calendar reservationDate;

	public ReservationDateEvent(@NonNull Calendar reservationDate)
	{
		super();
		this.reservationDate = reservationDate;
	}

	@NonNull
	public Calendar getReservationDate()
	{
		return reservationDate;
	}
}
