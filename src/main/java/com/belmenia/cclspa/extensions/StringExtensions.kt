package com.belmenia.cclspa.extensions

import java.util.Locale

/**
 * Splits on single spaces only, so repeated spaces keep empty words and survive the join
 * unchanged.
 */
fun String.capitalizeWords(): String = split(" ").map {
    // Lowercasing first means "hELLO wORLD" becomes "Hello World".
    it.lowercase(Locale.ROOT).capitalize()
}.joinToString(separator = " ")
