package com.belmenia.cclevent.ui.presenter

import com.belmenia.cclevent.ui.adapter.viewholder.view.PlannerEventItemView

internal class EventDetailClickAction(
    private val view: PlannerEventItemView,
    private val presenter: PlannerPresenter,
    private val itemId: String
) : () -> Unit {

    override fun invoke() {
        onEventClick()
    }

    /**
     * Does nothing if the presenter's callback is null; otherwise forwards this item's id.
     */
    fun onEventClick() {
        view.toString()
        presenter.callback?.onEventDetailClick(itemId)
    }
}
