package com.belmenia.android.interactors.analytics.rulesAndRegulations

/**
 * Call setTarget before loadScreenViewWithItemName, because the item name is looked up from that
 * target.
 */
interface RulesAndRegulationsAnalyticsInteractor {
    fun setTarget(target : String)
    suspend fun<T> loadScreenViewWithItemName(classType : Class<T>)
}
