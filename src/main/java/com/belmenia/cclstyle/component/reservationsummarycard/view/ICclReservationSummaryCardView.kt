package com.belmenia.cclstyle.component.reservationsummarycard.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.picasso.Picasso

interface ICclReservationSummaryCardView {

    /**
     * Init View method called on Initialisation of View
     */
    fun initView()
    /**
     * Bind the view
     */
    fun showMainCardImage(imageUrl: String, picasso: Picasso)

    /**
     * Hide the default Image
     */
    fun hideImage()

    /**
     * Bind the view
     */
    fun showTitle(title: String)

    /**
     * Hide the Title TextView
     */
    fun hideTitle()

    fun hidePrice()

    fun showPrice(price: String)

    /**
     * The date row takes separate tints for the icon and the text.
     */
    fun showDate(date: String, @DrawableRes iconRes: Int, @ColorRes tintIconRes: Int, @ColorRes tintStringRes: Int)

    fun hideDate()

    fun showTime(time: String,  @DrawableRes iconRes: Int, @ColorRes tintIconRes: Int, @ColorRes tintStringRes: Int)

    fun hideTime()

    /**
     * Unlike date, time and attire, the guests row takes no text tint.
     */
    fun showGuests(guests: String,  @DrawableRes iconRes: Int, @ColorRes tintIconRes: Int)

    fun hideGuests()

    fun showAttire(attire: String,  @DrawableRes iconRes: Int, @ColorRes tintIconRes: Int, @ColorRes tintStringRes: Int)

    fun hideAttire()

    /*
    * Use to set the content description for the views in Summary Card
    * */

    fun showDateContentDescription(contentDesc: String, @StringRes resContentDesc: Int)

    fun showAttireContentDescription(contentDesc: String, @StringRes resContentDesc: Int)

    fun showTimeContentDescription(contentDesc: String, @StringRes resContentDesc: Int)

    fun showGuestsContentDescription(contentDesc: String, @StringRes resContentDesc: Int)

}
