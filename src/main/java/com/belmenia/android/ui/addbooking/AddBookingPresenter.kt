package com.belmenia.android.ui.addbooking

import com.belmenia.android.models.precruise.PrecruiseGenericErrorResponse
import com.belmenia.android.network.CarnivalRetrofitClient
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddBookingPresenter(val retrofitClient: CarnivalRetrofitClient, val view: AddBookingContract.View) : AddBookingContract.Presenter {
    override fun addBooking(addBookingRequest: AddBookingRequest) {
        // Network work runs on the io scheduler; view callbacks come back on the main thread.
        retrofitClient.postAddBooking(addBookingRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    run {
                        if (response.isSuccessful) {
                            view.stopAnimationAndStartHomePageActivity()
                        } else {
                            // A 500 shows the default message without reading the error body.
                            if (response.code() == 500) {
                                view.stopAnimationAndShowErrorMessage()
                            } else {
                                val gson = Gson()
                                // A missing body gives null here, and the chained safe calls then
                                // yield a null message.
                                val errorBody = gson.fromJson<PrecruiseGenericErrorResponse>(response.errorBody()?.string(), PrecruiseGenericErrorResponse::class.java)
                                // Prefers the first detail message, then the top-level message,
                                // else null for the default text.
                                val errorMessage = (errorBody?.details?.firstOrNull()?.message)
                                        ?: errorBody?.message
                                view.stopAnimationAndShowErrorMessage(errorMessage)
                            }
                        }
                    }
                }, { _ ->
                    view.stopAnimationAndShowErrorMessage()
                })
    }
}
