/*
 * Plain value passed to themed components; PRIMARY or SECONDARY picks the button style.
 */
package com.belmenia.cclstyle.model

/**
 * A button of a themed component: its id (reported on tap), label and style.
 */
data class ThemeButtonStyleType(
    val id: String,
    val text: String,
    val buttonType: ButtonType
) {
    enum class ButtonType {
        PRIMARY,
        SECONDARY
    }
}
