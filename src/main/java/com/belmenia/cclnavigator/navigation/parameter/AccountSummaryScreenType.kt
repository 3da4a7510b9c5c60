/*
 * Parcelable sealed choice of account summary screen, so it can travel in a bundle; Statement is
 * the only case.
 */
package com.belmenia.cclnavigator.navigation.parameter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Which account summary screen to show. */
sealed class AccountSummaryScreenType : Parcelable {

    @Parcelize
    object Statement : AccountSummaryScreenType()
}
