package com.belmenia.cclstyle.v2.component.widgetcard.presenter

import com.belmenia.cclstyle.v2.component.widgetcard.model.WidgetCardData
import com.belmenia.cclstyle.v2.component.widgetcard.view.WidgetCardView
import com.belmenia.cclstyle.v2.generic.model.CclImage
import com.squareup.picasso.Picasso

class CclWidgetCardPresenterImpl(private val widgetCardView: WidgetCardView) : CclWidgetCardPresenter {

    override var onCardSelectedFun: (() -> Unit)? = null
    /**
     * Must be set before setUpData, otherwise reading it in setCardIcon throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var picasso: Picasso

    override fun setUpData(data: WidgetCardData) {
        widgetCardView.apply {
            setCardIcon(data.cardIcon)
            setBackground(data.backgroundColor)
            setTitle(data.title)
            setSpecialAttribute(data.specialAttribute)
            setBody(data.body)
            setLink(data.link)
            // The click listener is wired during setUpData, so onCardSelectedFun must be set
            // before data arrives; a later assignment is not picked up.
            setOnCardClick(widgetCardView, data.isClickable)
        }
    }

    fun setOnCardClick(view: WidgetCardView, isClickable: Boolean): Unit? =
        if (isClickable) onCardSelectedFun?.let {
            view.setOnCardSelectedListener(it)
        } else view.disableClick()

    /**
     * Only URL images pass a tint; resource images fall back to the view's default null tint.
     */
    fun setCardIcon(cardIcon: CclImage) {
        when(cardIcon) {
            is CclImage.ResImage -> {
                widgetCardView.setIcon(cardIcon, picasso)
            }
            is CclImage.UrlImage -> {
                widgetCardView.setIcon(cardIcon, picasso, cardIcon.tint)
            }
        }
    }
}
