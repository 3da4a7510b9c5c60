package com.belmenia.android.invitation.domain.model

import com.belmenia.android.models.InvitationItem

/** One invitation for the takeover, with the labels of its header and buttons. */
data class InvitationTakeoverData(
    val invitation: InvitationItem,
    val headerName: String,
    val acceptText: String,
    val declineText: String
)
