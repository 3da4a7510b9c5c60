package com.belmenia.android.precruise.inbox.viewmodel

import androidx.lifecycle.LiveData
import com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel.InboxStates

interface PreCruiseInboxBellViewModel {
    /** Whether the inbox bell shows the unread dot. */
    val bellIconState: LiveData<InboxStates>

    /** Refreshes the inbox count and keeps the bell following it. */
    fun displayBellIcon()
}
