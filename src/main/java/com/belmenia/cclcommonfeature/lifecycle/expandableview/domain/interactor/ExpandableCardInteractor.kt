/*
 * Base for a feature's card loader. The subclass fixes the helper type H and reaches it as helper.
 * loadExpandableCards returns the panels that ExpandableCardFragment draws in list order.
 */
package com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor

import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.helper.ExpandableCardInteractorHelper
import com.belmenia.cclstyle.component.collapsinghtmlpanel.model.CollapsingHtmlPanelData

/**
 * Loads one feature's expandable cards, built by its helper.
 */
abstract class ExpandableCardInteractor<H : ExpandableCardInteractorHelper>(protected val helper: H) {

    /**
     * An empty list leaves the fragment's card container empty.
     */
    abstract suspend fun loadExpandableCards(): List<CollapsingHtmlPanelData>
}
