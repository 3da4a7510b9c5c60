package com.belmenia.android.ui.whatsnew.domain.mapper

import com.belmenia.android.ui.whatsnew.model.WhatsNewData
import com.belmenia.android.ui.whatsnew.model.WhatsNewItemData
import javax.inject.Inject

class WhatsNewMapper @Inject constructor() {

    /**
     * Passes the list through as given, with no filtering or copying.
     */
    fun toWhatsNewData(
        title: String,
        itemsData: List<WhatsNewItemData>
    ): WhatsNewData {
        return WhatsNewData(
            title = title,
            itemsData = itemsData
        )
    }

    /**
     * Renames source fields to the model's names: itemDescription becomes content, itemIconUrl
     * becomes iconUrl.
     */
    fun toWhatsNewItemData(
        itemTitle: String,
        itemDescription: String,
        itemIconUrl: String
    ): WhatsNewItemData {
        return WhatsNewItemData(
            title = itemTitle,
            content = itemDescription,
            iconUrl = itemIconUrl
        )
    }
}
