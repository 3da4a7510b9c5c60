package com.belmenia.cclloyalty.feature.managefunds.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclloyalty.databinding.LoyaltyManageFundsPaymentTitleItemBinding
import com.belmenia.cclloyalty.feature.managefunds.model.ManageFundsListData
import com.belmenia.cclloyalty.feature.managefunds.ui.adapter.viewholder.view.PaymentTitleView

/**
 * Binds one payment title row of the manage funds list.
 */
class PaymentTitleViewHolder(
    private val binding: LoyaltyManageFundsPaymentTitleItemBinding
) :
    RecyclerView.ViewHolder(binding.root), PaymentTitleView {

    override fun setTitle(data: ManageFundsListData.PaymentTitleData) {
        // setText is handed data.title as is; its type picks the TextView overload, so a resource
        // id and a string would both bind here.
        binding.manageFundsPaymentsTitle.setText(data.title)
    }
}
