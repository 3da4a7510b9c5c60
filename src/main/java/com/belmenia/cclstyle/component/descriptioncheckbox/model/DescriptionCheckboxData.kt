package com.belmenia.cclstyle.component.descriptioncheckbox.model

/**
 * Text next to the checkbox; it may hold links (spans), whose spoken text is linkAccessibilityText.
 */
data class DescriptionCheckboxData(
    val description: CharSequence,
    val contentDescription: String,
    val linkAccessibilityText: String,
    val isChecked: Boolean = false
)
