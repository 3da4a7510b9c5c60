package com.belmenia.cclmuster.domain.model

/**
 * Card content; only buttonText must be supplied, the other fields default to empty strings.
 */
data class NormalCard(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val buttonText: String
)
