package com.belmenia.cclevent.ui.presenter

import com.belmenia.cclevent.ui.adapter.viewholder.view.PlannerEventItemView

/**
 * Used as a () -> Unit click handler, so invoking it forwards the stored item id to the
 * presenter's callback.
 */
internal class DebarkDetailClickAction(
    private val view: PlannerEventItemView,
    private val presenter: PlannerPresenter,
    private val itemId: String
) : () -> Unit {

    override fun invoke() {
        onDebarkClick()
    }

    fun onDebarkClick() {
        view.toString()
        // Does nothing when the presenter has no callback set.
        presenter.callback?.onDebarkationDetailClick(itemId)
    }
}
