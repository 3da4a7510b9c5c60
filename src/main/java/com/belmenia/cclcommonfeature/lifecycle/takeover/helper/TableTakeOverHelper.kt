package com.belmenia.cclcommonfeature.lifecycle.takeover.helper

import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.lifecycle.takeover.model.CancelReservationErrorResponseData
import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import javax.inject.Inject

class TableTakeOverHelper @Inject constructor() {

    /**
     * Returns null on success; a null item or a failed response both give error data, with a null
     * description when no message exists.
     */
    fun handleCancelReservationResponse(item: CancelReservationItem?) =
        if (item?.success == true) {
            null
        } else {
            CancelReservationErrorResponseData(
                R.string.error,
                item?.messages?.firstOrNull()?.description,
                R.string.got_it
            )
        }
}
