package com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.helper

import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.mapper.ExpandableCardMapper

/**
 * Base of the helpers that turn a feature's data into expandable cards.
 */
open class ExpandableCardInteractorHelper(protected val mapper: ExpandableCardMapper)
