/*
 * Card source for the ship day's "good to know" entries. loadExpandableCards suspends on the
 * repository, then passes its (title, html) pairs through the helper, which keeps their order.
 */
package com.belmenia.android.foryourinformation.domain.interactor

import com.belmenia.android.foryourinformation.domain.helper.ForYourInformationExpandableCardInteractorHelper
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardInteractor
import com.belmenia.cclcore.manager.repository.callback.ForYourInformationRepository
import com.belmenia.cclstyle.component.collapsinghtmlpanel.model.CollapsingHtmlPanelData
import javax.inject.Inject

/**
 * Loads the "good to know" entries of the ship day from the repository and hands them to the
 * helper as expandable cards.
 */
class ForYourInformationExpandableCardInteractor @Inject constructor(
    private val repository: ForYourInformationRepository,
    helper: ForYourInformationExpandableCardInteractorHelper
) : ExpandableCardInteractor<ForYourInformationExpandableCardInteractorHelper>(helper) {

    /**
     * Any exception from the repository reaches the caller unchanged. An empty list of entries
     * gives an empty list of cards.
     */
    override suspend fun loadExpandableCards(): List<CollapsingHtmlPanelData> =
        helper.toExpandableCards(repository.getForYourInformation())
}
