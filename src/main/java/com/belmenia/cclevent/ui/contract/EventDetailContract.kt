package com.belmenia.cclevent.ui.contract

import android.text.Spanned
import com.belmenia.cclevent.ui.model.EventDetailModel
import com.belmenia.cclevent.ui.viewmodel.EventDetailState
import com.belmenia.cclstyle.component.attendance.model.AttendanceData
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.belmenia.cclstyle.component.map.callback.CclLocationMapCallback

/**
 * Contract pairing the event detail view with the helper that drives it.
 */
interface EventDetailContract {

    /**
     * Receives lifecycle, data, map click and state change events and pushes results into
     * EventDetailView.
     */
    interface EventDetailViewHelper {
        /**
         * Method invoked when view is successfully created
         */
        fun onCreate(view: EventDetailView)

        /**
         * Method invoked whenever the detailed view data has been updated and needs to be updated on the view
         */
        fun onDataReceived(eventDetailModel: EventDetailModel)

        /**
         * Method invoked when the map icon on the view is clicked
         */
        fun onMapClick()

        /**
         * Method invoked when there is a change in state
         */
        fun onEventDetailStateChanged(state: EventDetailState)
    }

    /**
     * Each section has a show or set method and a matching hide, so a missing field can be hidden.
     */
    interface EventDetailView {

        fun showContent()
        fun hideContent()

        fun showExtraFee()
        fun hideExtraFee()

        fun showError()
        fun hideError()

        fun showLoading()
        fun hideLoading()

        fun setTitle(title: String)

        fun hideAge()
        fun setAge(cclAgeRestrictions: String)

        fun hideAttendance()
        fun setAttendance(attendanceData: AttendanceData)

        fun showLocationDetails(locationDetailsName: String, contentDescription: String)
        fun hideLocationDetails()

        fun hideTags()
        fun setTags(tags: List<TagItem>)

        fun hideDisplayTime()
        fun setDisplayTime(displayTime: String)

        fun hideDescription()
        fun setDescription(description: Spanned)

        /**
         * The original image size and the percentage coordinates are passed together so the
         * evacuation point can be placed on the map image.
         */
        fun showLocationMapImage(
            cclLocationMapCallback: CclLocationMapCallback,
            locationMapImageUrl: String,
            originalImageWidth: Int,
            originalImageHeight: Int,
            evacPercentageX: Float,
            evacPercentageY: Float
        )
        fun hideLocationMapImage()

        fun setActionContainer(primaryButtonTextResId: Int, backgroundColorResId: Int)
        fun hideActionContainer()

        /**
         * Opens a separate map screen for a deck code and location id.
         */
        fun openMapScreen(deckId: String, locationId: String)

        fun loadImage(imageUrl: String)
    }
}
