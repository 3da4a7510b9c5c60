package com.belmenia.android.models.precruise

/**
 * The list is nullable but defaults to empty, so callers still have to handle null.
 */
data class SideDrawerMenuItemResponse(
    val items: List<SideDrawerMenuItem>? = emptyList()
)
