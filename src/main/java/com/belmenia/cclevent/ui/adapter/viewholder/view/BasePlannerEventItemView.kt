package com.belmenia.cclevent.ui.adapter.viewholder.view

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * View contract shared by planner event rows and targeted marketing rows, so both bind header,
 * title, icon and colours the same way.
 */
interface BasePlannerEventItemView {
    fun setHeader(header: String)
    fun hideHeader()
    fun setTitle(title: String)
    fun hideTitle()
    fun setSubTitle(subTitle: String)
    fun hideSubTitle()
    fun setIconTint(colorInt: Int)
    fun hideIcon()
    fun hidePreCardLabel()
    fun setPreCardLabel(label: String)
    fun setItemContentDescription(contDescResourceId: Int, title: String, startTimeStamp: Int, endTimeStamp: Int)
    fun setIcon(picasso: Picasso, iconUrl: String, picassoCallback: Callback)
    /**
     * The active variant takes the line colour as a hex string, while the finished variant takes a
     * colour resource id.
     */
    fun setColorsIsActive(textColorId: Int, backgroundColorId: Int, lineHexColorString: String, attendeeAlphaId: Int)
    fun setColorsIsFinished(textColorId: Int, backgroundColorId: Int, lineHexColorId: Int, attendeeAlphaId: Int)
}
