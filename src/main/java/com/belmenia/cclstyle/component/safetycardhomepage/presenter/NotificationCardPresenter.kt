/*
 * Contract between the card view and the code that maps card data onto it: each call turns one
 * data object into the show, hide, text and colour calls of INotificationCardView.
 */
package com.belmenia.cclstyle.component.safetycardhomepage.presenter

import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardDataWithCounter

/**
 * Puts notification card data on the card view.
 */
interface NotificationCardPresenter {
    fun setData(data: NotificationCardData)
    fun setData(data: NotificationCardDataWithCounter)

    /**
     * Updates only the countdown line; a null contentDescription keeps the current one.
     */
    fun setCountDownTextData(text: String, contentDescription: String?)
}
