package com.belmenia.android.presenters

import com.belmenia.android.contracts.PrecruiseForgotUsernameContract
import com.belmenia.android.models.precruise.ForgotUsernameRequest
import com.belmenia.android.models.precruise.PrecruiseGenericErrorResponse
import com.belmenia.android.network.CarnivalRetrofitClient
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers

class PrecruiseForgotUsernamePresenter(
    val retrofitClient: CarnivalRetrofitClient,
    val view: PrecruiseForgotUsernameContract.View
) : PrecruiseForgotUsernameContract.Presenter {

    override fun requestUsername(forgotUsernameRequest: ForgotUsernameRequest) {
        // Results are handled on the main thread because both branches update the view.
        retrofitClient.postForgotUsername(forgotUsernameRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    view.stopAnimationAndShowThankYouModal()
                } else {
                    // A null or empty error body makes Gson return null, so the message chain
                    // passes null to the view.
                    val precruiseErrorResponse =
                        Gson().fromJson(response.errorBody()?.string(), PrecruiseGenericErrorResponse::class.java)
                    // Only the first detail's message is shown; any others are ignored.
                    view.stopAnimationAndShowErrorMessage(precruiseErrorResponse?.details?.firstOrNull()?.message)
                }
            }, {
                // Network errors are logged and the view is told, so its animation is stopped here.
                it.printStackTrace()
                view.stopAnimationAndShowErrorMessage(null)
            })
    }
}
