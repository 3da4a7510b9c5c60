package com.belmenia.cclstyle.component.cardviewstatement.presenter

import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclstyle.component.cardviewstatement.callback.CclStatementButtonCallback
import com.belmenia.cclstyle.component.cardviewstatement.model.StatementCardItem
import com.belmenia.cclstyle.theme.ThemeModel

/**
 * Presenter that defines the behaviour of the Statement RecyclerView Adapter
 */
interface StatementCardAdapterPresenter {
    /**
     * Both start null; every bind in the implementation does nothing until themeModel is set, and
     * button taps are dropped while callback is null.
     */
    var themeModel: ThemeModel?
    var callback: CclStatementButtonCallback?

    fun onBindViewHolder(view: RecyclerView.ViewHolder, item: StatementCardItem)
}
