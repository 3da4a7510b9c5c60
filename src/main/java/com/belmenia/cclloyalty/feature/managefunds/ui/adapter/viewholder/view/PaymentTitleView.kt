package com.belmenia.cclloyalty.feature.managefunds.ui.adapter.viewholder.view

import com.belmenia.cclloyalty.feature.managefunds.model.ManageFundsListData

/**
 * Lets a payment title row be bound without the concrete view holder.
 */
interface PaymentTitleView {
    fun setTitle(data: ManageFundsListData.PaymentTitleData)
}
