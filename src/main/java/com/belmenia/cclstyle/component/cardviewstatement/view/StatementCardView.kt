package com.belmenia.cclstyle.component.cardviewstatement.view

import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem

/**
 * View contract the component presenter pushes the statement list into.
 */
abstract class StatementCardView {
    abstract fun setStatementList(list: List<StatementCardItem>)
}
