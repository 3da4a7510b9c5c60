package com.belmenia.cclstyle.v2.component.widgetcard.view

import com.belmenia.cclstyle.v2.component.widgetcard.model.WidgetCardData
import com.belmenia.cclstyle.v2.generic.model.CclImage
import com.belmenia.cclstyle.v2.generic.model.CclLabel
import com.belmenia.cclstyle.v2.generic.model.CclTint
import com.squareup.picasso.Picasso

interface WidgetCardView {
    fun setBackground(backgroundColors: WidgetCardData.CardBackgroundColor)
    /**
     * A null iconTint is handed on to setCclTint as is.
     */
    fun setIcon(icon: CclImage, picasso: Picasso, iconTint: CclTint? = null)
    fun setTitle(label: CclLabel?)
    fun setSpecialAttribute(label: CclLabel?)
    fun setBody(label: CclLabel?)
    fun setLink(label: CclLabel?)
    /**
     * Replaces any listener set earlier on the card.
     */
    fun setOnCardSelectedListener(onClick: () -> Unit)
    /**
     * Clears clickability only; a listener set before stays attached.
     */
    fun disableClick()
}
