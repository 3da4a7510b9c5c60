/*
 * Parcelable choice of detail page content, either a debarkation case with no data or a casino
 * award tied to a coin transaction.
 */
package com.belmenia.cclnavigator.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** What a detail page shows; passed to the detail page screen in its intent. */
sealed class DetailPageInteractorSourceType : Parcelable {

    @Parcelize
    object Debarkation : DetailPageInteractorSourceType()

    /**
     * Redirection to item details stays off unless the caller sets it.
     */
    @Parcelize
    data class CasinoAwardDetails(
        val coinTransactionId: String?,
        val itemDetailsRedirectionEnabled: Boolean = false
    ) : DetailPageInteractorSourceType()
}
