package com.belmenia.cclstyle.component.safetycardhomepage.presenter

import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardDataWithCounter
import com.belmenia.cclstyle.component.safetycardhomepage.view.INotificationCardView

/**
 * @see NotificationCardPresenter
 * */
class NotificationCardPresenterImp(private val view: INotificationCardView) : NotificationCardPresenter {

    /**
     * The plain card has no countdown or second alert icon, so both are hidden here; a view reused
     * after the counter variant would otherwise keep showing them.
     */
    override fun setData(data: NotificationCardData) {
        setNotificationCardTitleText(data.title)
        setNotificationCardBodyText(data.body)
        setNotificationCardButtonText(data.safetyButtonText)

        view.setCardBackgroundColor(data.backgroundColor)
        view.hideCountDownText()
        view.hideSecondAlertIcon()
    }

    /**
     * Unlike the plain variant, this one also applies the countdown, icon, image, button selector
     * and text colours, and hides neither the countdown nor the second alert icon.
     */
    override fun setData(data: NotificationCardDataWithCounter) {
        setNotificationCardTitleText(data.title)
        setNotificationCardBodyText(data.body)
        setNotificationCardButtonText(data.safetyButtonText)
        setCountDownText(data.countDownText)

        view.setCardBackgroundColor(data.cardBackgroundColor)
        view.setcountdownTextColor(data.countDownTextColor)
        view.setIconVectorColor(data.iconVectorColor)
        view.setImageVectorColor(data.imageAlertVectorColor)
        view.setSelectorForSafetyButton(data.selectorForSafetyButton)
        view.setNotificationCardTitleColor(data.titleTextColor)
        view.setNotificationCardBodyTextColor(data.descriptionTextColor)
    }

    /**
     * A null content description leaves the view's current description unchanged rather than
     * clearing it.
     */
    override fun setCountDownTextData(text: String, contentDescription: String?) {
        setCountDownText(text)
        contentDescription?.let {
            view.setCountDownTextContentDescription(it)
        }
    }

    /**
     * this is function to check the title text and hide it in case of empty string or set the text in the other case.
     * @param title : string passed via the model
     */
    private fun setNotificationCardTitleText(title: String?) {
        // Null and empty are treated alike; a blank string such as " " is not empty and is still
        // shown.
        if (title == null || title.isEmpty()) {
            view.hideNotificationCardTitle()
        } else {
            view.setNotificationCardTitleText(title)
        }
    }

    /**
     * this is function to check the body text and hide it in case of empty string or set the text in the other case.
     * @param body : string passed via the model
     */
    private fun setNotificationCardBodyText(body: String?) {
        if (body == null || body.isEmpty()) {
            view.hideNotificationCardBody()
        } else {
            view.setNotificationCardBodyText(body)
        }
    }

    /**
     * this is function to check the button text and hide the button in case of empty string or set the text in the other case.
     * @param safetyButtonText : string passed via the model
     */
    private fun setNotificationCardButtonText(safetyButtonText: String?) {
        // With no button text the whole button is hidden, not just its label.
        if (safetyButtonText == null || safetyButtonText.isEmpty()) {
            view.hideNotificationCardButton()
        } else {
            view.setNotificationCardButtonText(safetyButtonText)
        }
    }

    /**
     * this is function to check the count down text and hide it in case of empty string or set the text in the other case.
     * @param countDownText : string passed via the model
     */
    private fun setCountDownText(countDownText: String?) {
        // Shared by both setData variants and by setCountDownTextData, so the hide-on-empty rule
        // applies to every countdown update.
        if (countDownText == null || countDownText.isEmpty()) {
            view.hideCountDownText()
        } else {
            view.setCountDownText(countDownText)
        }
    }
}
