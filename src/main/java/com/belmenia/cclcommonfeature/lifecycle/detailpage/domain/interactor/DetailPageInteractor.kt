/*
 * The contract DetailPageActivity calls: getDetailPageData once per load, then
 * onBottomActionClicked for each tap on the bottom button. Both calls receive the source type the
 * page was opened with.
 */
package com.belmenia.cclcommonfeature.lifecycle.detailpage.domain.interactor

import com.belmenia.cclcommonfeature.lifecycle.detailpage.model.DetailPageData
import com.belmenia.cclnavigator.navigation.DetailPageInteractorSourceType

/**
 * Supplies the content of the detail pages of one source type; a feature registers one per type
 * (LifecycleBuilderModule.DetailPageInteractorSourceMapKey).
 */
interface DetailPageInteractor {

    /**
     * Runs in the activity's lifecycle coroutine. The bottomAction of the returned data decides
     * whether the button appears.
     */
    suspend fun getDetailPageData(sourceType: DetailPageInteractorSourceType): DetailPageData

    /**
     * What the bottom button does.
     */
    suspend fun onBottomActionClicked(sourceType: DetailPageInteractorSourceType)
}
