/*
 * Immutable values only; each entry of items is an IntroTakeOverItemData with an icon url and
 * three texts, and nothing here checks or formats them.
 */
package com.belmenia.cclstyle.component.introtakeover.model

/**
 * A full screen introduction: title, subtitle, its items and the button that closes it.
 */
data class IntroTakeOverData(
    val title: String,
    val subtitle: String,
    val items: List<IntroTakeOverItemData>,
    val primaryButtonText: String
) {
    data class IntroTakeOverItemData(
        val superTitle: String,
        val title: String,
        val body: String,
        val iconUrl: String
    )
}
