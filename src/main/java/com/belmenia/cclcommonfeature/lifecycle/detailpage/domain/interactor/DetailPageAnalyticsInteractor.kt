package com.belmenia.cclcommonfeature.lifecycle.detailpage.domain.interactor

import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

abstract class DetailPageAnalyticsInteractor(analyticsManager: AnalyticsManager) :
    CclAnalyticsInteractor(analyticsManager) {

    /**
     * Empty until loadScreenViewEvent runs, so getters called earlier see an empty id.
     */
    protected var detailPageId: String = ""

    /**
     * [detailPageId] will be used as the rule to get the data if no override
     */
    suspend fun <T> loadScreenViewEvent(
        classType: Class<T>,
        detailPageId: String,
    ) {
        // Stored before loadScreenView so every getter below, which may derive its value from
        // detailPageId, sees the id for this call.
        this.detailPageId = detailPageId
        // Getters are evaluated in argument order, each suspending as needed; a null result is
        // passed through as is.
        loadScreenView(
            screenName = getScreenName(),
            screenCategory = getScreenCategory(),
            contentName = classType.simpleName,
            itemId = getItemId(),
            itemName = getItemName(),
            itemScreenCategory = getItemScreenCategory(),
        )
    }

    /**
     * Unique ID for the item which the content is currently being viewed
     *
     * [detailPageId] will automatically be the value if not overriden
     */
    protected open fun getItemId() = detailPageId

    /**
     * Name of the item which the content is currently being viewed
     */
    abstract suspend fun getItemName(): String?

    /**
     * Event's category. [detailPageId] will be used as the rule to get the data
     */
    abstract suspend fun getScreenCategory(): String?

    /**
     * Event's name. [detailPageId] will be used as the rule to get the data
     */
    abstract suspend fun getScreenName(): String?

    /**
     * Category for the item which the content is currently being viewed
     */
    abstract suspend fun getItemScreenCategory(): String?
}
