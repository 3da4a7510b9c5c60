package com.belmenia.cclstyle.component.ccltag.model

/**
 * A coloured tag with an optional icon url.
 *
 * @property color the tag's colour as a colour string such as "#0C59A6"
 */
data class TagItem(
    val id: String,
    val description: String,
    val color: String,
    val icon: String,
    val name: String
)
