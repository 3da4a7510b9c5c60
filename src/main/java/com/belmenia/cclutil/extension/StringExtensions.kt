/*
 * Case helpers: per-word title casing with root-locale rules, and a membership test that ignores
 * case.
 */
package com.belmenia.cclutil.extension

import java.util.Locale

/** "jOHN o'NEIL" gives "John O'neil": each space-separated word lower case with a capital first letter. */
fun String.capitalizeWords(): String = split(" ").joinToString(separator = " ") { word ->
    word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
}

/**
 * False for an empty collection; "ana" matches "ANA", and no locale takes part in the comparison.
 */
fun Collection<String>.containsCaseInsensitive(value: String): Boolean =
    any { it.equals(value, ignoreCase = true) }
