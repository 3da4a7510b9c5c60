package com.belmenia.cclstyle.component.cardviewstatement.presenter

import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem
import com.belmenia.cclstyle.component.cardviewstatement.view.StatementCardView

/**
 * The view is passed in at construction and the list goes straight through, with no filtering or
 * copying here.
 */
class StatementCardComponentPresenterImpl(private val view: StatementCardView) :
    StatementCardComponentPresenter {

    override fun setupData(list: List<StatementCardItem>) {
        view.setStatementList(list)
    }
}
