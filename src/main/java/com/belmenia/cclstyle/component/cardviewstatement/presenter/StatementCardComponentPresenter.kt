package com.belmenia.cclstyle.component.cardviewstatement.presenter

import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem

/**
 * This is used to propagate the data towards the view
 */
interface StatementCardComponentPresenter {
    /**
     * Replaces whatever list the view shows with this one.
     */
    fun setupData(list: List<StatementCardItem>)
}
