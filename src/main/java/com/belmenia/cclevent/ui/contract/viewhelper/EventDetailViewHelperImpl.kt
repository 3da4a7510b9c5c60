package com.belmenia.cclevent.ui.contract.viewhelper

import com.belmenia.cclevent.ui.contract.EventDetailContract.EventDetailView
import com.belmenia.cclevent.ui.contract.EventDetailContract.EventDetailViewHelper
import com.belmenia.cclevent.ui.model.EventDetailModel
import com.belmenia.cclevent.ui.viewmodel.EventDetailState
import com.belmenia.cclstyle.component.map.callback.CclLocationMapCallback
import javax.inject.Inject

class EventDetailViewHelperImpl @Inject constructor() : EventDetailViewHelper {

    var view: EventDetailView? = null
    var locationId: String = ""
    /**
     * Set by onDataReceived; onMapClick or any setup call made before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event: EventDetailModel

    override fun onCreate(view: EventDetailView) {
        this.view = view
    }

    override fun onEventDetailStateChanged(state: EventDetailState) {
        when (state) {
            is EventDetailState.ShowLoading -> {
                // Each call ends the branch once view is null, so with no attached view none of
                // the three visibility changes happen.
                view?.hideContent() ?: return
                view?.hideError() ?: return
                view?.showLoading() ?: return
            }
            is EventDetailState.HideLoadingOnError -> {
                view?.hideContent() ?: return
                view?.hideLoading() ?: return
                view?.showError() ?: return
            }
            is EventDetailState.HideLoadingOnSuccess -> {
                view?.hideError() ?: return
                view?.hideLoading() ?: return
                view?.showContent() ?: return
            }
        }
    }

    override fun onDataReceived(item: EventDetailModel) {
        event = item
        setupData()
    }

    override fun onMapClick() {
        val actualDeckId = event.deckId
        val actualLocationId = event.locationId
        // Both ids must be non-empty; otherwise the click does nothing.
        if (actualDeckId.isNotEmpty() && actualLocationId.isNotEmpty()) {
            view?.openMapScreen(
                deckId = actualDeckId,
                locationId = actualLocationId
            ) ?: return
        }
    }

    /**
     * Every optional field is either set or explicitly hidden, so a reused view never keeps a
     * section from an earlier event.
     */
    fun setupData() {
        setupImage()
        view?.setTitle(event.title)

        if (event.displayTime.isNotEmpty()) {
            view?.setDisplayTime(event.displayTime)
        } else {
            view?.hideDisplayTime()
        }

        if (event.age.isNotEmpty()) {
            view?.setAge(event.age)
        } else {
            view?.hideAge()
        }

        if (event.displayExtraFee) {
            view?.showExtraFee()
        } else {
            view?.hideExtraFee()
        }

        if (event.description.isNotEmpty()) {
            view?.setDescription(event.description)
        } else {
            view?.hideDescription()
        }

        setupLocationMap()
        setupTags()

        setupAttendance()
        setupBottomActionButton()
    }

    fun setupImage() {
        // An empty URL leaves whatever image the view already holds.
        if (event.imageUrl.isEmpty()) {
            return
        }
        view?.loadImage(event.imageUrl) ?: return
    }

    /**
     * The map is only rebuilt when event.locationId is empty or differs from the last one shown,
     * compared ignoring case; a repeated onDataReceived with the same non-empty id keeps the
     * existing map and location details. An event without a location clears the stored id.
     */
    fun setupLocationMap() {
        if (event.location.isNotEmpty()) {
            // Check if the locationId has changed. If the value does not change, the display will not be refreshed
            if (event.locationId.isNotEmpty() && locationId.equals(event.locationId, ignoreCase = true)) {
                return
            }
            // The id is stored before the view calls below run, so if view is null here the same
            // id is still treated as already shown next time.
            locationId = event.locationId

            view?.showLocationDetails(event.location, event.locationContentDesc) ?: return

            if (event.deckImageUrl.isEmpty()) {
                view?.hideLocationMapImage() ?: return
                return
            }

            if (event.showLocationMap) {
                view?.showLocationMapImage(
                    createCallback(),
                    event.deckImageUrl,
                    event.deckImageWidth,
                    event.deckImageHeight,
                    event.xCoord,
                    event.yCoord
                ) ?: return
            } else {
                view?.hideLocationMapImage() ?: return
            }
        } else {
            locationId = ""
            view?.hideLocationDetails() ?: return
        }
    }

    private fun createCallback(): CclLocationMapCallback {
        return object: CclLocationMapCallback() {
            override fun onLoadImageSuccess() {
                // Nothing to do here
            }

            /**
             * A failed deck image load hides the map area instead of leaving it blank.
             */
            override fun onLoadImageFail() {
                view?.hideLocationMapImage() ?: return
            }
        }
    }

    fun setupAttendance() {
        val attendanceData = event.attendanceData
        // Attendance shows only when the flag is on and the avatar list is non-null and non-empty.
        if (event.displayFavoriteAndAttendance
            && (attendanceData?.avatarList?.isNotEmpty() == true)
        ) {
            view?.setAttendance(attendanceData) ?: return
        } else {
            view?.hideAttendance() ?: return
        }
    }

    fun setupBottomActionButton() {
        if (event.displayFavoriteAndAttendance) {
            view?.setActionContainer(
                event.favoriteButtonStringRes,
                event.favoriteButtonBackgroundRes
            ) ?: return
        } else {
            view?.hideActionContainer() ?: return
        }
    }

    fun setupTags() {
        if (event.tags.isNotEmpty()) {
            view?.setTags(event.tags) ?: return
        } else {
            view?.hideTags() ?: return
        }
    }
}
