/*
 * Lists the single-part operations a presenter needs to draw the card; each text setter pairs with
 * a hide call, so the presenter decides part by part whether it appears.
 */
package com.belmenia.cclstyle.component.safetycardhomepage.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The notification card as its presenter sees it.
 */
interface INotificationCardView {
    fun setNotificationCardTitleText(title: String)
    fun hideNotificationCardTitle()
    fun setNotificationCardTitleColor(@ColorRes colorRes: Int)
    fun setNotificationCardBodyText(body: String)
    fun hideNotificationCardBody()
    fun setNotificationCardBodyTextColor(@ColorRes colorRes: Int)
    fun setNotificationCardButtonText(text: String)
    fun hideNotificationCardButton()
    fun setSelectorForSafetyButton(@DrawableRes selectorRes: Int)
    fun setCountDownText(text: String)
    fun hideCountDownText()
    fun setcountdownTextColor(@ColorRes colorRes: Int)
    fun setCountDownTextContentDescription(contentDescription: String)
    /**
     * Takes a drawable resource that replaces the card's whole background, not a plain colour.
     */
    fun setCardBackgroundColor(@DrawableRes backgroundRes: Int)
    fun setIconVectorColor(@ColorRes colorRes: Int)
    /**
     * Tints the second alert icon, which hideSecondAlertIcon can remove again.
     */
    fun setImageVectorColor(@ColorRes colorRes: Int)
    fun hideSecondAlertIcon()
}
