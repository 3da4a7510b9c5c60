package com.belmenia.cclloyalty.feature.managefunds.model

/** The rows of the manage funds list. */
sealed class ManageFundsListData {

    /** The title over a group of payment rows. */
    data class PaymentTitleData(val title: String) : ManageFundsListData()
}
