package com.belmenia.cclstyle.v2.component.widgetcard.presenter

import com.belmenia.cclstyle.v2.component.widgetcard.model.WidgetCardData
import com.squareup.picasso.Picasso

interface CclWidgetCardPresenter {

    /**
     * Required before setUpData, since icons are always loaded through it.
     */
    var picasso: Picasso
    var onCardSelectedFun: (() -> Unit)?

    fun setUpData(data: WidgetCardData)
}
