package com.belmenia.cclstyle.v2.generic.model

/**
 * Text shown by a component label; contentDescription replaces the text for screen readers when
 * set.
 */
data class CclLabel(
    val text: CharSequence,
    val contentDescription: String? = null
)
