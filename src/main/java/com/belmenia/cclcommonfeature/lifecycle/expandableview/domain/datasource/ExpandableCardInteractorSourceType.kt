package com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.datasource

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Which feature's cards an expandable card screen shows; its subclasses key the interactor map
 * (ExpandableCardModule.ExpandableCardInteractorSourceMapKey).
 */
sealed class ExpandableCardInteractorSourceType : Parcelable {

    /**
     * The "for your information" cards, under [title] when [showTitle].
     */
    @Parcelize
    data class ForYourInformation(val title: String, val showTitle: Boolean) : ExpandableCardInteractorSourceType()
}
