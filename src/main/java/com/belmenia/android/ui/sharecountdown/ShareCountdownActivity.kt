package com.belmenia.android.ui.sharecountdown

/**
 * Regular expression which finds digits on the beginning of the string
 */
private const val REGEX_STARTING_DIGITS = "^\\d+"
