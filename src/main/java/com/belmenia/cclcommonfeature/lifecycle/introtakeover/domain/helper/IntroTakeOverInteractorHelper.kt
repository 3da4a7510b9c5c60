package com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.helper

import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.mapper.IntroTakeOverMapper
import com.belmenia.cclstyle.component.introtakeover.model.IntroTakeOverData

/**
 * Base of the helpers that build a feature's intro take-over.
 */
open class IntroTakeOverInteractorHelper(protected val mapper: IntroTakeOverMapper) {

    /**
     * The items that exist, in order; a null (an item the feature left empty) is skipped.
     */
    fun createTakeOverItemList(
        vararg items: IntroTakeOverData.IntroTakeOverItemData?
    ): List<IntroTakeOverData.IntroTakeOverItemData> = items.filterNotNull()
}
