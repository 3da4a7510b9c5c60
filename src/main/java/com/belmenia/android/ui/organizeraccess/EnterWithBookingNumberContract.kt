package com.belmenia.android.ui.organizeraccess

import com.belmenia.android.models.precruise.EnterWithBookingNumberRequest
import com.belmenia.android.models.precruise.SailDatesResponse
import com.belmenia.android.models.precruise.ShipNamesResponse

interface EnterWithBookingNumberContract {
    interface View {
        fun shipNames(shipNames: ShipNamesResponse)
        fun sailDates(sailDates: SailDatesResponse)
        fun organizerAccess()
        /**
         * A null message lets the view show its own generic error text.
         */
        fun showErrorMessage(message: String? = null)
    }

    interface Presenter {
        fun requestShipLookUp()
        /**
         * Disposes pending requests; call it when the view goes away so callbacks do not reach a
         * dead view.
         */
        fun cleanDisposable()
        fun requestShipDates(shipCode: String)
        fun postBookingLookupRequest(
            shipName: String,
            enterWithBookingNumberRequest: EnterWithBookingNumberRequest,
            email: String
        )
    }
}
