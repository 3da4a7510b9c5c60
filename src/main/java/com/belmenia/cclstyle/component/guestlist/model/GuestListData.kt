package com.belmenia.cclstyle.component.guestlist.model

/**
 * The guests shown by the guest list.
 */
data class GuestListData(
    val guests: List<GuestListItem>
)
