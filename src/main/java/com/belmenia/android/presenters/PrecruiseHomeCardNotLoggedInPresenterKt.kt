@file:JvmName("PrecruiseHomeCardNotLoggedInPresenterKt")

package com.belmenia.android.presenters

/**
 * Top-level so both the click handler and the modal action open the same address.
 */
const val REDIRECT_URL = "http://cruiseline.example"
