package com.belmenia.android.ui.organizeraccess

/**
 * Input length caps for the booking number and last name fields.
 */
const val inputBookingNumberMaxLength = 6

const val inputLastNameMaxLength = 30
