package com.belmenia.android.fragments

/**
 * Extra key shared by the sign-up and booking-number entry screens.
 */
const val LOGIN_OPTION = "LOGIN_OPTION_PAGE"
