package com.belmenia.cclevent.ui.adapter.viewholder.view

/**
 * Targeted marketing rows reuse the base row binding and add only an offer click handler.
 */
interface PlannerTargetedMarketingItemView : BasePlannerEventItemView {
    fun setTargetedMarketingOfferOnClickListener(onClickFun: () -> Unit)
}
