/*
 * Inflates the payment title row through its binding with the application's inflater and no
 * parent. It binds a PaymentTitleData through the view holder's setTitle and checks that the title
 * view shows exactly the given text.
 */
package com.belmenia.cclloyalty.feature.managefunds.ui.adapter.viewholder

import android.view.LayoutInflater
import com.belmenia.cclloyalty.databinding.LoyaltyManageFundsPaymentTitleItemBinding
import com.belmenia.cclloyalty.feature.managefunds.model.ManageFundsListData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentTitleViewHolderTest {

    @Test
    fun paymentTitleRowShowsItsTitle() {
        val binding = LoyaltyManageFundsPaymentTitleItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        PaymentTitleViewHolder(binding).setTitle(ManageFundsListData.PaymentTitleData("Cards on file"))
        assertEquals("Cards on file", binding.manageFundsPaymentsTitle.text.toString())
    }
}
