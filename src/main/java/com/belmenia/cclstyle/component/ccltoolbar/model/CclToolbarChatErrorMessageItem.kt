package com.belmenia.cclstyle.component.ccltoolbar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A chat purchase error shown under the toolbar: its text and icon.
 */
data class CclToolbarChatErrorMessageItem(
    @StringRes val errorResId: Int,
    @DrawableRes val iconResId: Int
)
