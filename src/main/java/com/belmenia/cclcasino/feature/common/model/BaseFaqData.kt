package com.belmenia.cclcasino.feature.common.model

/**
 * Field order matters: the mapper builds this positionally, passing its text as faqTitle.
 */
data class BaseFaqData(
    val faqTitle: String,
    val faqPfGroupId: String,
    val faqPfKeyTitle: String,
    val faqDefaultTitle: String
)
